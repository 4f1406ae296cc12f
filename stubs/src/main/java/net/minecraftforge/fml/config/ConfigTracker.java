// Stand-in for Forge's ConfigTracker: loads each registered config from its TOML file with night-config, defaults when the file is absent.
package net.minecraftforge.fml.config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

/**
 * A missing file is not created and corrected values are not written back, unlike Forge, which
 * saves them to disk.
 */
public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final Map<ModConfig.Type, Set<ModConfig>> configSets = new EnumMap<>(ModConfig.Type.class);

	private ConfigTracker() {
		for (ModConfig.Type type : ModConfig.Type.values())
			configSets.put(type, new LinkedHashSet<>());
	}

	public Map<ModConfig.Type, Set<ModConfig>> configSets() {
		return configSets;
	}

	public void loadConfigs(ModConfig.Type type, Path configBasePath) {
		for (ModConfig config : configSets.get(type)) {
			Path file = configBasePath.resolve(config.getFileName());
			config.getSpec().setConfig(Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : Config.inMemory());
		}
	}
}
