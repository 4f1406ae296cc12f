// Stand-in for Forge's ModifiableBiomeInfo: the stand-in modifies a biome's spawns in place.
package net.minecraftforge.common.world;

import net.minecraft.world.level.biome.Biome;

public class ModifiableBiomeInfo {
	public static class BiomeInfo {
		public static class Builder {
			private final MobSpawnSettingsBuilder mobSpawnSettings;

			public Builder(Biome biome) {
				mobSpawnSettings = new MobSpawnSettingsBuilder(biome.m_47518_());
			}

			public MobSpawnSettingsBuilder getMobSpawnSettings() {
				return mobSpawnSettings;
			}
		}
	}
}
