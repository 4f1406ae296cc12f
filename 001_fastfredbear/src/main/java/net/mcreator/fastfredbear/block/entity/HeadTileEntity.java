package net.mcreator.fastfredbear.block.entity;

import net.mcreator.fastfredbear.init.FastfredbearModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;

public class HeadTileEntity extends BlockEntity implements GeoBlockEntity {
	public HeadTileEntity(BlockPos pos, BlockState state) {
		super(FastfredbearModBlockEntities.HEAD.get(), pos, state);
	}
}
