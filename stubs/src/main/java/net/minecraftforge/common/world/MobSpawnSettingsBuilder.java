// Stand-in for Forge's MobSpawnSettingsBuilder: adds spawn entries to a biome's settings.
package net.minecraftforge.common.world;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MobSpawnSettingsBuilder {
	private final MobSpawnSettings settings;

	MobSpawnSettingsBuilder(MobSpawnSettings settings) {
		this.settings = settings;
	}

	public MobSpawnSettingsBuilder m_48376_(MobCategory category, MobSpawnSettings.SpawnerData data) {
		settings.m_151798_(category).add(data);
		return this;
	}
}
