/*
 * Checks what mod loading left in the registries. Each sound named in sounds.json must resolve to
 * an event with the same id. The head block, its block entity type and its item must link to each
 * other, and the spawn egg must hold the bear type that creates FregBearEntity. It also checks the
 * biome modifier codec and the common config file name and spec.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.mcreator.fastfredbear.block.HeadBlock;
import net.mcreator.fastfredbear.block.display.HeadDisplayItem;
import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.init.FastfredbearModBlocks;
import net.mcreator.fastfredbear.init.FredbearSpawnBiomeModifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends ModTest {
	/**
	 * Builds an id in the mod's namespace, so lookups and expected ids share one form.
	 */
	static ResourceLocation id(String path) {
		return new ResourceLocation("fastfredbear", path);
	}

	@Test
	void theStartRegistersWhatTheModDeclares() throws Exception {
		Set<String> soundNames = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/fastfredbear/sounds.json"))).getAsJsonObject().keySet();
		// The count is pinned, so adding or removing a sound entry means updating this number.
		assertEquals(17, soundNames.size());
		for (String name : soundNames) {
			SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(id(name));
			assertEquals(id(name), sound.m_11660_());
		}
		HeadBlock head = assertInstanceOf(HeadBlock.class, ForgeRegistries.BLOCKS.getValue(id("head")));
		// The block entity type under the same id must accept the head block's default state.
		assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("head")).m_155262_(head.m_49966_()));
		// The head item must place this same block instance, not just one with an equal id.
		assertSame(head, assertInstanceOf(HeadDisplayItem.class, ForgeRegistries.ITEMS.getValue(id("head"))).m_40614_());
		ForgeSpawnEggItem egg = assertInstanceOf(ForgeSpawnEggItem.class, ForgeRegistries.ITEMS.getValue(id("freg_bear_spawn_egg")));
		// With no tag given, the egg yields its base entity type, which must be the registered
		// bear type.
		assertSame(ForgeRegistries.ENTITY_TYPES.getValue(id("freg_bear")), egg.m_43228_(null));
		assertInstanceOf(FregBearEntity.class, ForgeRegistries.ENTITY_TYPES.getValue(id("freg_bear")).m_20615_(level));
		assertSame(FredbearSpawnBiomeModifier.CODEC, ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.getValue(id("fredbear_spawn")));
		// Only the first common config is taken, so this expects the mod's config to come first.
		ModConfig config = ConfigTracker.INSTANCE.configSets().get(ModConfig.Type.COMMON).iterator().next();
		assertEquals("fastfredbear.toml", config.getFileName());
		assertSame(FastfredbearConfig.SPEC, config.getSpec());
		assertNotNull(FastfredbearModBlocks.HEAD.get());
		// Natural spawning is off by default, so the biome modifier added nothing at load.
		ModLoader.BIOMES.forEach(biome -> assertTrue(biome.m_203334_().m_47518_().m_151798_(MobCategory.MONSTER).isEmpty()));
	}
}
