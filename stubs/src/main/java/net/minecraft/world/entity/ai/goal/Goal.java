// Stand-in for Minecraft 1.20.1's Goal: a piece of a mob's behaviour that a GoalSelector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public abstract class Goal {
	public abstract boolean m_8036_();

	public boolean m_8045_() {
		return m_8036_();
	}

	public void m_8056_() {
	}

	public void m_8041_() {
	}

	public void m_8037_() {
	}

	/**
	 * A target a mob may attack: alive, and not a creative or spectator player.
	 */
	protected static boolean attackable(LivingEntity target) {
		return target != null && target.m_6084_() && !(target instanceof Player player && (player.m_7500_() || player.m_5833_()));
	}
}
