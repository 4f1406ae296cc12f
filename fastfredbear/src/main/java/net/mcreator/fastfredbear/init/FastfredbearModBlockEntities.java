/*
 * Registers the head block entity type under the fastfredbear namespace. REGISTRY must be attached
 * to the mod event bus for HEAD to resolve.
 */
package net.mcreator.fastfredbear.init;

import net.mcreator.fastfredbear.block.entity.HeadTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FastfredbearModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fastfredbear");
	/**
	 * The supplier runs only when the registry fires, so FastfredbearModBlocks.HEAD is looked up
	 * then, and the type is bound to that one block.
	 */
	public static final RegistryObject<BlockEntityType<HeadTileEntity>> HEAD = REGISTRY.register("head", () -> BlockEntityType.Builder.m_155273_(HeadTileEntity::new, FastfredbearModBlocks.HEAD.get()).m_58966_(null));
}
