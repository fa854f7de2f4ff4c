package com.talvizo.BungeeChatServer;

import net.md_5.bungee.api.plugin.Plugin;

public class BungeeChatServer extends Plugin {

    @Override
    public void onEnable() {
        // Registers the channel so the proxy receives plugin messages sent on it.
        this.getProxy().registerChannel("BungeeChat");
        this.getProxy().getPluginManager().registerListener(this, new PluginMessageListener(this));
    }
}
