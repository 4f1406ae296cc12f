/*
 * Base for the mod's tests: each test gets a fresh server and level, with helpers to place blocks,
 * add players and FregBearEntity mobs, run ticks, list the sounds played and check shipped assets.
 * The first loadMod call wins, so a subclass that needs its own config calls it from @BeforeAll.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.mcreator.fastfredbear.entity.FregBearEntity;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Loads the mod once a JVM (Surefire gives each test class its own) and gives each test a new world
 * with the config read again from the game directory.
 */
abstract class ModTest {
	/**
	 * Non-null once the mod is loaded. Later loadMod calls return at once, so only the first
	 * config text ever reaches the disk.
	 */
	private static Path gameDir;
	MinecraftServer server;
	ServerLevel level;

	static void loadMod(String configToml) throws Exception {
		if (gameDir != null)
			return;
		gameDir = Files.createTempDirectory("fastfredbear");
		if (configToml != null)
			Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("fastfredbear.toml"), configToml);
		ModLoader.load(gameDir);
	}

	@BeforeEach
	void newWorld() throws Exception {
		loadMod(null);
		// Undoes values an earlier test changed with set(...); SoundsProcedureTest relies on this
		// between its newWorld() calls.
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, gameDir.resolve("config"));
		server = new MinecraftServer(new HashMap<>());
		level = server.m_129783_();
	}

	void fill(int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(x, y, z, 0, 0);
		level.m_8834_(player);
		return player;
	}

	FregBearEntity bear(double x, double y, double z) {
		// The spawn point is floored, so (0.5, 64, 0.5) becomes (0, 64, 0) and the next line
		// restores the exact point. MOB_SUMMONED is not cancelled when natural spawning is off.
		FregBearEntity bear = FastfredbearModEntities.FREG_BEAR.get().m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		bear.m_7678_(x, y, z, 0, 0);
		return bear;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_(() -> true);
	}

	List<String> sounds() {
		return level.sounds.stream().map(sound -> sound.sound().m_11660_().toString()).toList();
	}

	Block block(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	/**
	 * The namespace is dropped, so every id is looked up under /assets/fastfredbear/.
	 */
	static void assertShipped(ResourceLocation resource) {
		assertNotNull(ModTest.class.getResource("/assets/fastfredbear/" + resource.m_135815_()), resource.toString());
	}
}
