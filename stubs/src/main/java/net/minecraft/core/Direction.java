// Stand-in for Minecraft 1.20.1's Direction: the four horizontal ones, in Minecraft's 2D order.
package net.minecraft.core;

public enum Direction {
	SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

	final int stepX, stepZ;

	Direction(int stepX, int stepZ) {
		this.stepX = stepX;
		this.stepZ = stepZ;
	}

	public static Direction m_122364_(double yRot) {
		return values()[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public Direction m_122427_() {
		return values()[(ordinal() + 1) & 3];
	}

	public Direction m_122428_() {
		return values()[(ordinal() + 3) & 3];
	}
}
