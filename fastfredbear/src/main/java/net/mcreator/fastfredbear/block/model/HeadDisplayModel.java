/*
 * Gives GeckoLib the resource paths for the head's item form, HeadDisplayItem, which
 * HeadDisplayItemRenderer draws.
 */
package net.mcreator.fastfredbear.block.model;

import net.mcreator.fastfredbear.block.display.HeadDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HeadDisplayModel extends GeoModel<HeadDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(HeadDisplayItem animatable) {
		// These paths are identical to HeadBlockModel's, so the item and the placed block share
		// geometry, animation and texture; editing one class alone makes the two forms differ.
		return new ResourceLocation("fastfredbear", "animations/head.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HeadDisplayItem animatable) {
		return new ResourceLocation("fastfredbear", "geo/head.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HeadDisplayItem animatable) {
		return new ResourceLocation("fastfredbear", "textures/block/texturehead.png");
	}
}
