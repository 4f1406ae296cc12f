/*
 * Registers the mod's items: a spawn egg for FregBear and the item form of the head block.
 */
package net.mcreator.fastfredbear.init;

import net.mcreator.fastfredbear.block.display.HeadDisplayItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FastfredbearModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "fastfredbear");
	/**
	 * Both colours are -1, and the egg takes the entity type holder rather than its value, since
	 * the type may not exist yet.
	 */
	public static final RegistryObject<Item> FREG_BEAR_SPAWN_EGG = REGISTRY.register("freg_bear_spawn_egg", () -> new ForgeSpawnEggItem(FastfredbearModEntities.FREG_BEAR, -1, -1, new Item.Properties()));
	/**
	 * The item is named after the head block's id, so block and item share a name; the block is
	 * only fetched when this supplier runs.
	 */
	public static final RegistryObject<Item> HEAD = REGISTRY.register(FastfredbearModBlocks.HEAD.getId().m_135815_(), () -> new HeadDisplayItem(FastfredbearModBlocks.HEAD.get(), new Item.Properties()));
}
