// Stand-in for Minecraft 1.20.1's EntityAnchorArgument: the point of an entity that looks.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
