/*
 * Runs a timed scare event for each player, on top of the mob and block changes below. A tick
 * counter kept in each player's persistent data calls execute once every SOUND_INTERVAL ticks.
 * execute draws one random index into CREEPY_SOUNDS, plays that sound if music is enabled, and
 * then, on a ServerLevel, runs the world event in the switch case with the same index. Most events
 * spread their steps over later ticks through FastfredbearMod.queueServerWork. They keep the
 * replaced block states in a map that belongs to that one call, then queue a last task that writes
 * those states back and empties the map. eventsEnabled gates every event, and a second config flag
 * gates each block, structure or effect step.
 */
package net.mcreator.fastfredbear.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.fastfredbear.FastfredbearMod;
import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SoundsProcedure {

    /**
     * Each player counts their own ticks in their persistent data. At 3000 ticks, about 150 seconds
     * at 20 ticks per second, each player triggers an event that often.
     */
    private static final int SOUND_INTERVAL = 3000;
    /**
     * One shared generator serves both the index draw in execute and the random offsets inside the
     * queued tasks, which run on later ticks.
     */
    private static final Random random = new Random();

    /**
     * The index drawn from this array also picks the switch case in execute. The nine entries
     * match cases 0 to 8, so reordering or adding entries changes which event goes with which
     * sound.
     */
    private static final String[] CREEPY_SOUNDS = {
            "fastfredbear:ambience2", "fastfredbear:ambience", "fastfredbear:freddylaugh",
            "fastfredbear:musicbox2", "fastfredbear:doorscreamer", "fastfredbear:running", "fastfredbear:hello", "fastfredbear:musicbox", "fastfredbear:bim"
    };

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Counting happens only in the END phase and only when the player's level fails the
        // m_5776_ check. Each player therefore advances once per tick on one side.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            // The stored value wraps through the modulo below, so it stays in 0..2999. Example:
            // stored 2999 gives tickCounter 3000, which stores 0 and fires execute. The event
            // therefore runs once per 3000 ticks for each player.
            int tickCounter = event.player.getPersistentData().m_128451_("SoundsTickCounter") + 1;
            event.player.getPersistentData().m_128405_("SoundsTickCounter", tickCounter % SOUND_INTERVAL);
            if (tickCounter >= SOUND_INTERVAL) {
                execute(event.player.m_9236_(),
                        event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
            }
        }
    }

    /**
     * Public entry without an event, for callers outside the tick handler. It forwards null as the
     * event.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        // Only players go on. The pattern variable is needed later for the effects applied in
        // cases 0, 3 and 8.
        if (!(entity instanceof Player player)) return;

        if (!FastfredbearConfig.INSTANCE.eventsEnabled.get()) return;

        // The index is drawn before the music check, so a world event still runs when music is
        // disabled. Only the sound is skipped.
        int randomIndex = random.nextInt(CREEPY_SOUNDS.length);

        if (FastfredbearConfig.INSTANCE.musicEnabled.get()) {
            if (world instanceof Level level) {
                // The sound is looked up by its registry name at each call. A name with no
                // registered sound gives null, which skips the sound but still lets the world
                // event run.
                SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(CREEPY_SOUNDS[randomIndex]));

                if (sound != null) {
                    // On the server side the sound goes out through m_5594_ with a null player. On
                    // the client it is played locally through m_7785_. Both use volume 2 and pitch
                    // 0.8.
                    if (!level.m_5776_()) {
                        level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound,
                                SoundSource.AMBIENT, 2f, 0.8f);
                    } else {
                        level.m_7785_(x, y, z, sound,
                                SoundSource.AMBIENT, 2f, 0.8f, false);
                    }
                }
            }
        }

        // Everything below changes the world, so it needs a ServerLevel. On any other level the
        // call ends after the sound.
        if (world.m_5776_() || !(world instanceof ServerLevel serverWorld)) return;

        BlockPos center = BlockPos.m_274561_(x, y, z);
        // Block states changed by this event, restored when it ends
        Map<BlockPos, BlockState> originalBlocks = new HashMap<>();
        // The flags are read once, when the event starts. Tasks queued below keep these values
        // even if the config changes before they run.
        boolean blockBreaking = FastfredbearConfig.INSTANCE.blockBreaking.get();
        boolean structures = FastfredbearConfig.INSTANCE.structuresEnabled.get();
        boolean blindness = FastfredbearConfig.INSTANCE.blindnessEnabled.get();

        // Each chosen sound also triggers its own world event
        switch(randomIndex) {
            // Case 0 changes no blocks, so its restore map stays empty.
            case 0 -> {
                if (blockBreaking) {
                    // The 600 passed here matches the 600-tick delay of the later m_8606_ call,
                    // which passes 6000 and 0.
                    serverWorld.m_8606_(0, 600, true, true);
                    serverWorld.m_8615_(18000L);
                    // Queues 300 bursts with delays 0 to 299, one per tick. Each lands at a fresh
                    // random point up to 40 blocks away on x and z and 40 to 60 blocks above y.
                    for (int i = 0; i < 300; i++) {
                        final int step = i;
                        FastfredbearMod.queueServerWork(step, () -> {
                            double rx = x + (random.nextDouble() - 0.5) * 80;
                            double ry = y + 40 + random.nextDouble() * 20;
                            double rz = z + (random.nextDouble() - 0.5) * 80;
                            serverWorld.m_8767_(ParticleTypes.f_123784_, rx, ry, rz,
                                    5, 5.0, 0.5, 5.0, 0.5);
                            serverWorld.m_8767_(ParticleTypes.f_123756_, rx, ry, rz,
                                    2, 3.0, 0.0, 3.0, 0.1);
                        });
                    }
                    FastfredbearMod.queueServerWork(600, () -> {
                        serverWorld.m_8606_(6000, 0, false, false);
                    });
                }
                if (blindness) {
                    // The effect lasts 600 ticks at amplifier 0. The two false arguments set
                    // MobEffectInstance's ambient and visible flags.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 600, 0, false, false));
                }
            }

            case 1 -> {
                if (blockBreaking) {
                    // A radius of 8 covers a 17 by 17 square around center on each layer.
                    int chunkRadius = 8;
                    for (int layer = 0; layer < 15; layer++) {
                        final int currentLayer = layer;
                        // Layers rise from y to y+14, with one layer every 10 ticks at delays 0 to
                        // 140.
                        FastfredbearMod.queueServerWork(layer * 10, () -> {
                            int startY = (int)y + currentLayer;
                            for (int dx = -chunkRadius; dx <= chunkRadius; dx++) {
                                for (int dz = -chunkRadius; dz <= chunkRadius; dz++) {
                                    BlockPos pos = new BlockPos(center.m_123341_() + dx, startY, center.m_123343_() + dz);
                                    BlockState state = serverWorld.m_8055_(pos);
                                    // Only positions that fail m_60795_ are recorded and replaced.
                                    // The map then holds just the states that were really removed.
                                    if (!state.m_60795_()) {
                                        originalBlocks.put(pos, state);
                                        serverWorld.m_8767_(ParticleTypes.f_123760_,
                                                pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                                                20, 0.5, 0.5, 0.5, 0.3);
                                        serverWorld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                                    }
                                }
                            }
                        });
                    }
                    // The restore runs at 350, well after the last layer at 140. It writes a saved
                    // state back only where the position still passes m_60795_, so anything placed
                    // there in the meantime is kept.
                    FastfredbearMod.queueServerWork(350, () -> {
                        originalBlocks.forEach((pos, state) -> {
                            if (serverWorld.m_8055_(pos).m_60795_()) {
                                serverWorld.m_7731_(pos, state, 3);
                                serverWorld.m_8767_(ParticleTypes.f_123789_,
                                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                                        10, 0.3, 0.3, 0.3, 0.1);
                            }
                        });
                        originalBlocks.clear();
                    });
                }
            }

            case 2 -> {
                if (structures) {
                    // Each pillar block is drawn at random from these five states.
                    BlockState[] creepyBlocks = {
                            Blocks.f_50134_.m_49966_(),
                            Blocks.f_50135_.m_49966_(),
                            Blocks.f_50723_.m_49966_(),
                            Blocks.f_50730_.m_49966_(),
                            Blocks.f_50453_.m_49966_()
                    };
                    // nextInt(40) - 20 gives an offset from -20 to 19 on each axis.
                    int structureX = (int)(x + (random.nextInt(40) - 20));
                    int structureZ = (int)(z + (random.nextInt(40) - 20));
                    for (int height = 0; height < 20; height++) {
                        final int h = height;
                        // The pillar grows one block every 3 ticks, at delays 0 to 57, from y to
                        // y+19.
                        FastfredbearMod.queueServerWork(h * 3, () -> {
                            BlockPos pillarPos = new BlockPos(structureX, (int)y + h, structureZ);
                            serverWorld.m_7731_(pillarPos, creepyBlocks[random.nextInt(creepyBlocks.length)], 3);
                            // At heights 0, 4, 8, 12 and 16 four side blocks are added. i=0 gives
                            // x-2, i=1 gives z-2, i=2 gives x+2 and i=3 gives z+2.
                            if (h % 4 == 0) {
                                for (int i = 0; i < 4; i++) {
                                    int offsetX = (i % 2 == 0) ? (i - 1) * 2 : 0;
                                    int offsetZ = (i % 2 == 1) ? (i - 2) * 2 : 0;
                                    serverWorld.m_7731_(pillarPos.m_7918_(offsetX, 0, offsetZ),
                                            creepyBlocks[random.nextInt(creepyBlocks.length)], 3);
                                }
                            }
                            serverWorld.m_8767_(ParticleTypes.f_123762_,
                                    pillarPos.m_123341_() + 0.5, pillarPos.m_123342_() + 1, pillarPos.m_123343_() + 0.5,
                                    15, 0.3, 0.3, 0.3, 0.05);
                            // The top step places one more block above the pillar. None of these
                            // placements goes into originalBlocks, so the structure has no restore
                            // task and stays.
                            if (h == 19) {
                                serverWorld.m_7731_(pillarPos.m_7494_(), Blocks.f_50084_.m_49966_(), 3);
                            }
                        });
                    }
                }
            }

            case 3 -> {
                if (blockBreaking) {
                    int inversionRadius = 12;
                    // The swap runs at once, not queued. It covers 25 by 11 by 25, which is 6875
                    // positions around center.
                    for (int dx = -inversionRadius; dx <= inversionRadius; dx++) {
                        for (int dy = -5; dy <= 5; dy++) {
                            for (int dz = -inversionRadius; dz <= inversionRadius; dz++) {
                                BlockPos pos = center.m_7918_(dx, dy, dz);
                                BlockState state = serverWorld.m_8055_(pos);
                                // Every position is recorded before it changes, whatever it held.
                                // The restore then writes back all 6875 states without checking.
                                originalBlocks.put(pos, state);
                                if (state.m_60795_()) {
                                    serverWorld.m_7731_(pos, Blocks.f_50058_.m_49966_(), 3);
                                } else {
                                    serverWorld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                                }
                            }
                        }
                    }
                    FastfredbearMod.queueServerWork(100, () -> {
                        originalBlocks.forEach((pos, state) -> {
                            serverWorld.m_7731_(pos, state, 3);
                        });
                        originalBlocks.clear();
                    });
                }
                if (blindness) {
                    // The effect lasts 200 ticks at amplifier 3.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 3, false, false));
                }
            }

            case 4 -> {
                if (blockBreaking) {
                    for (int wave = 0; wave < 30; wave++) {
                        final int w = wave;
                        // There are 30 waves, one every 5 ticks at delays 0 to 145. Each centers
                        // an 11 by 11 patch one block below y on a circle of radius 20 at angle
                        // w*0.3 radians. Example: w=0 gives sin 0 and cos 1, so the patch sits at
                        // x, z+20.
                        FastfredbearMod.queueServerWork(w * 5, () -> {
                            int shadowX = (int)(x + Math.sin(w * 0.3) * 20);
                            int shadowZ = (int)(z + Math.cos(w * 0.3) * 20);
                            for (int dx = -5; dx <= 5; dx++) {
                                for (int dz = -5; dz <= 5; dz++) {
                                    BlockPos groundPos = new BlockPos(shadowX + dx, (int)y - 1, shadowZ + dz);
                                    BlockState groundState = serverWorld.m_8055_(groundPos);
                                    if (groundState.m_60804_(serverWorld, groundPos)) {
                                        // The patches of nearby waves overlap, so putIfAbsent
                                        // keeps the first, real state. A plain put would record
                                        // the replacement block from an earlier wave.
                                        originalBlocks.putIfAbsent(groundPos, groundState);
                                        serverWorld.m_7731_(groundPos, Blocks.f_50505_.m_49966_(), 3);
                                        serverWorld.m_8767_(ParticleTypes.f_123765_,
                                                groundPos.m_123341_() + 0.5, groundPos.m_123342_() + 1.5, groundPos.m_123343_() + 0.5,
                                                3, 0.3, 0.0, 0.3, 0.01);
                                    }
                                }
                            }
                        });
                    }
                    FastfredbearMod.queueServerWork(200, () -> {
                        originalBlocks.forEach((pos, state) -> {
                            // The restore at 200 comes after the last wave at 145. It only undoes
                            // positions that still hold the replacement block.
                            if (serverWorld.m_8055_(pos).m_60713_(Blocks.f_50505_)) {
                                serverWorld.m_7731_(pos, state, 3);
                            }
                        });
                        originalBlocks.clear();
                    });
                }
            }

            case 5 -> {
                if (blockBreaking) {
                    for (int radius = 1; radius <= 10; radius++) {
                        final int r = radius;
                        // The disk widens from radius 1 to 10, one step every 8 ticks at delays 8
                        // to 80. Each step clears the four layers from center down to center-3.
                        FastfredbearMod.queueServerWork(r * 8, () -> {
                            for (int dx = -r; dx <= r; dx++) {
                                for (int dz = -r; dz <= r; dz++) {
                                    // This keeps only cells within the circle. Example: for r=2,
                                    // (1,1) gives 2 <= 4 and is kept, while (2,1) gives 5 and is
                                    // skipped.
                                    if (dx * dx + dz * dz <= r * r) {
                                        for (int dy = -3; dy <= 0; dy++) {
                                            BlockPos pos = center.m_7918_(dx, dy, dz);
                                            BlockState state = serverWorld.m_8055_(pos);
                                            // Each larger disk covers the earlier ones again.
                                            // Cells already cleared now pass m_60795_ and are
                                            // skipped, so their first recorded state is never
                                            // overwritten.
                                            if (!state.m_60795_()) {
                                                originalBlocks.put(pos, state);
                                                serverWorld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                                                serverWorld.m_8767_(ParticleTypes.f_123787_,
                                                        pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                                                        10, 0.5, 0.0, 0.5, 0.5);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                    // The restore at 160 comes after the last ring at 80 and writes every recorded
                    // state back without checking.
                    FastfredbearMod.queueServerWork(160, () -> {
                        originalBlocks.forEach((pos, state) -> {
                            serverWorld.m_7731_(pos, state, 3);
                        });
                        originalBlocks.clear();
                    });
                }
            }

            case 6 -> {
                if (blockBreaking) {
                    // The copy is flipped vertically around mirrorHeight. Example: with y=64,
                    // mirrorHeight is 94, so the layer at 59 (dy=-5) lands at 99 and the layer at
                    // 69 lands at 89.
                    int mirrorHeight = (int)y + 30;
                    for (int dx = -15; dx <= 15; dx++) {
                        for (int dy = -5; dy <= 5; dy++) {
                            for (int dz = -15; dz <= 15; dz++) {
                                BlockPos originalPos = center.m_7918_(dx, dy, dz);
                                BlockPos mirrorPos = new BlockPos(originalPos.m_123341_(),
                                        mirrorHeight - dy,
                                        originalPos.m_123343_());
                                BlockState originalState = serverWorld.m_8055_(originalPos);
                                if (!originalState.m_60795_()) {
                                    // The mirrored position is recorded with what it held before,
                                    // so the restore clears the copy and brings back earlier blocks.
                                    originalBlocks.put(mirrorPos, serverWorld.m_8055_(mirrorPos));
                                    serverWorld.m_7731_(mirrorPos, originalState, 3);
                                }
                            }
                        }
                    }
                    FastfredbearMod.queueServerWork(200, () -> {
                        originalBlocks.forEach((pos, state) -> {
                            serverWorld.m_7731_(pos, state, 3);
                        });
                        originalBlocks.clear();
                    });
                }
            }

            case 7 -> {
                if (structures) {
                    for (int step = 0; step < 50; step++) {
                        final int s = step;
                        // There are 50 wall steps, one every 4 ticks at delays 0 to 196. Each
                        // starts at a random offset from -15 to 14 and is 3 to 7 blocks long and 4
                        // high, running along z when isVertical is true and along x otherwise.
                        FastfredbearMod.queueServerWork(s * 4, () -> {
                            int wallX = (int)(x + (random.nextInt(30) - 15));
                            int wallZ = (int)(z + (random.nextInt(30) - 15));
                            int wallLength = 3 + random.nextInt(5);
                            boolean isVertical = random.nextBoolean();
                            for (int i = 0; i < wallLength; i++) {
                                for (int h = 0; h < 4; h++) {
                                    BlockPos wallPos = isVertical ?
                                            new BlockPos(wallX, (int)y + h, wallZ + i) :
                                            new BlockPos(wallX + i, (int)y + h, wallZ);
                                    // Walls fill only positions that pass m_60795_, and they
                                    // record the f_50016_ state there. The restore at 300, after
                                    // the last step at 196, puts those positions back to that
                                    // state.
                                    if (serverWorld.m_8055_(wallPos).m_60795_()) {
                                        originalBlocks.put(wallPos, Blocks.f_50016_.m_49966_());
                                        serverWorld.m_7731_(wallPos,
                                                Blocks.f_50483_.m_49966_(), 3);
                                        serverWorld.m_8767_(ParticleTypes.f_123760_,
                                                wallPos.m_123341_() + 0.5, wallPos.m_123342_() + 0.5, wallPos.m_123343_() + 0.5,
                                                5, 0.2, 0.2, 0.2, 0.1);
                                    }
                                }
                            }
                        });
                    }
                    FastfredbearMod.queueServerWork(300, () -> {
                        originalBlocks.forEach((pos, state) -> {
                            serverWorld.m_7731_(pos, state, 3);
                        });
                        originalBlocks.clear();
                    });
                }
            }

            case 8 -> {
                for (int i = 0; i < 25; i++) {
                    final int step = i;
                    // There are 25 spawns, one every 8 ticks at delays 0 to 192. Each lands up to
                    // 20 blocks away on x and z and 25 to 34 blocks above y. No restore removes
                    // these entities.
                    FastfredbearMod.queueServerWork(step * 8, () -> {
                        double spawnX = x + (random.nextDouble() - 0.5) * 40;
                        double spawnY = y + 25 + random.nextInt(10);
                        double spawnZ = z + (random.nextDouble() - 0.5) * 40;
                        EntityType<?>[] mobTypes = {
                                EntityType.f_20501_, EntityType.f_20524_,
                                EntityType.f_20479_, EntityType.f_20558_
                        };
                        // The entity is created through m_20615_ and may come back null. In that
                        // case that spawn step is skipped.
                        Entity mob = mobTypes[random.nextInt(mobTypes.length)].m_20615_(serverWorld);
                        if (mob != null) {
                            mob.m_7678_(spawnX, spawnY, spawnZ, 0.0F, 0.0F);
                            serverWorld.m_7967_(mob);
                            serverWorld.m_8767_(ParticleTypes.f_123744_,
                                    spawnX, spawnY, spawnZ, 30, 1.0, 1.0, 1.0, 0.2);
                        }
                    });
                }
                // Unlike the other cases, the spawns here have no flag besides eventsEnabled. Only
                // the effect, 400 ticks at amplifier 1, depends on blindnessEnabled.
                if (blindness) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 400, 1, false, false));
                }
            }

            default -> {
            }
        }
    }
}
