/*
 * Places the head block and checks that it gets its registered block entity and renders as an
 * animated entity block. The block entity renderer and the item renderer, fetched through their
 * registries, must both report texturehead.png and build their render type from it. The test ends
 * by checking that both models' geometry and animation files and the texture ship.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.fastfredbear.block.display.HeadDisplayItem;
import net.mcreator.fastfredbear.block.entity.HeadTileEntity;
import net.mcreator.fastfredbear.block.model.HeadBlockModel;
import net.mcreator.fastfredbear.block.model.HeadDisplayModel;
import net.mcreator.fastfredbear.block.renderer.HeadDisplayItemRenderer;
import net.mcreator.fastfredbear.block.renderer.HeadTileRenderer;
import net.mcreator.fastfredbear.init.FastfredbearModBlockEntities;
import net.mcreator.fastfredbear.init.FastfredbearModBlocks;
import net.mcreator.fastfredbear.init.FastfredbearModItems;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

class HeadTest extends ModTest {
	@Test
	void placedHeadGetsItsBlockEntityAndBlockAndItemRenderThroughTheHeadModel() {
		BlockPos pos = new BlockPos(1, 64, 1);
		BlockState state = FastfredbearModBlocks.HEAD.get().m_49966_();
		// Flag 3 both updates neighbours and sends the change to clients, as a normal placement
		// would.
		level.m_7731_(pos, state, 3);
		HeadTileEntity head = (HeadTileEntity) level.m_7702_(pos);
		assertSame(FastfredbearModBlockEntities.HEAD.get(), head.m_58903_());
		// ENTITYBLOCK_ANIMATED means the block has no baked model and is drawn only by its block
		// entity renderer.
		assertEquals(RenderShape.ENTITYBLOCK_ANIMATED, state.m_60734_().m_7514_(state));

		ResourceLocation texture = new ResourceLocation("fastfredbear", "textures/block/texturehead.png");
		// Passing this other texture to getRenderType shows that the render type comes from the
		// renderer's own texture, not from the argument.
		ResourceLocation ignored = new ResourceLocation("fastfredbear", "textures/other.png");
		HeadTileRenderer blockRenderer = (HeadTileRenderer) BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).get(FastfredbearModBlockEntities.HEAD.get());
		assertEquals(texture, blockRenderer.getTextureLocation(head));
		assertEquals(RenderType.m_110473_(texture), blockRenderer.getRenderType(head, ignored, null, 0));

		HeadDisplayItem item = (HeadDisplayItem) FastfredbearModItems.HEAD.get();
		// The item renderer is reached through the item's client extensions, the same way the game
		// looks it up.
		HeadDisplayItemRenderer itemRenderer = (HeadDisplayItemRenderer) IClientItemExtensions.of(item).getCustomRenderer();
		assertEquals(texture, itemRenderer.getTextureLocation(item));
		assertEquals(RenderType.m_110473_(texture), itemRenderer.getRenderType(item, ignored, null, 0));

		HeadBlockModel blockModel = new HeadBlockModel();
		HeadDisplayModel itemModel = new HeadDisplayModel();
		List.of(blockModel.getModelResource(head), blockModel.getAnimationResource(head), itemModel.getModelResource(item), itemModel.getAnimationResource(item), texture).forEach(ModTest::assertShipped);
	}
}
