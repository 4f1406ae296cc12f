/*
 * Turns the given entity so its eyes face the point stored as PlayerX, PlayerY and PlayerZ in the
 * world's map variables; a null entity is ignored.
 */
package net.mcreator.fastfredbear.procedures;

import net.mcreator.fastfredbear.network.FastfredbearModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Update2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The target is read on every call, so it follows the variables' current values.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
				new Vec3((FastfredbearModVariables.MapVariables.get(world).PlayerX), (FastfredbearModVariables.MapVariables.get(world).PlayerY), (FastfredbearModVariables.MapVariables.get(world).PlayerZ)));
	}
}
