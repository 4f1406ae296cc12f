// Stand-in for Minecraft 1.20.1's PathNavigation: the point a mob walks to, and its speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private Vec3 target;
	private double speed;

	public boolean m_26519_(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public void m_26573_() {
		target = null;
	}

	public boolean m_26571_() {
		return target == null;
	}

	public Vec3 target() {
		return target;
	}

	public double speed() {
		return speed;
	}
}
