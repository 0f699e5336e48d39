// Stand-in of the Bukkit server API, written from the plug-in's calls; it is not packed into the plug-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Settings read from YAML; a dotted path such as center.X walks nested maps, and a path the file lacks is read from the defaults. */
public class FileConfiguration {

	private final Map<String, Object> root;

	private final Map<String, Object> defaults;

	private FileConfiguration(Map<String, Object> root, Map<String, Object> defaults) {
		this.root = root == null ? new LinkedHashMap<String, Object>() : root;
		this.defaults = defaults == null ? new LinkedHashMap<String, Object>() : defaults;
	}

	/** Reads file (when it exists) over the defaults read from the stream (when there is one). */
	public static FileConfiguration load(File file, InputStream defaults) throws IOException {
		Yaml yaml = new Yaml();
		Map<String, Object> root = null;
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				root = yaml.load(reader);
			}
		}
		return new FileConfiguration(root, defaults == null ? null : yaml.load(defaults));
	}

	private static Object find(Map<String, Object> map, String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public Object get(String path) {
		Object value = find(root, path);
		return value != null ? value : find(defaults, path);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		map.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(root, writer);
		}
	}
}
