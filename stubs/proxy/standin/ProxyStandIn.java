// Stand-in for the BungeeCord proxy: loads the plug-ins of a folder and passes them chat from mock servers.
package standin;

import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import com.google.common.io.*;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.PluginMessageEvent;
import net.md_5.bungee.api.plugin.*;

public class ProxyStandIn {
    public final ProxyServer proxy = mock(ProxyServer.class);
    public final Map<String, ServerInfo> servers = new LinkedHashMap<>();
    private final PluginManager plugins;

    public ProxyStandIn(String... args) {
        when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
        when(proxy.getPluginsFolder()).thenReturn(new File(args[0]));
        when(proxy.getServers()).thenReturn(servers);
        // Here registerChannel only prints the name, whereas BungeeCord's proxy adds the channel
        // to its set of registered channels.
        doAnswer(call -> print("registered " + call.getArgument(0))).when(proxy).registerChannel(anyString());
        doAnswer(call -> print("unregistered " + call.getArgument(0))).when(proxy).unregisterChannel(anyString());
        if (ProxyServer.getInstance() == null) {
            ProxyServer.setInstance(proxy);
        }
        for (String name : Arrays.asList(args).subList(1, args.length)) {
            ServerInfo server = mock(ServerInfo.class);
            // Here sendData only prints the two UTF strings of the payload, instead of sending a
            // plugin message to the server as BungeeCord does.
            doAnswer(call -> {
                ByteArrayDataInput in = ByteStreams.newDataInput(call.<byte[]>getArgument(1));
                return print(name + " <- " + in.readUTF() + ": " + in.readUTF());
            }).when(server).sendData(anyString(), any());
            servers.put(name, server);
        }
        plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        plugins.detectPlugins(proxy.getPluginsFolder());
        plugins.loadPlugins();
        plugins.enablePlugins();
    }

    private static Object print(String line) {
        System.out.println(line);
        return null;
    }

    // Passes on what a server sends, and returns the payload
    public byte[] send(String tag, String from, String channel, String text) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF(channel);
        out.writeUTF(text);
        byte[] data = out.toByteArray();
        plugins.callEvent(new PluginMessageEvent(mock(Server.class, from), null, tag, data));
        return data;
    }

    public void stop() {
        plugins.getPlugins().forEach(Plugin::onDisable);
    }

    public static void main(String[] args) {
        ProxyStandIn proxy = new ProxyStandIn(args);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] line = in.nextLine().split(" ", 3);
            proxy.send("BungeeChat", line[0], line[1], line[2]);
        }
        proxy.stop();
    }
}
