/*
 * Checks the hunger countdown in MapVariables. Hungry falls by one every spawnRateTimer ticks
 * unless isSpawning is set, and reaching zero sets Spawn. Spawn brings one FregBearEntity 1000
 * ticks later, or none when there is no free spot.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.network.FastfredbearModVariables.MapVariables;
import net.minecraft.world.level.block.Blocks;

class SpawnTest extends ModTest {
	MapVariables vars;

	@BeforeEach
	void noScaryEvents() {
		// Keeps SoundsProcedure's events out, so sounds() holds only this class's sounds.
		FastfredbearConfig.INSTANCE.eventsEnabled.set(false);
		vars = MapVariables.get(level);
	}

	List<FregBearEntity> bears() {
		return StreamSupport.stream(level.m_8583_().spliterator(), false).filter(FregBearEntity.class::isInstance).map(FregBearEntity.class::cast).toList();
	}

	@Test
	void hungerFallsEverySpawnRateTimerTicksAndSetsSpawnAtZero() {
		FastfredbearConfig.INSTANCE.spawnRateTimer.set(20);
		while (vars.Hungry == 100)
			tick(1);
		assertEquals(99, vars.Hungry);
		// Counting from the first drop: 1979 ticks leave Hungry at 1 (98 drops by tick 1960). The
		// next tick is the 99th drop, to 0, which sets Spawn and refills Hungry to 100.
		tick(99 * 20 - 1);
		assertEquals(1, vars.Hungry);
		assertFalse(vars.Spawn);
		tick(1);
		assertTrue(vars.Spawn);
		assertEquals(100, vars.Hungry);
	}

	@Test
	void hungerWaitsWhileFredbearIsComing() {
		FastfredbearConfig.INSTANCE.spawnRateTimer.set(20);
		vars.isSpawning = true;
		tick(100);
		assertEquals(100, vars.Hungry);
	}

	@Test
	void fredbearArrivesOnceAThousandTicksAfterTheSpawnFlag() {
		player(0.5, 64, 0.5);
		player(5.5, 64, 0.5);
		vars.Spawn = true;
		tick(1);
		assertFalse(vars.Spawn);
		assertTrue(vars.isSpawning);
		assertEquals(List.of("fastfredbear:end"), sounds());
		tick(998);
		assertTrue(bears().isEmpty());
		// This is tick 1000 after Spawn (1 + 998 + 1). One bear arrives, though there are two
		// players, within 71 blocks of the first player across and within 10 up or down.
		tick(1);
		assertEquals(1, bears().size());
		FregBearEntity bear = bears().get(0);
		assertTrue(Math.hypot(bear.m_20185_() - 0.5, bear.m_20189_() - 0.5) <= 71);
		assertTrue(Math.abs(bear.m_20186_() - 64) <= 10);
		assertFalse(vars.isSpawning);
		assertEquals(List.of("fastfredbear:end"), sounds());
	}

	@Test
	void withNoFreeSpotNothingComesButSpawningEnds() {
		fill(-72, 53, -72, 72, 75, 72, Blocks.f_50069_);
		player(0.5, 64, 0.5);
		vars.Spawn = true;
		tick(1000);
		assertTrue(bears().isEmpty());
		assertFalse(vars.isSpawning);
	}
}
