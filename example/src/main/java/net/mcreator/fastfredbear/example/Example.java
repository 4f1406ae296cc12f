/*
 * Builds a small test scene and runs the mod's behaviour against it from main. The mod is loaded
 * first, then one ServerLevel from the server is filled with blocks through m_7731_, and a player
 * and a FregBear are added to it. The server is then ticked 80 times, with the bear's position
 * sampled along the way. Afterwards the recorded wall positions and the level's sound list are
 * read back to report the results.
 */
package net.mcreator.fastfredbear.example;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part: loads the mod on the stand-in host, builds a stone floor with a wall on
 * it, puts a player on one side and a FregBear on the other, ticks the server and prints what the
 * mod did.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of("."));
		MinecraftServer server = new MinecraftServer(new HashMap<>());
		ServerLevel level = server.m_129783_();
		List<BlockPos> wall = new ArrayList<>();
		// The floor spans x -12 to 12 and z -4 to 4 at y 63, so 25 × 9 = 225 blocks, and both
		// spawn points (x -10 and x 10.5) stand on it.
		for (int x = -12; x <= 12; x++) {
			for (int z = -4; z <= 4; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		}
		// The wall is 3 high and 5 wide at x 0, so 15 positions, standing between the bear and the
		// player. Each one is kept in wall for the check after ticking.
		for (int y = 64; y <= 66; y++) {
			for (int z = -2; z <= 2; z++) {
				wall.add(new BlockPos(0, y, z));
				level.m_7731_(new BlockPos(0, y, z), Blocks.f_50069_.m_49966_(), 3);
			}
		}
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(10.5, 64, 0.5, 0, 0);
		level.m_8834_(player);
		FregBearEntity bear = FastfredbearModEntities.FREG_BEAR.get().m_262496_(level, new BlockPos(-10, 64, 0), MobSpawnType.MOB_SUMMONED);
		System.out.printf("FregBear spawned at %.1f %.1f %.1f, health %.0f, player at 10.5 64 0.5%n", bear.m_20185_(), bear.m_20186_(), bear.m_20189_(), bear.m_21223_());
		// Eighty ticks with a report every tenth one gives eight position lines.
		for (int tick = 1; tick <= 80; tick++) {
			server.m_5705_(() -> true);
			if (tick % 10 == 0)
				System.out.printf("tick %2d: FregBear at %.2f %.2f %.2f facing %s%n", tick, bear.m_20185_(), bear.m_20186_(), bear.m_20189_(), bear.m_6350_());
		}
		// Only wall positions whose state passes m_60795_ after ticking are reported.
		for (BlockPos pos : wall) {
			if (level.m_8055_(pos).m_60795_())
				System.out.println("broken: wall block at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
		}
		for (Level.PlayedSound sound : level.sounds)
			System.out.printf("sound: %s at %.1f %.1f %.1f%n", sound.sound().m_11660_(), sound.x(), sound.y(), sound.z());
	}
}
