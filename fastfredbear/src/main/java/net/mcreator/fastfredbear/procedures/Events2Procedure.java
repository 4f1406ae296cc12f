/*
 * Turns a world-level Spawn flag into a delayed FregBear spawn near a player. Each player tick
 * checks the shared map variables. The first check that finds Spawn set clears it, raises
 * isSpawning, plays the end sound and queues server work. That work samples up to ten random spots
 * around the trigger position and summons FregBear at the first spot passing the block checks. It
 * then lowers isSpawning whether or not anything spawned.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Events2 – runs on player tick once the map variable Spawn is set.
 *
 * Flow:
 *   1. TRIGGER        – Spawn=true: clears Spawn, sets isSpawning=true, plays END sound
 *   2. +1000 ticks    – tries to spawn FregBear near the player, sets isSpawning=false
 */
@Mod.EventBusSubscriber
public class Events2Procedure {

    private static final double SPAWN_RADIUS = 70.0;
    private static final int    MAX_ATTEMPTS = 10;      // attempts to find a valid spawn spot
    private static final int    MAX_Y_DIFF   = 10;      // max vertical offset from current Y

    // ── Forge bus: PlayerTickEvent routes here every tick ────────────────────
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so each player gives one check per tick. With several
        // players, whoever ticks first after Spawn is set consumes it.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(),
                    event.player.m_20189_());
        }
    }

    // ── Direct-call overload ─────────────────────────────────────────────────────
    public static void execute(LevelAccessor world, double x, double y, double z) {
        execute(null, world, x, y, z);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
        if (!FastfredbearModVariables.MapVariables.get(world).Spawn) return;
        {   // --- Spawn true: consume the trigger and mark spawning in progress. ---
            // Spawn is cleared and synced before the sound and the delay, so later ticks during
            // the wait do not queue a second spawn.
            FastfredbearModVariables.MapVariables _vars = FastfredbearModVariables.MapVariables.get(world);
            _vars.Spawn      = false;
            _vars.isSpawning = true;
            _vars.syncData(world);
        }
        {
            if (world instanceof Level _level) {
                if (!_level.m_5776_())
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fastfredbear:end")),
                            SoundSource.NEUTRAL, 1, 1);
                else
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fastfredbear:end")),
                            SoundSource.NEUTRAL, 1, 1, false);
            }
        }

        // x, y and z are captured at trigger time, so the search centres where the player stood
        // then, not where they are when the work runs.
        FastfredbearMod.queueServerWork(1000, () -> {
            if (world instanceof ServerLevel serverLevel) {
                Random random     = new Random();
                double spawnX = x;
                double spawnY = y;
                double spawnZ = z;
                boolean foundSpot = false;

                for (int i = 0; i < MAX_ATTEMPTS; i++) {
                    // Distance is uniform in [0, 70), so picks cluster toward the centre. For
                    // example, angle π/2 and distance 40 give tempX ≈ x and tempZ = z + 40.
                    double angle    = random.nextDouble() * 2.0 * Math.PI;
                    double distance = random.nextDouble() * SPAWN_RADIUS;

                    double tempX = x + (Math.cos(angle) * distance);
                    double tempZ = z + (Math.sin(angle) * distance);
                    // Maps a random value in [0, 1) to an offset in [-10, 10); a draw of 0.75
                    // gives y + 5.
                    double tempY = y + (random.nextDouble() - 0.5) * 2.0 * MAX_Y_DIFF;

                    BlockPos blockToSpawn = BlockPos.m_274561_(tempX, tempY, tempZ);
                    BlockState stateAt    = world.m_8055_(blockToSpawn);
                    BlockState stateAbove = world.m_8055_(blockToSpawn.m_7494_());

                    // Both the chosen block and the one from m_7494_ must pass m_60795_. The first
                    // passing attempt wins and ends the loop.
                    if (stateAt.m_60795_() && stateAbove.m_60795_()) {
                        spawnX    = blockToSpawn.m_123341_() + 0.5;
                        spawnY    = blockToSpawn.m_123342_();
                        spawnZ    = blockToSpawn.m_123343_() + 0.5;
                        foundSpot = true;
                        break;
                    }
                }

                // If all ten attempts fail, nothing is spawned, but isSpawning is still cleared
                // below.
                if (foundSpot) {
                    Entity entityToSpawn = FastfredbearModEntities.FREG_BEAR.get().m_262496_(
                            serverLevel, BlockPos.m_274561_(spawnX, spawnY, spawnZ),
                            MobSpawnType.MOB_SUMMONED);
                    if (entityToSpawn != null) {
                        // The spawn call can return null; when it does not, the mob gets a random
                        // rotation in [0, 360).
                        entityToSpawn.m_146922_(random.nextFloat() * 360.0f);
                    }
                }
            }
            // This reset sits outside the ServerLevel check, so the flag drops even when no server
            // level was available.
            FastfredbearModVariables.MapVariables.get(world).isSpawning = false;
            FastfredbearModVariables.MapVariables.get(world).syncData(world);
        });
    }
}
