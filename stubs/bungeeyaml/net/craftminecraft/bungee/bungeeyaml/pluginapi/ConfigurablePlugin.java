// Stand-in for BungeeYAML's ConfigurablePlugin: a Plugin that keeps a config.yml.
package net.craftminecraft.bungee.bungeeyaml.pluginapi;

import java.io.*;
import java.nio.file.Files;

import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.*;

/**
 * Copies bundled config.yml to the data folder if absent; getConfig loads it once and caches it.
 */
public class ConfigurablePlugin extends Plugin {
    private Configuration config;

    public void saveDefaultConfig() {
        File file = new File(this.getDataFolder(), "config.yml");
        if (!file.exists()) {
            this.getDataFolder().mkdirs();
            try (InputStream in = this.getResourceAsStream("config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Configuration getConfig() {
        try {
            if (this.config == null) {
                this.config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File(this.getDataFolder(), "config.yml"));
            }
            return this.config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
