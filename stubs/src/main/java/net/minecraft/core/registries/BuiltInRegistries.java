// Stand-in for Minecraft 1.20.1's BuiltInRegistries: the sound registry, with the vanilla sound the mod plays.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
	public static final Registry<SoundEvent> f_256894_ = new Registry<>("sound_event");

	static {
		ResourceLocation stoneBreak = new ResourceLocation("block.stone.break");
		f_256894_.register(stoneBreak, SoundEvent.m_262824_(stoneBreak));
	}
}
