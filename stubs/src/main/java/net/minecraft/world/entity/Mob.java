// Stand-in for Minecraft 1.20.1's Mob: its navigation moves it one step a tick toward the target.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	@Override
	public void m_8119_() {
		Vec3 target = navigation.target();
		if (target != null) {
			double dx = target.f_82479_ - m_20185_(), dz = target.f_82481_ - m_20189_();
			double distance = Math.sqrt(dx * dx + dz * dz);
			double step = distance > 0 ? Math.min(distance, navigation.speed() * 0.25) / distance : 0;
			m_20334_(dx * step, m_20184_().f_82480_, dz * step);
		}
		super.m_8119_();
	}
}
