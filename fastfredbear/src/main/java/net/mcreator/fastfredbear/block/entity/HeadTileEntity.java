/*
 * A block entity for the head block that makes it a GeckoLib animatable, so a GeckoLib renderer
 * can draw it. It registers no animation controllers and keeps one instance cache per block
 * entity.
 */
package net.mcreator.fastfredbear.block.entity;

import net.mcreator.fastfredbear.init.FastfredbearModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HeadTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public HeadTileEntity(BlockPos pos, BlockState state) {
		// HEAD must already be registered when a head is created, because get() on a Forge
		// registry object fails before registration.
		super(FastfredbearModBlockEntities.HEAD.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// No controller: the animation file is a blank placeholder that names no animation.
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
