// Stand-in Bukkit configuration: flat keys, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<>(), defaults = new HashMap<>();
	String header;
	boolean copyDefaults;

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (var reader = new FileReader(file)) {
			values = Objects.requireNonNullElse(new Yaml().load(reader), new HashMap<>());
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException();
		}
	}

	public void save(File file) throws IOException {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		// Only the header's first line gets '#'; Bukkit comments every line.
		Files.writeString(file.toPath(), "# " + header + "\n" + new Yaml().dump(values));
	}

	public FileConfiguration options() { return this; }
	public void header(String header) { this.header = header; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	// No default file: no header to copy.
	public void copyHeader(boolean copyHeader) {}
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	/**
	 * Paths are flat keys; Bukkit reads dots as nested sections.
	 */
	public String getString(String path) { return Objects.toString(values.getOrDefault(path, defaults.get(path)), null); }
}
