/*
 * Runs SoundsProcedure's timed events through server ticks: a player's 3000th tick fires one
 * event, chosen by the procedure's static Random, which nextEvent reseeds. The tests check each
 * event's sound, effect, weather, time, particles and block changes. They also check that each
 * config key turns off its own part, and that changed blocks come back unless something else was
 * placed meanwhile, even when two events overlap.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.procedures.SoundsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class SoundsProcedureTest extends ModTest {
	static final FastfredbearConfig CONFIG = FastfredbearConfig.INSTANCE;

	/**
	 * Seeds the procedure's random so that the next event is the given one.
	 */
	static void nextEvent(int index) throws Exception {
		// Reflection ties this to the field name random. The Random is static, so each test
		// reseeds it.
		Field randomField = SoundsProcedure.class.getDeclaredField("random");
		randomField.setAccessible(true);
		long seed = 0;
		// Takes the smallest seed whose first nextInt(9) equals index, which assumes the event is
		// the procedure's first nextInt(9) draw. An index outside 0 to 8 never matches, and the
		// loop does not stop.
		while (new Random(seed).nextInt(9) != index)
			seed++;
		((Random) randomField.get(null)).setSeed(seed);
	}

	ServerPlayer runEvent(int index, int ticks) throws Exception {
		ServerPlayer player = player(0.5, 64, 0.5);
		nextEvent(index);
		tick(ticks);
		return player;
	}

	@Test
	void everyThreeThousandPlayerTicksASoundPlaysWithItsEvent() throws Exception {
		ServerPlayer player = runEvent(0, 2999);
		assertTrue(level.sounds.isEmpty());
		tick(1);
		// The sound object is taken from the list itself, so only the position (the player's y of
		// 64 plus 0.5), source, volume 2 and pitch 0.8 are compared here.
		assertEquals(List.of(new Level.PlayedSound(level.sounds.get(0).sound(), 0.5, 64.5, 0.5, SoundSource.AMBIENT, 2, 0.8F)), level.sounds);
		assertEquals(List.of("fastfredbear:ambience2"), sounds());
		assertTrue(player.m_21023_(MobEffects.f_19610_));
		assertTrue(level.m_46470_());
		assertEquals(18000L, level.m_46468_());
		tick(600);
		assertFalse(level.m_46470_());
	}

	@Test
	void eachConfigKeyGatesItsPart() throws Exception {
		CONFIG.eventsEnabled.set(false);
		ServerPlayer player = runEvent(0, 3000);
		assertTrue(level.sounds.isEmpty());
		assertFalse(player.m_21023_(MobEffects.f_19610_));

		// newWorld() gives a fresh world and a re-read config, undoing the previous set(...).
		newWorld();
		CONFIG.musicEnabled.set(false);
		player = runEvent(0, 3000);
		assertTrue(level.sounds.isEmpty());
		assertTrue(player.m_21023_(MobEffects.f_19610_));

		newWorld();
		// Both keys are off together, so this case does not show which one gates the thunder.
		CONFIG.blindnessEnabled.set(false);
		CONFIG.blockBreaking.set(false);
		player = runEvent(0, 3000);
		assertEquals(List.of("fastfredbear:ambience2"), sounds());
		assertFalse(player.m_21023_(MobEffects.f_19610_));
		assertFalse(level.m_46470_());

		newWorld();
		CONFIG.structuresEnabled.set(false);
		runEvent(2, 3060);
		assertEquals(List.of("fastfredbear:freddylaugh"), sounds());
		assertTrue(level.particles.isEmpty());
	}

	@Test
	void layerEventRestoresItsBlocksButKeepsOnePlacedMeanwhile() throws Exception {
		fill(2, 64, 2, 2, 65, 2, Blocks.f_50069_);
		fill(-8, 78, 8, -8, 78, 8, Blocks.f_50069_);
		fill(9, 64, 0, 9, 64, 0, Blocks.f_50069_);
		// The event fires at tick 3000, so this is 200 ticks into it.
		runEvent(1, 3200);
		assertEquals(List.of("fastfredbear:ambience"), sounds());
		assertEquals(Blocks.f_50016_, block(2, 64, 2));
		assertEquals(Blocks.f_50016_, block(2, 65, 2));
		assertEquals(Blocks.f_50016_, block(-8, 78, 8));
		level.m_7731_(new BlockPos(2, 64, 2), Blocks.f_50058_.m_49966_(), 3);
		tick(150);
		assertEquals(Blocks.f_50058_, block(2, 64, 2));
		assertEquals(Blocks.f_50069_, block(2, 65, 2));
		assertEquals(Blocks.f_50069_, block(-8, 78, 8));
		assertEquals(Blocks.f_50069_, block(9, 64, 0));
		List<ServerLevel.SentParticles> burst = level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123789_).toList();
		// Ten f_123789_ particles are expected at the centre of each of the two restored blocks,
		// and none at (2, 64, 2). Sorting by x downward (2.5, then -7.5) makes the send order
		// irrelevant.
		assertEquals(List.of(new ServerLevel.SentParticles(ParticleTypes.f_123789_, 2.5, 65.5, 2.5, 10), new ServerLevel.SentParticles(ParticleTypes.f_123789_, -7.5, 78.5, 8.5, 10)),
				burst.stream().sorted((a, b) -> Double.compare(b.x(), a.x())).toList());
	}

	@Test
	void shadowEventRestoresOnlyTheGroundItStillCovers() throws Exception {
		fill(-26, 63, -26, 26, 63, 26, Blocks.f_50069_);
		runEvent(4, 3000);
		assertEquals(List.of("fastfredbear:doorscreamer"), sounds());
		assertEquals(Blocks.f_50505_, block(0, 63, 20));
		// Covers the f_50505_ the event laid. After 200 ticks, only this cell may differ from
		// f_50069_.
		level.m_7731_(new BlockPos(0, 63, 20), Blocks.f_50058_.m_49966_(), 3);
		tick(200);
		assertEquals(Blocks.f_50058_, block(0, 63, 20));
		for (int x = -26; x <= 26; x++)
			for (int z = -26; z <= 26; z++)
				assertTrue(x == 0 && z == 20 || block(x, 63, z) == Blocks.f_50069_, x + " " + z);
	}

	@Test
	void mirrorEventGivesBackWhatStoodAboveThePlayer() throws Exception {
		fill(0, 63, 0, 1, 63, 0, Blocks.f_50069_);
		fill(0, 95, 0, 0, 95, 0, Blocks.f_50058_);
		runEvent(6, 3000);
		// The y 63 row appears 32 blocks higher, at y 95. Afterwards, each cell gets back what
		// stood there before.
		assertEquals(Blocks.f_50069_, block(0, 95, 0));
		assertEquals(Blocks.f_50069_, block(1, 95, 0));
		tick(200);
		assertEquals(Blocks.f_50058_, block(0, 95, 0));
		assertEquals(Blocks.f_50016_, block(1, 95, 0));
	}

	@Test
	void overlappingEventsEachRestoreTheirOwnBlocks() throws Exception {
		fill(-26, 63, -26, 26, 63, 26, Blocks.f_50069_);
		fill(60, 64, 0, 60, 64, 0, Blocks.f_50069_);
		ServerPlayer player = player(0.5, 64, 0.5);
		nextEvent(4);
		// execute starts an event at once. The second event starts 10 ticks into the first, at x
		// 60.5.
		SoundsProcedure.execute(level, 0.5, 64, 0.5, player);
		tick(10);
		nextEvent(1);
		SoundsProcedure.execute(level, 60.5, 64, 0.5, player);
		tick(1);
		assertEquals(Blocks.f_50016_, block(60, 64, 0));
		tick(400);
		assertEquals(Blocks.f_50069_, block(60, 64, 0));
		assertEquals(Blocks.f_50069_, block(0, 63, 20));
	}
}
