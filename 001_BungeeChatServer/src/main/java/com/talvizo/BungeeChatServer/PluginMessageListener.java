package com.talvizo.BungeeChatServer;

import java.io.IOException;

import unnamed.EventHandler;
import unnamed.PluginMessageEvent;

// Built against missing dependencies, so each member fails with an Error when called.
public class PluginMessageListener {
    private BungeeChatServer plugin;
    /**
     * Error is not an Exception, so a caller's catch (Exception) around this constructor won't
     * stop it; no instance ever exists and plugin is never set.
     */
    public PluginMessageListener(BungeeChatServer plugin) {
        throw new Error("Unresolved compilation problems: \n\tThe import com.google cannot be resolved\n\tThe import net cannot be resolved\n\tThe import net cannot be resolved\n\tThe import net cannot be resolved\n\tThe import net cannot be resolved\n\tListener cannot be resolved to a type\n\tEventHandler cannot be resolved to a type\n\tPluginMessageEvent cannot be resolved to a type\n\tByteStreams cannot be resolved\n\tServerInfo cannot be resolved to a type\n\tThe method getProxy() is undefined for the type BungeeChatServer\n");
    }

    /**
     * Callers must still handle the declared IOException, though the body only ever throws Error.
     */
    @EventHandler
    public void receievePluginMessage(PluginMessageEvent event) throws IOException {
        throw new Error("Unresolved compilation problems: \n\tEventHandler cannot be resolved to a type\n\tPluginMessageEvent cannot be resolved to a type\n\tByteStreams cannot be resolved\n\tServerInfo cannot be resolved to a type\n\tThe method getProxy() is undefined for the type BungeeChatServer\n");
    }
}
