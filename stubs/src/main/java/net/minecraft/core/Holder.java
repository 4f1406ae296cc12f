// Stand-in for Minecraft 1.20.1's Holder: a value with the tags it is in.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Holder<T> {
	private final T value;
	private final Set<TagKey<T>> tags;

	public Holder(T value, Set<TagKey<T>> tags) {
		this.value = value;
		this.tags = tags;
	}

	public boolean m_203656_(TagKey<T> tag) {
		return tags.contains(tag);
	}

	public T m_203334_() {
		return value;
	}
}
