/*
 * Keeps one record of world-wide mod state as saved data: the spawn trigger, a spawning flag,
 * three player coordinates and a hunger count. read and m_7176_ use the same six tag keys, so
 * every field round-trips by name.
 */
package net.mcreator.fastfredbear.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class FastfredbearModVariables {
	/**
	 * One set per world, kept in the overworld's saved data and saved with the world once synced.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "fastfredbear_mapvars";
		public boolean Spawn = false;
		/**
		 * Raised when Events2Procedure consumes Spawn and lowered after its delayed spawn job.
		 * HungerProcedure pauses its countdown while this is set.
		 */
		public boolean isSpawning = false;
		public double PlayerX = 0;
		public double PlayerY = 0;
		public double PlayerZ = 0;
		public double Hungry = 100;

		/**
		 * The new record starts with its field defaults, and then read overwrites all six fields
		 * from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			Spawn = nbt.m_128471_("Spawn");
			isSpawning = nbt.m_128471_("isSpawning");
			PlayerX = nbt.m_128459_("PlayerX");
			PlayerY = nbt.m_128459_("PlayerY");
			PlayerZ = nbt.m_128459_("PlayerZ");
			Hungry = nbt.m_128459_("Hungry");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("Spawn", Spawn);
			nbt.m_128379_("isSpawning", isSpawning);
			nbt.m_128347_("PlayerX", PlayerX);
			nbt.m_128347_("PlayerY", PlayerY);
			nbt.m_128347_("PlayerZ", PlayerZ);
			nbt.m_128347_("Hungry", Hungry);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Every server level reaches the record through its server, so all dimensions share one
		 * record. Any other accessor gets clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
