// Stand-in for Minecraft 1.20.1's MobEffects.
package net.minecraft.world.effect;

/**
 * Distinct effects without properties.
 */
public class MobEffects {
	public static final MobEffect f_19610_ = new MobEffect();
	public static final MobEffect f_19604_ = new MobEffect();
	public static final MobEffect f_19613_ = new MobEffect();
}
