/*
 * Supplies GeckoLib with the fixed animation, geometry and texture paths for the head block
 * entity; HeadTileRenderer builds its renderer on this model.
 */
package net.mcreator.fastfredbear.block.model;

import net.mcreator.fastfredbear.block.entity.HeadTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HeadBlockModel extends GeoModel<HeadTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(HeadTileEntity entity) {
		// The entity argument is never read, so every placed head gets the same three paths.
		return new ResourceLocation("fastfredbear", "animations/head.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HeadTileEntity entity) {
		return new ResourceLocation("fastfredbear", "geo/head.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HeadTileEntity entity) {
		return new ResourceLocation("fastfredbear", "textures/block/texturehead.png");
	}
}
