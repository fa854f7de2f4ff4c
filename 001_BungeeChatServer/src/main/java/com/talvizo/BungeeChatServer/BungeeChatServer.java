package com.talvizo.BungeeChatServer;

import java.util.List;

public class BungeeChatServer {
    // This is where we store whitelist/blacklist state
    private boolean whitelist;

    // This is the list of channels we care about
    private List<String> channels;

    public BungeeChatServer() {
        throw new Error("Unresolved compilation problems: \n\tThe import net cannot be resolved\n\tConfigurablePlugin cannot be resolved to a type\n\tThe method saveDefaultConfig() is undefined for the type BungeeChatServer\n\tThe method getProxy() is undefined for the type BungeeChatServer\n\tThe method getProxy() is undefined for the type BungeeChatServer\n\tThe method getConfig() is undefined for the type BungeeChatServer\n\tThe method getConfig() is undefined for the type BungeeChatServer\n\tThe method getProxy() is undefined for the type BungeeChatServer\n");
    }

    public void onEnable() {
        throw new Error("Unresolved compilation problems: \n\tThe method saveDefaultConfig() is undefined for the type BungeeChatServer\n\tThe method getProxy() is undefined for the type BungeeChatServer\n\tThe method getProxy() is undefined for the type BungeeChatServer\n\tThe method getConfig() is undefined for the type BungeeChatServer\n\tThe method getConfig() is undefined for the type BungeeChatServer\n");
    }

    public void onDisable() {
        throw new Error("Unresolved compilation problem: \n\tThe method getProxy() is undefined for the type BungeeChatServer\n");
    }

    public boolean shouldBroadcast(String channel) {
        throw new Error("Unresolved compilation problem: \n");
    }
}
