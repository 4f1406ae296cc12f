/*
 * Points GeckoLib at the animation, geometry and texture files for FregBearEntity; only the
 * texture path changes from one entity to another.
 */
package net.mcreator.fastfredbear.entity.model;

import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FregBearModel extends GeoModel<FregBearEntity> {
	@Override
	public ResourceLocation getAnimationResource(FregBearEntity entity) {
		return new ResourceLocation("fastfredbear", "animations/fastfredbeae.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FregBearEntity entity) {
		return new ResourceLocation("fastfredbear", "geo/fastfredbeae.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FregBearEntity entity) {
		// getTexture() must give a bare file name with no folder or suffix, because the folder and
		// ".png" are added here: a return of "x" gives textures/entities/x.png.
		return new ResourceLocation("fastfredbear", "textures/entities/" + entity.getTexture() + ".png");
	}
}
