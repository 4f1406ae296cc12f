// Stand-in for Minecraft 1.20.1's MobSpawnSettings: spawn entries by category.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
	private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

	public List<SpawnerData> m_151798_(MobCategory category) {
		// Creates and returns a mutable list; Minecraft returns a fixed weighted list.
		return spawners.computeIfAbsent(category, c -> new ArrayList<>());
	}

	public static class SpawnerData {
		public final EntityType<?> f_48404_;
		public final int weight;
		public final int f_48405_;
		public final int f_48406_;

		public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
			f_48404_ = type;
			this.weight = weight;
			f_48405_ = minCount;
			f_48406_ = maxCount;
		}
	}
}
