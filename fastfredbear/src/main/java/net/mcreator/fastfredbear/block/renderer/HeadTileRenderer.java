/*
 * Draws the head block entity with GeckoLib using HeadBlockModel; FastfredbearModEntityRenderers
 * registers it for the HEAD block entity type.
 */
package net.mcreator.fastfredbear.block.renderer;

import net.mcreator.fastfredbear.block.entity.HeadTileEntity;
import net.mcreator.fastfredbear.block.model.HeadBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class HeadTileRenderer extends GeoBlockRenderer<HeadTileEntity> {
	public HeadTileRenderer() {
		super(new HeadBlockModel());
	}

	@Override
	public RenderType getRenderType(HeadTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// As in the item renderer, the texture argument is ignored and the render type is rebuilt
		// from getTextureLocation.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
