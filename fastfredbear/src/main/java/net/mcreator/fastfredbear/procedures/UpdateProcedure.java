/*
 * Drives FregBearEntity on every living tick on the server. It takes the player that m_45930_
 * returns within 100.0 as the target, paths toward that player, and, when blockBreaking is on,
 * breaks blocks around itself. It breaks under a player standing well above it, straight down when
 * the player is below, and a 3 by 3 wall in front otherwise. Two values in the entity's persistent
 * data carry state between ticks: BlockBreakTimer paces the breaking under the player, and
 * ShogaetCooldown spaces out the movement sound. All block removal goes through breakBlock.
 */
package net.mcreator.fastfredbear.procedures;

import javax.annotation.Nullable;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.init.FastfredbearModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UpdateProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Every living entity's tick comes through here, and execute filters for FregBearEntity.
        execute(event, event.getEntity().m_9236_(), event.getEntity());
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null) return;

        if (entity instanceof FregBearEntity) {
            if (world.m_5776_()) return;

            // Both casts rely on the earlier checks. A level that passes m_5776_ has already
            // returned, and FregBearEntity is treated as a Mob.
            Level level = (Level) world;
            Mob mobEntity = (Mob) entity;

            final boolean canBreakBlocks = FastfredbearConfig.INSTANCE.blockBreaking.get();
            final Player targetPlayer = level.m_45930_(entity, 100.0);

            // With no target, or with one that passes m_7500_ or m_5833_, the bear stops its
            // navigation and its break timer resets.
            if (targetPlayer == null || targetPlayer.m_7500_() || targetPlayer.m_5833_()) {
                mobEntity.m_21573_().m_26573_();
                entity.getPersistentData().m_128405_("BlockBreakTimer", 0);
                return;
            }

            final double targetX = targetPlayer.m_20185_();
            final double targetY = targetPlayer.m_20186_();
            final double targetZ = targetPlayer.m_20189_();

            final double dx = targetX - entity.m_20185_();
            final double dz = targetZ - entity.m_20189_();
            final double distanceHorizontal = Math.sqrt(dx * dx + dz * dz);
            final double heightDifference = targetPlayer.m_20186_() - entity.m_20186_();

            int breakTimer = entity.getPersistentData().m_128451_("BlockBreakTimer");

            // Player standing well above: break the blocks under them
            if (distanceHorizontal < 10.0 && heightDifference >= 3.0) {
                // The timer value is read before it is increased. On the first qualifying tick it
                // reads 0 and stores 1; on the next it reads 1, breaks and resets to 0. Breaking
                // therefore happens every second tick while the player stays within 10 blocks
                // horizontally and 3 or more above.
                entity.getPersistentData().m_128405_("BlockBreakTimer", breakTimer + 1);

                if (breakTimer >= 1) {
                    if (canBreakBlocks) {
                        BlockPos posBelowPlayer = targetPlayer.m_20183_().m_7495_();
                        for (int xOffset = -1; xOffset <= 1; xOffset++) {
                            for (int zOffset = -1; zOffset <= 1; zOffset++) {
                                breakBlock(level, posBelowPlayer.m_7918_(xOffset, 0, zOffset), entity);
                            }
                        }
                        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:block.stone.break")), SoundSource.HOSTILE, 1.0F, 0.8F);
                    }
                    entity.getPersistentData().m_128405_("BlockBreakTimer", 0);
                }
            } else {
                entity.getPersistentData().m_128405_("BlockBreakTimer", 0);
            }

            mobEntity.m_21573_().m_26519_(targetX, targetY, targetZ, 1.0);

            if (entity.m_20069_()) {
                double speedInWater = 0.5;

                double dy = targetY - entity.m_20186_();

                // The direction is normalized to unit length. The 0.0001 guard avoids dividing by
                // zero when the bear is straight under or over the target.
                double nx = (distanceHorizontal > 0.0001) ? dx / distanceHorizontal : 0.0;
                double nz = (distanceHorizontal > 0.0001) ? dz / distanceHorizontal : 0.0;

                double finalVY;
                // The vertical speed is clamped to ±0.2, so dy=3 gives 0.2. A gap of 0.1 or less
                // gives a slow sink of -0.05 instead.
                if (Math.abs(dy) > 0.1) {
                    double verticalSpeed = 0.2;
                    finalVY = Mth.m_14008_(dy, -verticalSpeed, verticalSpeed);
                } else {
                    finalVY = -0.05;
                }

                entity.m_20334_(nx * speedInWater, finalVY, nz * speedInWater);
            }

            // Player directly below: dig straight down
            if (distanceHorizontal < 2.5 && heightDifference < -0.5) {
                // This branch returns early, so the sound, the turn toward the target and the wall
                // clearing below are skipped while digging down. The -0.3 replaces any vertical
                // speed set in the water step above.
                mobEntity.m_21573_().m_26573_();
                entity.m_20334_(entity.m_20184_().f_82479_, -0.3, entity.m_20184_().f_82481_);

                if (canBreakBlocks) {
                    for (int xOffset = -1; xOffset <= 1; xOffset++) {
                        for (int zOffset = -1; zOffset <= 1; zOffset++) {
                            breakBlock(level, entity.m_20183_().m_7918_(xOffset, -1, zOffset), entity);
                            breakBlock(level, entity.m_20183_().m_7918_(xOffset, -2, zOffset), entity);
                        }
                    }
                }
                return;
            } else {
                double motionX = entity.m_20184_().f_82479_;
                double motionZ = entity.m_20184_().f_82481_;
                double horizontalSpeed = Math.sqrt(motionX * motionX + motionZ * motionZ);
                int cooldown = entity.getPersistentData().m_128451_("ShogaetCooldown");

                // The cooldown is read before it counts down. After it is set to 10, the ten ticks
                // that follow read 10 down to 1, and the sound can play again on the 11th tick at
                // the earliest.
                if (cooldown > 0) {
                    entity.getPersistentData().m_128405_("ShogaetCooldown", cooldown - 1);
                }

                // The sound needs horizontal speed above 0.05 and a true m_20096_.
                if (horizontalSpeed > 0.05 && entity.m_20096_() && cooldown == 0) {
                    float volume = 5.0f;
                    float pitch = 1.0f;
                    level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), FastfredbearModSounds.SHOGAET.get(), SoundSource.HOSTILE, volume, pitch);
                    entity.getPersistentData().m_128405_("ShogaetCooldown", 10);
                }

                if (distanceHorizontal >= 2.5 || heightDifference >= -1.0) {
                    double dy_for_rotation = targetY + targetPlayer.m_20192_() - entity.m_20188_();
                    // Subtracting 90 from atan2(dz, dx) gives the yaw used by the entity. Example:
                    // a target straight along +z (dx=0) gives 90 - 90 = 0. The pitch is the
                    // negated elevation angle to the target's eye height.
                    float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90);
                    float pitch = (float) (-Math.toDegrees(Math.atan2(dy_for_rotation, distanceHorizontal)));
                    entity.m_146922_(yaw);
                    entity.m_5616_(yaw);
                    entity.m_146926_(pitch);
                }
            }

            // Clear a 3x3 wall in the facing direction
            if (canBreakBlocks) {
                // Each pass breaks nine blocks: three columns (ahead, and left and right of ahead)
                // at three heights from the bear's own level up to two above.
                Direction facing = entity.m_6350_();
                BlockPos posInFront = entity.m_20183_().m_121945_(facing);
                BlockPos posLeft = posInFront.m_121945_(facing.m_122428_());
                BlockPos posRight = posInFront.m_121945_(facing.m_122427_());

                breakBlock(level, posInFront, entity);
                breakBlock(level, posInFront.m_7494_(), entity);
                breakBlock(level, posInFront.m_6630_(2), entity);

                breakBlock(level, posLeft, entity);
                breakBlock(level, posLeft.m_7494_(), entity);
                breakBlock(level, posLeft.m_6630_(2), entity);

                breakBlock(level, posRight, entity);
                breakBlock(level, posRight.m_7494_(), entity);
                breakBlock(level, posRight.m_6630_(2), entity);
            }
        }
    }

    // Skips air and unbreakable blocks (negative hardness)
    private static void breakBlock(Level level, BlockPos pos, Entity entity) {
        BlockState state = level.m_8055_(pos);
        float hardness = state.m_60800_(level, pos);

        if (!state.m_60795_() && hardness >= 0.0F) {
            // The two arguments passed besides pos are true and the entity.
            level.m_46953_(pos, true, entity);
        }
    }
}
