/*
 * Holds the deferred block register for the fastfredbear namespace and its one entry, the head
 * block.
 */
package net.mcreator.fastfredbear.init;

import net.mcreator.fastfredbear.block.HeadBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FastfredbearModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "fastfredbear");
	/**
	 * FastfredbearModItems reuses this entry's id and block for its own HEAD item.
	 */
	public static final RegistryObject<Block> HEAD = REGISTRY.register("head", () -> new HeadBlock());
}
