// A plain stand-in for the app's Socket.IO server (stubs/), for tests and the start command, on
// netty-socketio. It keeps who is online: a client's "connected-user" (its user id) counts it, its
// disconnect drops it, and each change sends every client "online-user" {online_users}. It also sends the
// backend's total supply and runs the Final Touch game's rounds (see the blocks below).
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
        s.finalTouch();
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

    public void stop() { ticker.shutdownNow(); io.stop(); }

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

    // ---- Final Touch game ----
    // A round waits for its first click; each click ("click-ft" {user_id}) adds 1 ANTc to the
    // reward, makes its sender the last clicker and restarts the countdown of ftCountdownMax
    // seconds, which then ticks once a second from that click ("game-countdown"). When it runs
    // out, the last clicker wins the reward ("game-finish-ft" {winner, amount, gameID}) and the
    // next round starts ("game-ft"). A client joins with "connect-ft" and is sent the running round.

    /** Seconds that a round counts down from after each click. */
    public volatile int ftCountdownMax = 10;
    private final java.util.concurrent.ScheduledExecutorService ticker =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "final-touch");
                t.setDaemon(true);
                return t;
            });
    private int ftGameId = 1, ftReward, ftLeft;
    private long ftClicks;
    private String ftLast = "";
    private java.util.concurrent.ScheduledFuture<?> ftTimer;

    private void finalTouch() {
        io.addEventListener("connect-ft", String.class, (client, json, ack) -> {
            client.joinRoom("ft");
            synchronized (this) { client.sendEvent("game-ft", ftGame(ftLast.isEmpty() ? ftCountdownMax : ftLeft)); }
        });
        io.addEventListener("click-ft", String.class, (client, json, ack) -> {
            String userId = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("user_id").getAsString();
            synchronized (this) {
                Map<String, Object> click = ftGame(ftLast.isEmpty() ? ftCountdownMax : ftLeft);
                ftReward++;
                ftLast = userId;
                ftLeft = ftCountdownMax;
                if (ftTimer != null) ftTimer.cancel(false);
                long clickNo = ++ftClicks;
                ftTimer = ticker.scheduleAtFixedRate(() -> ftTick(clickNo), 1, 1, java.util.concurrent.TimeUnit.SECONDS);
                click.put("last_user_id", userId);
                click.put("totalReward", ftReward);
                io.getRoomOperations("ft").sendEvent("click-ft", click);
            }
        });
    }

    /** One second of the countdown that click number clickNo started, unless a later click restarted it. */
    private synchronized void ftTick(long clickNo) {
        if (clickNo != ftClicks || ftLast.isEmpty()) return;
        if (--ftLeft > 0) {
            io.getRoomOperations("ft").sendEvent("game-countdown", ftGame(ftLeft));
            return;
        }
        io.getRoomOperations("ft").sendEvent("game-finish-ft", Map.of("winner", ftLast, "amount", ftReward, "gameID", ftGameId));
        ftTimer.cancel(false);
        ftGameId++;
        ftReward = 0;
        ftLast = "";
        io.getRoomOperations("ft").sendEvent("game-ft", ftGame(ftCountdownMax));
    }

    /** The running round, with the countdown given (seconds, as text). */
    private Map<String, Object> ftGame(int countdown) {
        Map<String, Object> game = new java.util.HashMap<>();
        game.put("countdown", String.valueOf(countdown));
        game.put("last_user_id", ftLast);
        game.put("totalReward", ftReward);
        game.put("gameID", ftGameId);
        game.put("gameActive", true);
        game.put("currentCountDownMax", String.valueOf(ftCountdownMax));
        return game;
    }
}
