/*
 * Counts each player's server ticks and, every SOUND_INTERVAL ticks, plays one randomly chosen
 * sound from CREEPY_SOUNDS at the player, then runs the world effect with the same index, so each
 * sound is paired with one effect. Most effects change blocks around the player in steps queued
 * with FastfredbearMod.queueServerWork. They record what they changed in a map, and a later queued
 * task writes it back. The pillar of case 2 and the mobs of case 8 are left in place. All effects
 * use the shared static random and the player position captured when the event fires.
 */
package net.mcreator.fastfredbear.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.fastfredbear.FastfredbearMod;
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
	 * Each player's ticks are counted in their own persistent data, so every player gets an event
	 * every 3000 of their ticks.
	 */
	private static final int SOUND_INTERVAL = 3000;
	private static final int MAX_RADIUS = 60;
	/**
	 * One generator shared by every player and by every queued task.
	 */
	private static final Random random = new Random();

	// Список жутких звуков
	private static final String[] CREEPY_SOUNDS = {
			"fastfredbear:ambience2",
			"fastfredbear:ambience",
			"fastfredbear:freddylaugh",
			"fastfredbear:musicbox2",
			"fastfredbear:doorscreamer",
			"fastfredbear:running",
			"fastfredbear:hello",
			"fastfredbear:musicbox",
			"fastfredbear:bim"
	};

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Client-side ticks are skipped, so only the server counts and triggers effects.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			// A missing key reads as 0, so a new player starts counting from 1.
			int tickCounter = event.player.getPersistentData().m_128451_("SoundsTickCounter") + 1;
			// Storing the count modulo 3000 resets it on the firing tick: a stored 2999 becomes
			// 3000 here, is saved as 0 and fires below.
			event.player.getPersistentData().m_128405_("SoundsTickCounter", tickCounter % SOUND_INTERVAL);
			if (tickCounter >= SOUND_INTERVAL) {
				execute(event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Non-player entities get neither sound nor effect.
		if (entity instanceof Player player) {
			// The same index selects the sound and the switch case below, so valid values are 0 to
			// 8 and both stay paired.
			int randomIndex = random.nextInt(CREEPY_SOUNDS.length);

			if (world instanceof Level _level) {

				SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(CREEPY_SOUNDS[randomIndex]));
				// An unregistered name skips only the sound; the effect still runs.
				if (sound != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, SoundSource.AMBIENT, 2, 0.8f);
					} else {
						_level.m_7785_(x, y, z, sound, SoundSource.AMBIENT, 2, 0.8f, false);
					}
				}
			}
			if (!world.m_5776_() && world instanceof ServerLevel serverWorld) {
				BlockPos center = BlockPos.m_274561_(x, y, z);
				// Block states changed by this run only, so each restore task writes back its own.
				Map<BlockPos, BlockState> originalBlocks = new HashMap<>();

				switch (randomIndex) {
					case 0:
						// Постепенное ухудшение погоды
						serverWorld.m_8606_(0, 600, true, true);
						// Together with the weather call above, which sets 600 of rain and
						// thunder, the day time jumps to 18000.
						serverWorld.m_8615_(18000L);
						// 300 tasks at delays 0 to 299, each spraying two particle bursts at a
						// random point up to 40 blocks sideways and 40 to 60 blocks above the
						// player.
						for (int i = 0; i < 300; i++) {
							int step = i;
							FastfredbearMod.queueServerWork(step, () -> {
								double randomX = x + (random.nextDouble() - 0.5) * 80;
								double randomY = y + 40 + random.nextDouble() * 20;
								double randomZ = z + (random.nextDouble() - 0.5) * 80;

								serverWorld.m_8767_(ParticleTypes.f_123784_, randomX, randomY, randomZ, 5, 5, 0.5, 5, 0.5);
								serverWorld.m_8767_(ParticleTypes.f_123756_, randomX, randomY, randomZ, 2, 3, 0, 3, 0.1);
							});
						}
						player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 600, 0, false, false));
						// After 600 the weather is set back to clear, matching the length of the
						// storm.
						FastfredbearMod.queueServerWork(600, () -> {
							serverWorld.m_8606_(6000, 0, false, false);
						});
						break;

					case 1:
						// Послойное исчезновение блоков
						int chunkRadius = 8;
						// Fifteen layers from the player's feet upward, one every 10 (delays 0 to
						// 140), each clearing a 17 by 17 square, since chunkRadius 8 spans -8 to
						// 8.
						for (int layer = 0; layer < 15; layer++) {
							int currentLayer = layer;
							FastfredbearMod.queueServerWork(layer * 10, () -> {
								int startY = (int) y + currentLayer;
								for (int dx = -chunkRadius; dx <= chunkRadius; dx++) {
									for (int dz = -chunkRadius; dz <= chunkRadius; dz++) {
										BlockPos pos = new BlockPos(center.m_123341_() + dx, startY, center.m_123343_() + dz);
										BlockState originalState = serverWorld.m_8055_(pos);

										// Only non-air blocks are recorded, so the map holds just
										// what this run removed.
										if (!originalState.m_60795_()) {
											originalBlocks.put(pos, originalState);
											serverWorld.m_8767_(ParticleTypes.f_123760_,
													pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
													20, 0.5, 0.5, 0.5, 0.3);

											serverWorld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
										}
									}
								}
							});
						}

						// The restore at 350 runs after the last layer at 140; a position is put
						// back only if it is still air, so blocks placed there meanwhile are kept.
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
						break;

					case 2:
						// Структура из блоков
						BlockState[] creepyBlocks = {
								Blocks.f_50134_.m_49966_(),
								Blocks.f_50135_.m_49966_(),
								Blocks.f_50723_.m_49966_(),
								Blocks.f_50730_.m_49966_(),
								Blocks.f_50453_.m_49966_()
						};

						// The pillar base is offset by -20 to 19 on each axis, then truncated to
						// int.
						int structureX = (int) (x + random.nextInt(40) - 20);
						int structureZ = (int) (z + random.nextInt(40) - 20);

						// Twenty blocks, one every 3 (delays 0 to 57), each picked at random from
						// creepyBlocks; none is recorded, so the structure stays.
						for (int height = 0; height < 20; height++) {
							int h = height;
							FastfredbearMod.queueServerWork(h * 3, () -> {
								BlockPos pillarPos = new BlockPos(structureX, (int) y + h, structureZ);
								serverWorld.m_7731_(pillarPos, creepyBlocks[random.nextInt(creepyBlocks.length)], 3);

								// Ответвления
								if (h % 4 == 0) {
									// At heights 0, 4, 8, 12 and 16, four branches go two blocks
									// out: branch 0 gives (-2, 0), 1 gives (0, -2), 2 gives (2, 0)
									// and 3 gives (0, 2).
									for (int branch = 0; branch < 4; branch++) {
										int offsetX = (branch % 2 == 0) ? (branch - 1) * 2 : 0;
										int offsetZ = (branch % 2 == 1) ? (branch - 2) * 2 : 0;

										serverWorld.m_7731_(pillarPos.m_7918_(offsetX, 0, offsetZ), creepyBlocks[random.nextInt(creepyBlocks.length)], 3);
									}
								}

								serverWorld.m_8767_(ParticleTypes.f_123762_,
										pillarPos.m_123341_() + 0.5, pillarPos.m_123342_() + 1, pillarPos.m_123343_() + 0.5,
										15, 0.3, 0.3, 0.3, 0.05);

								// Вершина статуи
								if (h == 19) {
									// Only at the last height, 19, a cap block goes at y + 20, on
									// top of the pillar.
									serverWorld.m_7731_(pillarPos.m_7494_(), Blocks.f_50084_.m_49966_(), 3);
								}
							});
						}
						break;

					case 3:
						// Инверсия блоков (воздух превращается в solid blocks, наоборот)
						int inversionRadius = 12;
						// The 25 by 11 by 25 box (6875 positions) is flipped at once rather than
						// in steps: air becomes Blocks.f_50058_ and the rest becomes air, and
						// every position is recorded.
						for (int dx = -inversionRadius; dx <= inversionRadius; dx++) {
							for (int dy = -5; dy <= 5; dy++) {
								for (int dz = -inversionRadius; dz <= inversionRadius; dz++) {
									BlockPos pos = center.m_7918_(dx, dy, dz);
									BlockState state = serverWorld.m_8055_(pos);

									if (state.m_60795_()) {
										originalBlocks.put(pos, state);
										serverWorld.m_7731_(pos, Blocks.f_50058_.m_49966_(), 3);
									} else if (!state.m_60795_()) {
										originalBlocks.put(pos, state);
										serverWorld.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}

						// The effect lasts 200 at amplifier 3, outliving the 100 before the
						// restore.
						player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 3, false, false));

						// All positions are written back unconditionally, overwriting any change
						// made in the box meanwhile.
						FastfredbearMod.queueServerWork(100, () -> {
							originalBlocks.forEach((pos, state) -> serverWorld.m_7731_(pos, state, 3));
							originalBlocks.clear();
						});
						break;

					case 4:
						// Теневой туман
						for (int wave = 0; wave < 30; wave++) {
							int w = wave;
							// Thirty waves, one every 5 (delays 0 to 145), centred on a circle of
							// radius 20: wave 0 sits at (x, z + 20) and wave 5, at angle 1.5, near
							// (x + 19, z + 1).
							FastfredbearMod.queueServerWork(w * 5, () -> {
								int shadowX = (int) (x + Math.sin(w * 0.3) * 20);
								int shadowZ = (int) (z + Math.cos(w * 0.3) * 20);

								for (int dx = -5; dx <= 5; dx++) {
									for (int dz = -5; dz <= 5; dz++) {
										// Each wave covers an 11 by 11 patch of the layer just
										// below the player's feet.
										BlockPos groundPos = new BlockPos(shadowX + dx, (int) y - 1, shadowZ + dz);
										BlockState groundState = serverWorld.m_8055_(groundPos);

										if (groundState.m_60804_(serverWorld, groundPos)) {
											// putIfAbsent keeps the first, original state when a
											// later wave overlaps a patch already replaced.
											originalBlocks.putIfAbsent(groundPos, groundState);
											serverWorld.m_7731_(groundPos, Blocks.f_50505_.m_49966_(), 3);

											serverWorld.m_8767_(ParticleTypes.f_123765_,
													groundPos.m_123341_() + 0.5, groundPos.m_123342_() + 1.5, groundPos.m_123343_() + 0.5,
													3, 0.3, 0, 0.3, 0.01);
										}
									}
								}
							});
						}

						// The restore at 200 runs after the last wave and puts back only positions
						// still holding Blocks.f_50505_.
						FastfredbearMod.queueServerWork(200, () -> {
							originalBlocks.forEach((pos, state) -> {
								if (serverWorld.m_8055_(pos).m_60713_(Blocks.f_50505_)) {
									serverWorld.m_7731_(pos, state, 3);
								}
							});
							originalBlocks.clear();
						});
						break;

					case 5:
						// Расширяющаяся воронка под игроком
						for (int radius = 1; radius <= 10; radius++) {
							int r = radius;
							// Radius 1 to 10, one step every 8 (delays 8 to 80), each clearing the
							// disc dx² + dz² ≤ r² four blocks deep; radius 2 covers 13 columns.
							// Cells already emptied by a smaller radius are air by then and are
							// not recorded again.
							FastfredbearMod.queueServerWork(r * 8, () -> {
								for (int dx = -r; dx <= r; dx++) {
									for (int dz = -r; dz <= r; dz++) {
										if (dx * dx + dz * dz <= r * r) {
											for (int dy = -3; dy <= 0; dy++) {
												BlockPos blockPos = center.m_7918_(dx, dy, dz);
												BlockState blockState = serverWorld.m_8055_(blockPos);

												if (!blockState.m_60795_()) {
													originalBlocks.put(blockPos, blockState);
													serverWorld.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);

													serverWorld.m_8767_(ParticleTypes.f_123787_,
															blockPos.m_123341_() + 0.5, blockPos.m_123342_(), blockPos.m_123343_() + 0.5,
															10, 0.5, 0, 0.5, 0.5);
												}
											}
										}
									}
								}
							});
						}

						// At 160 every recorded block is written back, whatever is there now.
						FastfredbearMod.queueServerWork(160, () -> {
							originalBlocks.forEach((pos, state) -> serverWorld.m_7731_(pos, state, 3));
							originalBlocks.clear();
						});
						break;

					case 6:
						// Зеркальное отражение региона
						int mirrorHeight = (int) y + 30;
						for (int dx = -15; dx <= 15; dx++) {
							for (int dy = -5; dy <= 5; dy++) {
								for (int dz = -15; dz <= 15; dz++) {
									BlockPos originalPos = center.m_7918_(dx, dy, dz);
									// A block at dy is copied to y + 30 - dy, so the region
									// appears upside down between y + 25 and y + 35. The restore
									// writes back what was there before.
									BlockPos mirrorPos = new BlockPos(
											originalPos.m_123341_(),
											mirrorHeight - dy,
											originalPos.m_123343_()
									);

									BlockState originalState = serverWorld.m_8055_(originalPos);
									if (!originalState.m_60795_()) {
										// Only non-air sources are copied, and the map keeps what
										// the target held before, not the copied block.
										originalBlocks.put(mirrorPos, serverWorld.m_8055_(mirrorPos));
										serverWorld.m_7731_(mirrorPos, originalState, 3);
									}
								}
							}
						}

						FastfredbearMod.queueServerWork(200, () -> {
							originalBlocks.forEach((pos, state) -> serverWorld.m_7731_(pos, state, 3));
							originalBlocks.clear();
						});
						break;

					case 7:
						// Генерация стен из чего-то
						for (int step = 0; step < 50; step++) {
							int s = step;
							// Fifty walls, one every 4 (delays 0 to 196), each 3 to 7 long and 4
							// high, starting -15 to 14 from the player and running along z when
							// isVertical, else along x.
							FastfredbearMod.queueServerWork(s * 4, () -> {
								int wallX = (int) (x + random.nextInt(30) - 15);
								int wallZ = (int) (z + random.nextInt(30) - 15);
								int wallLength = 3 + random.nextInt(5);
								boolean isVertical = random.nextBoolean();

								for (int segment = 0; segment < wallLength; segment++) {
									for (int row = 0; row < 4; row++) {
										BlockPos wallPos = isVertical
												? new BlockPos(wallX, (int) y + row, wallZ + segment)
												: new BlockPos(wallX + segment, (int) y + row, wallZ);

										// Only air is filled, so overlapping walls skip blocks
										// already placed and every recorded position maps to air.
										if (serverWorld.m_8055_(wallPos).m_60795_()) {
											originalBlocks.put(wallPos, Blocks.f_50016_.m_49966_());
											serverWorld.m_7731_(wallPos, Blocks.f_50483_.m_49966_(), 3);

											serverWorld.m_8767_(ParticleTypes.f_123760_,
													wallPos.m_123341_() + 0.5, wallPos.m_123342_() + 0.5, wallPos.m_123343_() + 0.5,
													5, 0.2, 0.2, 0.2, 0.1);
										}
									}
								}
							});
						}

						// At 300, after the last wall, every recorded position is set back to air,
						// even if the wall block was changed meanwhile.
						FastfredbearMod.queueServerWork(300, () -> {
							originalBlocks.forEach((pos, state) -> serverWorld.m_7731_(pos, state, 3));
							originalBlocks.clear();
						});
						break;

					case 8:
						// Дождь из неизвестных существ
						for (int i = 0; i < 25; i++) {
							int step = i;
							// 25 drops, one every 8 (delays 0 to 192), each at a random point up
							// to 20 blocks sideways and 25 to 34 above the player.
							FastfredbearMod.queueServerWork(step * 8, () -> {
								double spawnX = x + (random.nextDouble() - 0.5) * 40;
								double spawnY = y + 25 + random.nextInt(10);
								double spawnZ = z + (random.nextDouble() - 0.5) * 40;

								EntityType<?>[] mobTypes = {
										EntityType.f_20501_,
										EntityType.f_20524_,
										EntityType.f_20479_,
										EntityType.f_20558_
								};

								Entity mob = mobTypes[random.nextInt(mobTypes.length)].m_20615_(serverWorld);

								// Creation can give null, in which case that drop is skipped.
								if (mob != null) {
									// Position is set with yaw and pitch 0 before the entity is
									// added; spawned mobs are never recorded or removed.
									mob.m_7678_(spawnX, spawnY, spawnZ, 0, 0);
									serverWorld.m_7967_(mob);

									serverWorld.m_8767_(ParticleTypes.f_123744_,
											spawnX, spawnY, spawnZ, 30, 1, 1, 1, 0.2);
								}
							});
						}

						// Applied at once, while the drops are still queued.
						player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 400, 1, false, false));
						break;
				}
			}
		}
	}
}
