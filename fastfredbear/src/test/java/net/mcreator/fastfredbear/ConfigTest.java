/*
 * Checks the twelve common config values, first with no file and then after loading TOML files
 * from a temporary directory through ConfigTracker. values() reads them in one fixed order, so
 * each expected list lines up with it by position, and the second file's load replaces what the
 * first set.
 */
package net.mcreator.fastfredbear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

class ConfigTest extends ModTest {
	static final FastfredbearConfig CONFIG = FastfredbearConfig.INSTANCE;

	static List<Object> values() {
		return List.of(CONFIG.blockBreaking.get(), CONFIG.fredbearHealth.get(), CONFIG.despawnAfterKill.get(), CONFIG.eventsEnabled.get(), CONFIG.musicEnabled.get(),
				CONFIG.structuresEnabled.get(), CONFIG.blindnessEnabled.get(), CONFIG.spawnRateTimer.get(), CONFIG.naturalSpawningEnabled.get(),
				CONFIG.naturalSpawnWeight.get(), CONFIG.naturalSpawnMinCount.get(), CONFIG.naturalSpawnMaxCount.get());
	}

	@Test
	void keysHaveTheirDefaultsWithoutAFile() {
		assertEquals(List.of(true, 200.0, true, true, true, true, true, 300, false, 5, 1, 1), values());
	}

	@Test
	void keysAreReadFromTheirSectionsAndHeldToTheirRanges(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("fastfredbear.toml"), """
				[fredbear]
				blockBreaking = false
				health = 10001.0
				despawnAfterKill = false
				[events]
				eventsEnabled = false
				musicEnabled = false
				structuresEnabled = false
				blindnessEnabled = false
				[spawn]
				spawnRateTimer = 5
				[naturalSpawn]
				enabled = true
				weight = 0
				minCount = 3
				maxCount = 9
				""");
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, dir);
		// Out-of-range entries come back held to a bound: health 10001.0 as 10000.0,
		// spawnRateTimer 5 as 20 and weight 0 as 1, while maxCount 9 beside minCount 3 comes back
		// as 4.
		assertEquals(List.of(false, 10000.0, false, false, false, false, false, 20, true, 1, 3, 4), values());
		// A health key above every section and a string under [fredbear] both fail to set health,
		// so it reads its default 200.0.
		Files.writeString(dir.resolve("fastfredbear.toml"), "health = 50.0\n[fredbear]\nhealth = \"strong\"\n[spawn]\nspawnRateTimer = 72001\n");
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, dir);
		assertEquals(200.0, CONFIG.fredbearHealth.get());
		assertEquals(72000, CONFIG.spawnRateTimer.get());
	}
}
