package com.talvizo.BungeeChatServer;

import java.util.List;

import net.craftminecraft.bungee.bungeeyaml.pluginapi.ConfigurablePlugin;

public class BungeeChatServer extends ConfigurablePlugin {
    // This is where we store whitelist/blacklist state
    private boolean whitelist;

    // This is the list of channels we care about
    private List<String> channels;

    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        // Registers the channel so the proxy receives plugin messages sent on it.
        this.getProxy().registerChannel("BungeeChat");
        this.getProxy().getPluginManager().registerListener(this, new PluginMessageListener(this));
        this.whitelist = this.getConfig().getBoolean("whitelist");
        this.channels = this.getConfig().getStringList("channels");
    }

    public void onDisable() {
        this.getProxy().unregisterChannel("BungeeChat");
    }

    public boolean shouldBroadcast(String channel) {
        // A whitelist relays only the listed channels, a blacklist all but them
        return this.whitelist == this.channels.contains(channel);
    }
}
