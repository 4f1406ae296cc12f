/*
 * Runs each living-entity tick and acts only on FregBearEntity instances: it takes the player
 * returned by a range-100.0 lookup, then in a fixed order breaks blocks under a raised player on a
 * delay, paths toward the player, steers while in water, digs down when the player is close below,
 * plays a cooldown-limited sound, turns to face the player and breaks a wall of blocks ahead. Two
 * persistent integers on the entity, BlockBreakTimer and ShogaetCooldown, carry state from one
 * tick to the next. Every block removal goes through breakBlock, so the blockBreaking config
 * switch covers all of them.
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
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the null event reaches the shared logic
	 * unchanged.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null) return;

		if (entity instanceof FregBearEntity) {
			// --- Проверки и основной цикл ---
			if (world.m_5776_()) return;
			// The cast assumes the accessor is a Level; any other LevelAccessor would throw
			// ClassCastException here.
			Level level = (Level) world;
			Mob mobEntity = (Mob) entity;

			Player targetPlayer = level.m_45930_(entity, 100.0);
			if (targetPlayer == null || targetPlayer.m_7500_() || targetPlayer.m_5833_()) {
				mobEntity.m_21573_().m_26573_(); // Останавливаем моба, если нет цели
				// Clearing the timer here means a later approach toward a raised player starts
				// counting from zero again.
				entity.getPersistentData().m_128405_("BlockBreakTimer", 0); // Сброс таймера
				return;
			}

			// --- Получаем данные о позиции и высоте игрока ---
			double targetX = targetPlayer.m_20185_();
			double targetY = targetPlayer.m_20186_();
			double targetZ = targetPlayer.m_20189_();
			double dx = targetX - entity.m_20185_();
			double dz = targetZ - entity.m_20189_();
			double distanceHorizontal = Math.sqrt(dx * dx + dz * dz);
			// Positive when the player stands higher than the bear.
			double heightDifference = targetPlayer.m_20186_() - entity.m_20186_();

			// --- Логика ломания под игроком (с задержкой) ---
			int breakTimer = entity.getPersistentData().m_128451_("BlockBreakTimer");
			// Each qualifying tick stores timer+1 but breaks only when the value read was at least
			// 1. First tick reads 0 and stores 1; second reads 1, breaks the nine blocks and
			// stores 0. Breaking happens every second qualifying tick.
			if (distanceHorizontal < 10 && heightDifference >= 3) {
				entity.getPersistentData().m_128405_("BlockBreakTimer", breakTimer + 1);
				if (breakTimer >= 1) {
					BlockPos posBelowPlayer = targetPlayer.m_20183_().m_7495_();
					// Offsets -1..1 on x and z cover a 3x3 square centred under the player's
					// position.
					for (int xOffset = -1; xOffset <= 1; xOffset++) {
						for (int zOffset = -1; zOffset <= 1; zOffset++) {
							breakBlock(level, posBelowPlayer.m_7918_(xOffset, 0, zOffset), entity);
						}
					}
					entity.getPersistentData().m_128405_("BlockBreakTimer", 0);

					// Звук ломания блока
					level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft:block.stone.break")), SoundSource.HOSTILE, 1,
							0.8f);
				}
			} else {
				entity.getPersistentData().m_128405_("BlockBreakTimer", 0);
			}

			// --- Логика движения к игроку ---
			mobEntity.m_21573_().m_26519_(targetX, targetY, targetZ, 1.0);

			// --- Логика Плавания к Игроку ---
			if (entity.m_20069_()) {
				double speedInWater = 0.5;
				double dy_water = targetY - entity.m_20186_();

				// Нормализуем вектор (dx, dz)
				double nx = (distanceHorizontal > 0.0001) ? dx / distanceHorizontal : 0;
				double nz = (distanceHorizontal > 0.0001) ? dz / distanceHorizontal : 0;

				double finalVY;
				// Vertical speed is the height gap clamped to ±0.2, so a gap of 1.5 gives 0.2.
				// Within 0.1 of the player's height the bear sinks gently at -0.05 instead.
				if (Math.abs(dy_water) > 0.1) {
					double verticalSpeed = 0.2;
					finalVY = Mth.m_14008_(dy_water, -verticalSpeed, verticalSpeed);
				} else {
					finalVY = -0.05;
				}
				entity.m_20334_(nx * speedInWater, finalVY, nz * speedInWater);
			}

			// --- Спуск к игроку, находящемуся ниже ---
			if (distanceHorizontal < 2.5 && heightDifference < -0.5) {
				mobEntity.m_21573_().m_26573_();
				entity.m_20334_(entity.m_20184_().f_82479_, -0.3, entity.m_20184_().f_82481_);

				// Ломаем блоки внизу
				for (int xOffset = -1; xOffset <= 1; xOffset++) {
					for (int zOffset = -1; zOffset <= 1; zOffset++) {
						breakBlock(level, entity.m_20183_().m_7918_(xOffset, -1, zOffset), entity);
						breakBlock(level, entity.m_20183_().m_7918_(xOffset, -2, zOffset), entity);
					}
				}
				return;
			}

			// --- НАЧАЛО: ЛОГИКА ЗВУКА С ТАЙМЕРОМ ---

			// 1. Проверяем скорость моба
			double motionX = entity.m_20184_().f_82479_;
			double motionZ = entity.m_20184_().f_82481_;
			double horizontalSpeed = Math.sqrt(motionX * motionX + motionZ * motionZ);

			// 2. Получаем текущее значение кулдауна из данных моба
			int cooldown = entity.getPersistentData().m_128451_("ShogaetCooldown");

			// 3. Уменьшаем кулдаун на каждой итерации, если он больше нуля
			if (cooldown > 0) {
				entity.getPersistentData().m_128405_("ShogaetCooldown", cooldown - 1);
			}

			// 4. Проверяем все условия: моб движется, на земле И кулдаун закончился
			if (horizontalSpeed > 0.05 && entity.m_20096_() && cooldown == 0) {
				float volume = 5.0f;
				float pitch = 1.0f;

				level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						FastfredbearModSounds.SHOGAET.get(), SoundSource.HOSTILE, volume, pitch);

				// 5. Устанавливаем кулдаун на 10 итераций (тиков), чтобы звук не спамил
				entity.getPersistentData().m_128405_("ShogaetCooldown", 10);
			}

			// --- КОНЕЦ: ЛОГИКА ЗВУКА С ТАЙМЕРОМ ---

			// --- Поворот головы и тела к игроку ---
			if (distanceHorizontal < 2.5 && heightDifference < -1) {
				// Моб стоит над игроком, ничего не делаем
			} else {
				double dy_for_rotation = targetY + targetPlayer.m_20192_() - entity.m_20188_();
				// atan2(dz, dx) minus 90 gives the yaw. A player straight along +z (dx 0, dz 5)
				// yields 90-90 = 0. The pitch is the negated elevation angle, so a player above
				// gives a negative pitch.
				float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90);
				float pitch = (float) -Math.toDegrees(Math.atan2(dy_for_rotation, distanceHorizontal));

				entity.m_146922_(yaw);
				entity.m_5616_(yaw);
				entity.m_146926_(pitch);
			}

			// --- Логика ломания блоков перед собой ---
			Direction facing = entity.m_6350_();
			// The side cells sit one step to each side of the front cell, and each of the three
			// columns is broken at three heights, clearing a 3-wide, 3-tall opening.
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

	/**
	 * Checks the config on every call, so changing the setting takes effect on the next candidate
	 * block.
	 */
	private static void breakBlock(Level level, BlockPos pos, Entity entity) {
		BlockState state = level.m_8055_(pos);
		float hardness = state.m_60800_(level, pos);
		// Negative hardness marks unbreakable blocks such as bedrock, which are left in place, and
		// fredbear.blockBreaking off leaves every block.
		if (FastfredbearConfig.INSTANCE.blockBreaking.get() && !state.m_60795_() && hardness >= 0) {
			level.m_46953_(pos, true, entity);
		}
	}
}
