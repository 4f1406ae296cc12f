/*
 * Renders HeadDisplayItem through GeckoLib with a new HeadDisplayModel, picking the render type
 * from the item's own texture.
 */
package net.mcreator.fastfredbear.block.renderer;

import net.mcreator.fastfredbear.block.display.HeadDisplayItem;
import net.mcreator.fastfredbear.block.model.HeadDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HeadDisplayItemRenderer extends GeoItemRenderer<HeadDisplayItem> {
	public HeadDisplayItemRenderer() {
		super(new HeadDisplayModel());
	}

	@Override
	public RenderType getRenderType(HeadDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored; the location is looked up again through
		// getTextureLocation and passed to RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
