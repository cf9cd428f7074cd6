// Stand-in Bukkit YAML configuration.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		var config = new YamlConfiguration();
		// Errors are silently dropped; Bukkit logs them.
		try { config.load(file); } catch (Exception e) {}
		return config;
	}
}
