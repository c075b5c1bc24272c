// Stand-in for the Bukkit server's FileConfiguration: the values of a YAML file over the defaults.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/**
	 * Only top-level keys are held, whereas Bukkit splits dotted paths into sections.
	 */
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in, InputStream defaults) {
		values = load(defaults);
		values.putAll(load(in));
	}

	private static Map<String, Object> load(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new HashMap<>() : map;
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		// The flag is ignored here, unlike in Bukkit.
		return this;
	}
}
