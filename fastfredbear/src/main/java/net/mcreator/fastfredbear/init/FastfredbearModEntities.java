/*
 * Registers the FregBear entity type and, on the mod event bus, runs its setup and supplies its
 * attributes. FREG_BEAR goes through the private register helper; init queues
 * FregBearEntity.init() during common setup, and registerAttributes hands Forge the attribute set
 * built by FregBearEntity.createAttributes().
 */
package net.mcreator.fastfredbear.init;

import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FastfredbearModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fastfredbear");
	public static final RegistryObject<EntityType<FregBearEntity>> FREG_BEAR = register("freg_bear",
			EntityType.Builder.<FregBearEntity>m_20704_(FregBearEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(FregBearEntity::new)

					.m_20719_().m_20699_(1f, 1.9f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is only finished inside the supplier, when the register fires, receiving the
		// registry name through m_20712_.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs FregBearEntity.init() on the main thread instead of on the parallel
		// setup thread.
		event.enqueueWork(() -> {
			FregBearEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(FREG_BEAR.get(), FregBearEntity.createAttributes().m_22265_());
	}
}
