/*
 * Loads the mod with natural spawning on, weight 7 and maxCount 3. It then checks that these reach
 * the biomes' MONSTER spawn lists, and that turning spawning off cancels only natural,
 * chunk-generation and spawner spawns of FregBearEntity.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.fml.ModLoader;

class NaturalSpawnTest extends ModTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs before ModTest's @BeforeEach, so this text is written instead of no config at all.
		// It counts only if this class is the first to load the mod in its JVM.
		loadMod("[naturalSpawn]\nenabled = true\nweight = 7\nmaxCount = 3\n");
	}

	@Test
	void biomeModifierAddsFregBearToOverworldMonstersOnTheGround() {
		for (Holder<Biome> biome : ModLoader.BIOMES) {
			List<MobSpawnSettings.SpawnerData> monsters = biome.m_203334_().m_47518_().m_151798_(MobCategory.MONSTER);
			// Biomes outside f_215817_ get no MONSTER entry. Those in it get exactly one:
			// FregBearEntity's type with weight 7, 1 in f_48405_ and the configured 3 in f_48406_.
			if (!biome.m_203656_(BiomeTags.f_215817_)) {
				assertTrue(monsters.isEmpty());
				continue;
			}
			assertEquals(1, monsters.size());
			MobSpawnSettings.SpawnerData entry = monsters.get(0);
			assertEquals(List.of(FastfredbearModEntities.FREG_BEAR.get(), 7, 1, 3), List.of(entry.f_48404_, entry.weight, entry.f_48405_, entry.f_48406_));
		}
		assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(FastfredbearModEntities.FREG_BEAR.get()));
	}

	@Test
	void naturalChunkAndSpawnerSpawnsAreCancelledWhileDisabledButSummonedOnesNever() {
		BlockPos pos = new BlockPos(0, 64, 0);
		EntityType<?> fregBear = FastfredbearModEntities.FREG_BEAR.get();
		assertNotNull(fregBear.m_262496_(level, pos, MobSpawnType.NATURAL));
		// Applies at once. newWorld re-reads the config before the next test, so nothing has to be
		// set back.
		FastfredbearConfig.INSTANCE.naturalSpawningEnabled.set(false);
		for (MobSpawnType denied : List.of(MobSpawnType.NATURAL, MobSpawnType.CHUNK_GENERATION, MobSpawnType.SPAWNER))
			assertNull(fregBear.m_262496_(level, pos, denied), denied.name());
		assertNotNull(fregBear.m_262496_(level, pos, MobSpawnType.MOB_SUMMONED));
		assertNotNull(fregBear.m_262496_(level, pos, MobSpawnType.SPAWN_EGG));
		// The type f_20501_ is not affected by the setting.
		assertNotNull(EntityType.f_20501_.m_262496_(level, pos, MobSpawnType.NATURAL));
	}
}
