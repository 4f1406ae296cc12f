package net.mcreator.fastfredbear.init;

import com.mojang.serialization.Codec;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the biome modifier serializer used for FregBear natural spawning,
 * the FregBear spawn placement rules, and a config-driven veto on natural spawns.
 *
 * To enable: set fastfredbear.toml → [naturalSpawn] enabled = true
 * Changes to weight/minCount/maxCount take effect after restarting the game.
 */
public class FastfredbearNaturalSpawn {

    /**
     * The entries only become real once register(bus) hooks this DeferredRegister to the mod event
     * bus.
     */
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "fastfredbear");

    /**
     * "fredbear_spawn" is the serializer id that a biome modifier JSON names as
     * fastfredbear:fredbear_spawn.
     */
    public static final RegistryObject<Codec<FredbearSpawnBiomeModifier>> FREDBEAR_SPAWN_CODEC =
            BIOME_MODIFIER_SERIALIZERS.register("fredbear_spawn",
                    () -> FredbearSpawnBiomeModifier.CODEC);

    public static void register(IEventBus bus) {
        BIOME_MODIFIER_SERIALIZERS.register(bus);
    }

    // ── MOD bus: spawn placement register ────────────────────────────────────
    @Mod.EventBusSubscriber(modid = "fastfredbear", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusHandlers {

        @SubscribeEvent
        public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
            // OR combines this predicate with any placement predicate already registered for the
            // entity. A spot is accepted if either one passes.
            event.register(
                    FastfredbearModEntities.FREG_BEAR.get(),
                    SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    Monster::m_219013_,
                    SpawnPlacementRegisterEvent.Operation.OR
            );
        }
    }

    // ── FORGE bus: config check on natural spawns ────────────────────────────
    @Mod.EventBusSubscriber(modid = "fastfredbear")
    public static class ForgeBusHandlers {

        /**
         * Denies natural, chunk-generation and spawner spawns of FregBear
         * when naturalSpawningEnabled is false.
         */
        @SubscribeEvent
        public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
            // Every other entity's spawn passes through untouched.
            if (!(event.getEntity() instanceof FregBearEntity)) return;

            MobSpawnType reason = event.getSpawnType();
            // MOB_SUMMONED is not in this list. Fredbear spawned by Events2Procedure is therefore
            // never vetoed by the config toggle.
            boolean isNatural = reason == MobSpawnType.NATURAL
                    || reason == MobSpawnType.CHUNK_GENERATION
                    || reason == MobSpawnType.SPAWNER;

            if (isNatural && !FastfredbearConfig.INSTANCE.naturalSpawningEnabled.get()) {
                // Cancelling the spawn makes Forge block it.
                event.setSpawnCancelled(true);
            }
        }
    }
}
