// Stand-in for Minecraft 1.20.1's Mob: goals made once on a server world and ticked with it, a target it hurts for
// its attack damage, and a navigation that moves it one step a tick toward the point it walks to.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public boolean m_7327_(Entity target) {
		return target instanceof LivingEntity living && living.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	@Override
	public void m_8119_() {
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		Vec3 destination = navigation.target();
		if (destination != null) {
			double dx = destination.f_82479_ - m_20185_(), dz = destination.f_82481_ - m_20189_();
			double distance = Math.sqrt(dx * dx + dz * dz);
			double step = distance > 0 ? Math.min(distance, navigation.speed() * 0.25) / distance : 0;
			m_20334_(dx * step, m_20184_().f_82480_, dz * step);
		}
		super.m_8119_();
	}
}
