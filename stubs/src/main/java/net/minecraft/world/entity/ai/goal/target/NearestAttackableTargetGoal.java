// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal: makes the nearest attackable player of the class,
// within the mob's follow range, its target, and lets go of him once he is dead, out of range or not attackable.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob mob;
	private final Class<T> targetType;
	private LivingEntity target;

	// The stand-in has no line of sight, so mustSee changes nothing.
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
	}

	private double followRangeSqr() {
		double range = mob.m_21133_(Attributes.f_22277_);
		return range * range;
	}

	@Override
	public boolean m_8036_() {
		target = null;
		double best = followRangeSqr();
		for (Player player : mob.m_9236_().m_6907_()) {
			double distance = mob.m_20280_(player);
			if (targetType.isInstance(player) && attackable(player) && distance <= best) {
				best = distance;
				target = player;
			}
		}
		return target != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity current = mob.m_5448_();
		return attackable(current) && mob.m_20280_(current) <= followRangeSqr();
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(target);
	}

	@Override
	public void m_8041_() {
		mob.m_6710_(null);
	}
}
