// Stand-in for Minecraft 1.20.1's ParticleTypes: the particle kinds the mod sends, each a distinct value.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123744_ = new ParticleOptions() {};
	public static final ParticleOptions f_123756_ = new ParticleOptions() {};
	public static final ParticleOptions f_123760_ = new ParticleOptions() {};
	public static final ParticleOptions f_123762_ = new ParticleOptions() {};
	public static final ParticleOptions f_123765_ = new ParticleOptions() {};
	public static final ParticleOptions f_123784_ = new ParticleOptions() {};
	public static final ParticleOptions f_123787_ = new ParticleOptions() {};
	public static final ParticleOptions f_123789_ = new ParticleOptions() {};
}
