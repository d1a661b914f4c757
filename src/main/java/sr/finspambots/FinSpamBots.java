/*
 * Bukkit plugin entry point: when enabled it registers a PL listener that holds a reference back
 * to this plugin, then logs a load message built from the plugin descriptor's name and version; on
 * disable it logs a matching unload message.
 */
package sr.finspambots;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FinSpamBots extends JavaPlugin {
	static final Logger log = Logger.getLogger("Minecraft");

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		getServer().getPluginManager().registerEvents(new PL(this), this);
		log.info("[" + pdfFile.getName() + "] (By plugindev) - v" + pdfFile.getVersion()
				+ " loaded.");

	}

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info("[" + pdfFile.getName() + "] (By plugindev) - v" + pdfFile.getVersion()
				+ " unloaded.");
	}

}
