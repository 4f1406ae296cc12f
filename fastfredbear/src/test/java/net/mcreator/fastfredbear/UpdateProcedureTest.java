/*
 * Checks what the bear does each tick toward the nearest player not in creative or spectator mode.
 * It turns to the player, breaks blocks in its way or above and below it unless blockBreaking is
 * off, swims, and keeps a step-sound cooldown. It stops, with its break timer cleared, when no
 * such player is there.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class UpdateProcedureTest extends ModTest {
	static final Block STONE = Blocks.f_50069_, AIR = Blocks.f_50016_;

	@BeforeEach
	void floor() {
		fill(-15, 63, -15, 25, 63, 15, STONE);
	}

	void wallInFront() {
		// One block east of a bear at x 0.5: x 1, y 64 to 67, z -1 to 1.
		fill(1, 64, -1, 1, 67, 1, STONE);
	}

	boolean wallStands() {
		return block(1, 64, -1) == STONE && block(1, 66, 1) == STONE;
	}

	int breakTimer(FregBearEntity bear) {
		// Gives 0 when the key is absent.
		return bear.getPersistentData().m_128451_("BlockBreakTimer");
	}

	@Test
	void chasesTheNearestSurvivalPlayerThroughTheWallInFront() {
		FregBearEntity bear = bear(0.5, 64, 0.5);
		wallInFront();
		player(12.5, 64, 0.5);
		player(-30.5, 64, 0.5);
		tick(1);
		// The player at x 12.5 is nearer than the one at -30.5. Yaw -90 gives EAST in
		// Direction.m_122364_, since floor(-90 / 90 + 0.5) = -1 and -1 & 3 = 3.
		assertEquals(Direction.EAST, bear.m_6350_());
		assertEquals(-90.0F, bear.m_6080_());
		for (int y = 64; y <= 66; y++)
			for (int z = -1; z <= 1; z++)
				assertEquals(AIR, block(1, y, z));
		// One tick clears only the 3 by 3 face up to y 66.
		assertEquals(STONE, block(1, 67, 0));
		tick(19);
		assertTrue(bear.m_20185_() > 4);
		assertTrue(sounds().contains("fastfredbear:shogaet"));
		assertEquals(STONE, block(12, 63, 0));
	}

	@Test
	void breaksUnderAPlayerThreeHigherEverySecondTickButNotUnbreakableBlocks() {
		FregBearEntity bear = bear(0.5, 64, 0.5);
		fill(2, 67, -1, 4, 67, 1, STONE);
		level.m_7731_(new BlockPos(4, 67, 0), Blocks.f_50752_.m_49966_(), 3);
		player(3.5, 68, 0.5);
		// The first tick only sets BlockBreakTimer to 1. The second breaks the y 67 layer, except
		// f_50752_, and resets the timer to 0.
		tick(1);
		assertEquals(STONE, block(3, 67, 0));
		assertEquals(1, breakTimer(bear));
		tick(1);
		assertEquals(AIR, block(2, 67, -1));
		assertEquals(AIR, block(3, 67, 0));
		assertEquals(Blocks.f_50752_, block(4, 67, 0));
		assertTrue(sounds().contains("minecraft:block.stone.break"));
		assertEquals(0, breakTimer(bear));
	}

	@Test
	void digsDownToAPlayerBelow() {
		FregBearEntity bear = bear(0.5, 70, 0.5);
		fill(-1, 67, -1, 1, 69, 1, STONE);
		player(0.5, 64, 0.5);
		tick(1);
		assertEquals(AIR, block(-1, 69, 1));
		assertEquals(AIR, block(1, 68, -1));
		// Layers 69 and 68 go in one tick; layer 67 stays.
		assertEquals(STONE, block(0, 67, 0));
		// Pushed down at 0.3 on top of gravity's 0.08.
		assertEquals(69.62, bear.m_20186_(), 1e-9);
	}

	@Test
	void swimsTowardThePlayersHeightOrSinksSlowlyWhenLevel() {
		level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 65, 5), Blocks.f_49990_.m_49966_(), 3);
		FregBearEntity below = bear(0.5, 64, 0.5);
		FregBearEntity levelWithPlayer = bear(0.5, 65.95, 5.5);
		player(10.5, 66, 0.5);
		tick(1);
		assertEquals(0.2, below.m_20184_().f_82480_, 1e-9);
		assertEquals(64.2, below.m_20186_(), 1e-9);
		// This bear is 0.05 below the player's 66 and is expected to sink at 0.05. The other bear,
		// 2 blocks lower, rises by the full 0.2.
		assertEquals(-0.05, levelWithPlayer.m_20184_().f_82480_, 1e-9);
	}

	@Test
	void stepSoundWaitsOutItsCooldown() {
		bear(0.5, 64, 0.5);
		player(20.5, 64, 0.5);
		tick(12);
		// The second step sound comes on tick 13, after one within the first 12 ticks.
		assertEquals(1, Collections.frequency(sounds(), "fastfredbear:shogaet"));
		tick(1);
		assertEquals(2, Collections.frequency(sounds(), "fastfredbear:shogaet"));
	}

	@Test
	void stopsAndResetsWithoutASurvivalPlayer() throws Exception {
		for (GameType mode : new GameType[] { GameType.CREATIVE, GameType.SPECTATOR, null }) {
			// A null mode means no player at all. newWorld() here bypasses @BeforeEach, so the
			// floor is laid again by hand.
			newWorld();
			floor();
			wallInFront();
			FregBearEntity bear = bear(0.5, 64, 0.5);
			bear.m_21573_().m_26519_(5.5, 64, 0.5, 1.0);
			bear.getPersistentData().m_128405_("BlockBreakTimer", 1);
			if (mode != null)
				player(5.5, 64, 0.5).m_143403_(mode);
			tick(1);
			assertTrue(bear.m_21573_().m_26571_());
			assertEquals(0, breakTimer(bear));
			assertEquals(0.5, bear.m_20185_());
			assertTrue(wallStands());
		}
	}

	@Test
	void blockBreakingOffBreaksNothing() {
		FastfredbearConfig.INSTANCE.blockBreaking.set(false);
		FregBearEntity bear = bear(0.5, 64, 0.5);
		wallInFront();
		fill(2, 67, -1, 4, 67, 1, STONE);
		player(3.5, 68, 0.5);
		tick(2);
		assertTrue(wallStands());
		assertEquals(STONE, block(3, 67, 0));
		assertFalse(sounds().contains("minecraft:block.stone.break"));
		assertEquals(0, breakTimer(bear));
	}
}
