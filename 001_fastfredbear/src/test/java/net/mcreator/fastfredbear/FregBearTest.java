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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.ForgeSpawnEggItem;

class FregBearTest extends ModTest {
	@BeforeAll
	static void load() throws Exception {
		loadMod("[fredbear]\nhealth = 321.0\n");
	}

	List<Entity> entities() {
		return StreamSupport.stream(level.m_8583_().spliterator(), false).toList();
	}

	@Test
	void spawnsFromItsTypeAndEggWithConfiguredHealthAndItsTexture() {
		FregBearEntity bear = FastfredbearModEntities.FREG_BEAR.get().m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		Entity hatched = ((ForgeSpawnEggItem) FastfredbearModItems.FREG_BEAR_SPAWN_EGG.get()).m_43228_(null).m_262496_(level, new BlockPos(3, 64, 0), MobSpawnType.SPAWN_EGG);
		assertInstanceOf(FregBearEntity.class, hatched);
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
	void leavesAfterKillingAPlayerOnlyWhenConfiguredTo() {
		FregBearEntity bear = bear(0.5, 64, 0.5);
		Mob zombie = EntityType.f_20501_.m_262496_(level, new BlockPos(2, 64, 0), MobSpawnType.NATURAL);
		zombie.m_6469_(bear.m_269291_().m_269333_(bear), 1000);
		assertFalse(bear.m_213877_());
		ServerPlayer player = player(1.5, 64, 0.5);
		player.m_6469_(bear.m_269291_().m_269333_(bear), 1000);
		assertTrue(bear.m_213877_());
		tick(1);
		assertFalse(entities().contains(bear));

		FastfredbearConfig.INSTANCE.despawnAfterKill.set(false);
		FregBearEntity keeper = bear(0.5, 64, 0.5);
		player(1.5, 64, 0.5).m_6469_(keeper.m_269291_().m_269333_(keeper), 1000);
		tick(1);
		assertTrue(entities().contains(keeper));
	}
}
