package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Bukkit API stand-in: plugin.yml, read as plain "key: value" lines. */
public class PluginDescriptionFile extends Properties {
	public PluginDescriptionFile(InputStream in) throws IOException {
		// Parsed as Properties, not as YAML as in Bukkit.
		load(in);
	}

	public String getName() {
		return getProperty("name");
	}

	public String getVersion() {
		return getProperty("version");
	}
}
