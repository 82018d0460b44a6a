/* Stand-in of the Bukkit 1.8.8 API, not the real one: only the members the plugin calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values kept in nested maps: each dot in a path goes one section deeper.
 */
public abstract class FileConfiguration implements ConfigurationSection {
	private static class Section implements ConfigurationSection {
	}

	protected Map<String, Object> root = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void set(String path, Object value) {
		Map<String, Object> section = parent(path, true);
		String key = path.substring(path.lastIndexOf('.') + 1);
		if(value == null) {
			section.remove(key);
		} else {
			section.put(key, value);
		}
	}

	/**
	 * The returned section is empty and not tied to the stored map, unlike Bukkit, whose
	 * createSection returns a section backed by this configuration.
	 */
	public ConfigurationSection createSection(String path) {
		set(path, new LinkedHashMap<String, Object>());
		return new Section();
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(dumper).dump(root).getBytes(StandardCharsets.UTF_8));
	}

	private Object get(String path) {
		Map<String, Object> section = parent(path, false);
		return section == null ? null : section.get(path.substring(path.lastIndexOf('.') + 1));
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> parent(String path, boolean create) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if(!(child instanceof Map)) {
				if(!create) return null;
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		return section;
	}
}
