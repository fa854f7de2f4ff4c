/*
 * Relays "BungeeChat" plugin messages to every server the proxy knows, but only when the plugin's
 * shouldBroadcast accepts the payload's leading UTF string.
 */
package com.talvizo.BungeeChatServer;

import java.io.IOException;

import com.google.common.io.ByteStreams;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.event.PluginMessageEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class PluginMessageListener implements Listener {
    /**
     * Supplies both the broadcast check and the proxy's server list.
     */
    private BungeeChatServer plugin;
    public PluginMessageListener(BungeeChatServer plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void receievePluginMessage(PluginMessageEvent event) throws IOException {
        // The chat channel is the first string of the payload
        if (event.getTag().equals("BungeeChat") && this.plugin.shouldBroadcast(ByteStreams.newDataInput(event.getData()).readUTF())) {
            // The loop doesn't skip the sender, so the originating server also gets the unchanged
            // payload back.
            for (ServerInfo server : this.plugin.getProxy().getServers().values()) {
                server.sendData("BungeeChat", event.getData());
            }
        }
    }
}
