/*
 * Client-only: when Forge asks for renderers, binds the FregBear entity type to FregBearRenderer
 * and the HEAD block entity type to HeadTileRenderer.
 */
package net.mcreator.fastfredbear.init;

import net.mcreator.fastfredbear.block.renderer.HeadTileRenderer;
import net.mcreator.fastfredbear.client.renderer.FregBearRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FastfredbearModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(FastfredbearModEntities.FREG_BEAR.get(), FregBearRenderer::new);
		// The context is unused; each call of the factory builds a fresh HeadTileRenderer with its
		// own HeadBlockModel.
		event.registerBlockEntityRenderer(FastfredbearModBlockEntities.HEAD.get(), context -> new HeadTileRenderer());
	}
}
