// Stand-in for Minecraft 1.20.1's Registry, also serving as Forge's registry: entries by id.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Here a repeated id overwrites its entry; Minecraft's registries reject duplicates and freeze.
 */
public class Registry<T> implements IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> entries = new HashMap<>();

	public Registry(String name) {
		key = new ResourceKey<>(new ResourceLocation(name));
	}

	public T m_7745_(ResourceLocation id) {
		return entries.get(id);
	}

	@Override
	public T getValue(ResourceLocation id) {
		return m_7745_(id);
	}

	@Override
	public void register(ResourceLocation id, T value) {
		entries.put(id, value);
	}

	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}
}
