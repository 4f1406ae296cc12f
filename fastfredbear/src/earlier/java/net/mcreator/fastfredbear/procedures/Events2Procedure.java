/*
 * Watches each player's end of tick and, once the world's map variable Spawn is set, consumes it,
 * plays the fastfredbear:end sound at that player and queues a delayed attempt to summon FREG_BEAR
 * near where the player stood. The flag is cleared and synced first, so only the first player
 * ticked after it is set triggers the event. The delayed task tries up to MAX_ATTEMPTS random
 * spots for two stacked air blocks and spawns nothing if none is found. The public execute runs
 * the same check for any given position.
 */
package net.mcreator.fastfredbear.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.fastfredbear.FastfredbearMod;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.mcreator.fastfredbear.network.FastfredbearModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Events2Procedure {
	/**
	 * Each attempt picks a distance in [0, 70) at a random angle, so candidate spots lie in a
	 * 70-block disc around the trigger position.
	 */
	private static final double SPAWN_RADIUS = 70.0;
	/**
	 * After ten failed spots the bear is not spawned at all.
	 */
	private static final int MAX_ATTEMPTS = 10;
	/**
	 * Half the vertical window: tempY spans y - 10 to y + 10, e.g. a draw of 0.75 gives y + 5.
	 */
	private static final int MAX_Y_DIFF = 10;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the check, so it happens once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		if (FastfredbearModVariables.MapVariables.get(world).Spawn) {
			FastfredbearModVariables.MapVariables.get(world).Spawn = false;
			FastfredbearModVariables.MapVariables.get(world).syncData(world);

			if (world instanceof Level _level) {
				ResourceLocation soundLocation = new ResourceLocation("fastfredbear:end");
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(soundLocation), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(soundLocation), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The lambda captures x, y and z from the moment of triggering, so the bear appears
			// around where the player stood then, not where they are when the work runs.
			FastfredbearMod.queueServerWork(1000, () -> {
				if (world instanceof ServerLevel _level) {
					double spawnX = x;
					double spawnY = y;
					double spawnZ = z;
					Random random = new Random();

					// Look for a free two-block-high spot around the position
					boolean foundSpot = false;
					for (int i = 0; i < MAX_ATTEMPTS; i++) {
						double angle = random.nextDouble() * 2 * Math.PI;
						double distance = random.nextDouble() * SPAWN_RADIUS;

						double tempX = x + Math.cos(angle) * distance;
						double tempZ = z + Math.sin(angle) * distance;
						double tempY = y + (random.nextDouble() - 0.5) * MAX_Y_DIFF * 2;

						BlockPos blockToSpawn = BlockPos.m_274561_(tempX, tempY, tempZ);
						BlockState stateAt = world.m_8055_(blockToSpawn);
						BlockState stateAbove = world.m_8055_(blockToSpawn.m_7494_());

						// Both the block and the one above must be air, giving room for a
						// two-block-tall mob; the first match ends the search.
						if (stateAt.m_60795_() && stateAbove.m_60795_()) {
							// The +0.5 centres the spawn in the block. The spawn below converts
							// back to the same BlockPos.
							spawnX = blockToSpawn.m_123341_() + 0.5;
							spawnY = blockToSpawn.m_123342_();
							spawnZ = blockToSpawn.m_123343_() + 0.5;
							foundSpot = true;
							break;
						}
					}

					if (foundSpot) {
						Entity entityToSpawn = FastfredbearModEntities.FREG_BEAR.get().m_262496_(_level,
								BlockPos.m_274561_(spawnX, spawnY, spawnZ), MobSpawnType.MOB_SUMMONED);
						// The spawn result may be null; only a spawned bear gets a random yaw in
						// [0, 360).
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(random.nextFloat() * 360);
						}
					}
				}
			});
		}
	}
}
