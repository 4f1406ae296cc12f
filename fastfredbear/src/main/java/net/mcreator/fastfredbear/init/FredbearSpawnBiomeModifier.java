/*
 * Hooks FregBear into biome spawn lists when Forge applies biome modifiers. The codec carries no
 * data, so every decoded modifier behaves the same.
 */
package net.mcreator.fastfredbear.init;

import com.mojang.serialization.Codec;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

/**
 * BiomeModifier that adds FregBear to the MONSTER spawns of biomes in the
 * checked biome tag, using the weight and group sizes from the config.
 * Does nothing while natural spawning is disabled.
 */
public record FredbearSpawnBiomeModifier() implements BiomeModifier {

    /**
     * Codec.unit has no fields to read or write, so any data for this serializer decodes to the
     * same empty record.
     */
    public static final Codec<FredbearSpawnBiomeModifier> CODEC =
            Codec.unit(FredbearSpawnBiomeModifier::new);

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Limiting the work to the ADD phase keeps the entry from being appended once per phase.
        if (phase != Phase.ADD) return;
        if (!biome.m_203656_(BiomeTags.f_215817_)) return;
        // The config is read here, when modifiers are applied, not on each spawn, so toggling it
        // only matters once the modifiers run again.
        if (!FastfredbearConfig.INSTANCE.naturalSpawningEnabled.get()) return;

        // With defaults this adds a MONSTER entry of weight 5 and group size 1 to 1.
        builder.getMobSpawnSettings().m_48376_(
                MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(
                        FastfredbearModEntities.FREG_BEAR.get(),
                        FastfredbearConfig.INSTANCE.naturalSpawnWeight.get(),
                        FastfredbearConfig.INSTANCE.naturalSpawnMinCount.get(),
                        FastfredbearConfig.INSTANCE.naturalSpawnMaxCount.get()
                )
        );
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
