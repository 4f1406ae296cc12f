// Stand-in for Minecraft 1.20.1's Biome: its mob spawns.
package net.minecraft.world.level.biome;

public class Biome {
	private final MobSpawnSettings mobSettings = new MobSpawnSettings();

	public MobSpawnSettings m_47518_() {
		return mobSettings;
	}
}
