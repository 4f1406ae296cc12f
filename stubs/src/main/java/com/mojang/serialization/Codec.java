// Stand-in for DataFixerUpper's Codec: turns a JSON element into a value.
package com.mojang.serialization;

import java.util.function.Supplier;

import com.google.gson.JsonElement;

public interface Codec<A> {
	A decode(JsonElement json);

	static <A> Codec<A> unit(Supplier<A> value) {
		return json -> value.get();
	}
}
