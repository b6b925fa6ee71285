// A plain stand-in for the app's Socket.IO server (stubs/), for tests and the start command, on
// netty-socketio. It keeps who is online: a client's "connected-user" (its user id) counts it, its
// disconnect drops it, and each change sends every client "online-user" {online_users}.
package ripcoin.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SocketServer {
    private final Map<UUID, String> online = new ConcurrentHashMap<>();
    private SocketIOServer io;
    private int port;

    /** Starts on the port, or on a free one of this machine for 0. */
    public static SocketServer start(int port) {
        SocketServer s = new SocketServer();
        s.port = port != 0 ? port : freePort();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(s.port);
        s.io = new SocketIOServer(c);
        s.io.addEventListener("connected-user", String.class, (client, userId, ack) -> {
            s.online.put(client.getSessionId(), userId);
            s.sendOnline();
        });
        s.io.addDisconnectListener(client -> {
            if (s.online.remove(client.getSessionId()) != null) s.sendOnline();
        });
        s.io.start();
        return s;
    }

    private static int freePort() {
        try (ServerSocket probe = new ServerSocket(0)) {
            return probe.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("No free port", e);
        }
    }

    private void sendOnline() {
        io.getBroadcastOperations().sendEvent("online-user", Map.of("online_users", onlineUsers()));
    }

    /** How many different users are online. */
    public int onlineUsers() { return (int) online.values().stream().distinct().count(); }

    public boolean isOnline(String userId) { return online.containsValue(userId); }

    public String url() { return "http://127.0.0.1:" + port + "/"; }

    public void stop() { io.stop(); }

    // ---- home: total supply ----
    // The total supply is the backend's (BackendServer.totalSupply): a user who comes online gets it,
    // and each "total-supply" (a client started a session, which the backend already holds) sends it
    // to every client, as {total_supply}.
    public SocketServer serveTotalSupply(BackendServer backend) {
        io.addEventListener("connected-user", String.class, (client, userId, ack) -> client.sendEvent("total-supply", supply(backend)));
        io.addEventListener("total-supply", String.class, (client, data, ack) -> io.getBroadcastOperations().sendEvent("total-supply", supply(backend)));
        return this;
    }

    private static Map<String, Long> supply(BackendServer backend) { return Map.of("total_supply", backend.totalSupply()); }
    // ---- end of home: total supply ----
}
