// Stand-in for Minecraft 1.20.1's Mth.
package net.minecraft.util;

public class Mth {
	public static double m_14008_(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}
}
