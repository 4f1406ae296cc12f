/*
 * Runs the bear on a test level with health configured to 321.0 before any test. The first test
 * spawns it from its entity type and from its spawn egg, then checks health, renderer texture,
 * render type and that the model, animation and texture files ship. The second test runs 200 ticks
 * at a time with survival and creative players nearby to see who dies and whether the bear stays,
 * depending on despawnAfterKill.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fastfredbear.client.renderer.FregBearRenderer;
import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.entity.model.FregBearModel;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.mcreator.fastfredbear.init.FastfredbearModItems;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeSpawnEggItem;

class FregBearTest extends ModTest {
	@BeforeAll
	static void load() throws Exception {
		loadMod("[fredbear]\nhealth = 321.0\n");
	}

	/**
	 * Collects the level's entities into a list so tests can compare both membership and order.
	 */
	List<Entity> entities() {
		return StreamSupport.stream(level.m_8583_().spliterator(), false).toList();
	}

	@Test
	void spawnsFromItsTypeAndEggWithConfiguredHealthAndItsTexture() {
		FregBearEntity bear = FastfredbearModEntities.FREG_BEAR.get().m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		Entity hatched = ((ForgeSpawnEggItem) FastfredbearModItems.FREG_BEAR_SPAWN_EGG.get()).m_43228_(null).m_262496_(level, new BlockPos(3, 64, 0), MobSpawnType.SPAWN_EGG);
		assertInstanceOf(FregBearEntity.class, hatched);
		// List equality is ordered, so this expects the bear spawned first to be listed before the
		// hatched one.
		assertEquals(List.of(bear, hatched), entities());
		assertEquals(321.0F, bear.m_21233_());
		assertEquals(321.0F, bear.m_21223_());
		FregBearRenderer renderer = (FregBearRenderer) EntityRenderers.m_174049_(new EntityRendererProvider.Context()).get(FastfredbearModEntities.FREG_BEAR.get());
		ResourceLocation texture = new ResourceLocation("fastfredbear", "textures/entities/fastfredbeae.png");
		assertEquals(texture, renderer.getTextureLocation(bear));
		assertEquals(RenderType.m_110458_(texture), renderer.getRenderType(bear, texture, null, 0));
		FregBearModel model = new FregBearModel();
		List.of(model.getModelResource(bear), model.getAnimationResource(bear), texture).forEach(ModTest::assertShipped);
	}

	@Test
	void killsSurvivalPlayersAndLeavesAfterwardOnlyWhenConfiguredTo() {
		// A 21 by 21 stone floor at y 63 gives the bear and players at y 64 ground to stand on.
		fill(-10, 63, -10, 10, 63, 10, Blocks.f_50069_);
		FregBearEntity bear = bear(0.5, 64, 0.5);
		ServerPlayer creative = player(-1.5, 64, 0.5);
		creative.m_143403_(GameType.CREATIVE);
		ServerPlayer player = player(1.5, 64, 0.5);
		tick(200);
		assertEquals(0, player.m_21223_());
		assertFalse(entities().contains(bear));

		// This setting stays false for the rest of the run, and the second half depends on it.
		FastfredbearConfig.INSTANCE.despawnAfterKill.set(false);
		FregBearEntity keeper = bear(0.5, 64, 0.5);
		ServerPlayer first = player(1.5, 64, 0.5), next = player(5.5, 64, 0.5);
		tick(200);
		assertEquals(0, first.m_21223_());
		assertTrue(entities().contains(keeper));
		// Once the first player dies, the bear is expected to turn to the survival player four
		// blocks further out.
		assertEquals(next, keeper.m_5448_());
		assertTrue(next.m_21223_() < 20);
		// The creative player was in range through both runs and is expected to keep full health.
		assertEquals(20, creative.m_21223_());
	}
}
