/*
 * Draws FregBearEntity through GeckoLib, with a new FregBearModel supplying its geometry and
 * texture lookup. Each renderer gets its own model object.
 */
package net.mcreator.fastfredbear.client.renderer;

import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.entity.model.FregBearModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FregBearRenderer extends GeoEntityRenderer<FregBearEntity> {
	public FregBearRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FregBearModel());
	}
}
