// Stand-in for Minecraft 1.20.1's BiomeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Tag lacks a registry key.
 */
public class BiomeTags {
	public static final TagKey<Biome> f_215817_ = new TagKey<>(new ResourceLocation("is_overworld"));
}
