/*
 * A block that hands its drawing to a block entity: it reports an animated entity-block render
 * shape and creates a HeadTileEntity at every placed position.
 */
package net.mcreator.fastfredbear.block;

import net.mcreator.fastfredbear.block.entity.HeadTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class HeadBlock extends Block implements EntityBlock {
	public HeadBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	/**
	 * The block has no model of its own: HeadTileRenderer draws it through its block entity.
	 */
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	/**
	 * Each call builds a new HeadTileEntity for the given position and state, and that entity
	 * takes its type from FastfredbearModBlockEntities.HEAD.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new HeadTileEntity(pos, state);
	}
}
