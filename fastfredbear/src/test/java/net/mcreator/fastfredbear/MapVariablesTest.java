/*
 * Checks MapVariables, the values shared by a whole world. Update2Procedure turns an entity toward
 * PlayerX, PlayerY and PlayerZ. Each world keeps its own six fields, which are written to its
 * saved data only once syncData has been called and are read back by a new server over the same
 * map.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.network.FastfredbearModVariables.MapVariables;
import net.mcreator.fastfredbear.procedures.Update2Procedure;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

class MapVariablesTest extends ModTest {
	@Test
	void update2TurnsAnEntityToTheStoredPoint() {
		FregBearEntity bear = bear(0.5, 64, 0.5);
		MapVariables vars = MapVariables.get(level);
		// The target is 10 blocks north (Z -9.5 against 0.5) and 10 above m_20188_. Equal rise and
		// run give 45 degrees, which is expected as -45, facing NORTH.
		vars.PlayerX = 0.5;
		vars.PlayerY = bear.m_20188_() + 10;
		vars.PlayerZ = -9.5;
		Update2Procedure.execute(level, bear);
		assertEquals(Direction.NORTH, bear.m_6350_());
		assertEquals(-45.0F, bear.m_146909_(), 0.001);
	}

	/**
	 * The expected 42.0 below shows that Hungry is held as a double.
	 */
	static List<Object> values(MapVariables vars) {
		return List.of(vars.Spawn, vars.isSpawning, vars.PlayerX, vars.PlayerY, vars.PlayerZ, vars.Hungry);
	}

	@Test
	void mapVariablesAreKeptPerWorldAndSavedOnceSynced() {
		Map<String, CompoundTag> worldFiles = new HashMap<>();
		MinecraftServer first = new MinecraftServer(worldFiles);
		MapVariables vars = MapVariables.get(first.m_129783_());
		vars.Spawn = true;
		vars.PlayerX = 1.5;
		vars.Hungry = 42;
		// Without syncData, this save must write nothing.
		first.m_195514_(false, true, true);
		assertTrue(worldFiles.isEmpty());
		vars.syncData(first.m_129783_());
		vars.isSpawning = true;
		vars.PlayerY = 2.5;
		vars.PlayerZ = 3.5;
		first.m_195514_(false, true, true);

		MapVariables reloaded = MapVariables.get(new MinecraftServer(worldFiles).m_129783_());
		assertEquals(List.of(true, true, 1.5, 2.5, 3.5, 42.0), values(reloaded));
		MapVariables otherWorld = MapVariables.get(level);
		assertEquals(List.of(false, false, 0.0, 0.0, 0.0, 100.0), values(otherWorld));
		assertFalse(otherWorld == MapVariables.get(first.m_129783_()));
	}
}
