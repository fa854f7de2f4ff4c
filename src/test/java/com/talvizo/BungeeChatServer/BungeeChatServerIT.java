/*
 * Integration tests that build the mock proxy on the target folder, let it load and enable the
 * plug-in, send plugin messages from the lobby server and check what each mock server received.
 * start deletes target/BungeeChatServer/config.yml and may write a config there before the proxy
 * is built, because the plug-in reads its settings while it is being enabled.
 */
package com.talvizo.BungeeChatServer;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.*;

import java.io.IOException;
import java.nio.file.*;

import net.md_5.bungee.api.config.ServerInfo;
import org.junit.Test;
import standin.ProxyStandIn;

public class BungeeChatServerIT {
    private static final Path CONFIG = Paths.get("target/BungeeChatServer/config.yml");

    private static ProxyStandIn start(String config) throws IOException {
        // Without the delete, a config left by an earlier test would be kept, since
        // saveDefaultConfig writes the default only when no file exists.
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.write(CONFIG, config.getBytes());
        }
        return new ProxyStandIn("target", "lobby", "survival");
    }

    private static void assertRelayedOnly(ProxyStandIn proxy, byte[] data) {
        for (ServerInfo server : proxy.servers.values()) {
            // only() requires this exact payload to be the sole call on each server, so a relayed
            // Other message or a second relayed message fails the check.
            verify(server, only()).sendData("BungeeChat", data);
        }
    }

    @Test
    public void enableRegistersChannelAndWritesDefaultConfigThenDisableUnregisters() throws IOException {
        ProxyStandIn proxy = start(null);
        verify(proxy.proxy).registerChannel("BungeeChat");
        assertTrue(Files.exists(CONFIG));
        proxy.stop();
        verify(proxy.proxy).unregisterChannel("BungeeChat");
    }

    @Test
    public void relaysBungeeChatToEveryServerButNoOtherTag() throws IOException {
        ProxyStandIn proxy = start(null);
        proxy.send("Other", "lobby", "global", "hi");
        assertRelayedOnly(proxy, proxy.send("BungeeChat", "lobby", "global", "hi"));
    }

    @Test
    public void whitelistRelaysOnlyListedChannelsAndBlacklistAllButThem() throws IOException {
        for (boolean whitelist : new boolean[] {true, false}) {
            ProxyStandIn proxy = start("whitelist: " + whitelist + "\nchannels: [staff]\n");
            byte[] staff = proxy.send("BungeeChat", "lobby", "staff", "hi");
            byte[] global = proxy.send("BungeeChat", "lobby", "global", "hi");
            assertRelayedOnly(proxy, whitelist ? staff : global);
        }
    }
}
