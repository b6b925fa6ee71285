// A small working replacement of the app's backend (REST over HTTP), for tests and the start
// command (stubs/). It is no part of the app: the app reaches it over HTTP only. Every answer is
// computed from the state held here (users, mining sessions, stakes, wallets, withdraw requests,
// news) and from the request; all times come from the settable clock.
package ripcoin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

public class BackendServer {
    // Mining: a session lasts 12 h and earns MINING_RATE ANTc in total, twice that when the user
    // watched a rewarded ad (adsView "true"). Finished sessions are credited once, lazily.
    static final int MINING_SECONDS = 12 * 3600;
    static final int MINING_RATE = 100, ADS_FACTOR = 2;
    // Staking: the reward is STAKE_RATE of the staked amount per 6 h period; the period starts at
    // the first add-stake and restarts at each claim. One add must be >= MIN_STAKE and the stake
    // may not exceed MAX_STAKE.
    static final double STAKE_RATE = 0.01, MIN_STAKE = 100, MAX_STAKE = 10000;
    static final int STAKE_SECONDS = 6 * 3600;
    // Withdraw: whole amounts from 1000 to 25000, at most the balance, only with a wallet.
    static final int MIN_WITHDRAW = 1000, MAX_WITHDRAW = 25000;
    // Levels: level n spans exp (n-1)*1000 (small) up to n*1000 (very, needed for level n+1).
    static final int EXP_PER_LEVEL = 1000;

    public volatile LongSupplier clock = System::currentTimeMillis;

    static class User {
        String id, name, email, leader = "", pub, priv;
        double antc, mined, stake, stakeLog, stakeLast;
        int level = 1, exp;
        Integer version;
        long stakeStart = -1;
    }
    static class Mining { int id, rate; String userId; long start; boolean credited; }
    static class Withdraw { int id, amount, totalBalance; String userId, status, createdAt, txId; }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Mining> minings = new ArrayList<>();
    private final List<Withdraw> withdraws = new ArrayList<>();
    private final List<Map<String, Object>> news = new ArrayList<>();
    private final String contractAddress = "0x5f3c2a9e7b1d4c6e8a0f2b4d6c8e0a1b3d5f7e9c";
    private int nextMiningId = 1, nextWithdrawId = 1;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        addNewsAt("RipCoin mining is live", "Start a 12 hour session every day and watch an ad to double it.",
                "https://news.ripcoin.example/img/1.png", "2024-12-21T14:30:00Z");
        addNewsAt("Staking rewards", "Stake your ANTc and claim 1% every 6 hours.",
                "https://news.ripcoin.example/img/2.png", "2024-12-20T10:00:00Z");
        addNewsAt("Withdrawals open", "Create a wallet and withdraw from 1000 ANTc.",
                "https://news.ripcoin.example/img/3.png", "2024-12-18T09:15:00Z");
    }

    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind backend on port " + port, e);
        }
        s.pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** args: [port] [userId,userName,email,antc ...] (each further argument seeds one user). */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (int i = 1; i < args.length; i++) {
            String[] f = args[i].split(",", -1);
            s.addUser(f[0], f.length > 1 ? f[1] : "", f.length > 2 ? f[2] : "", f.length > 3 ? Double.parseDouble(f[3]) : 0);
        }
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---- fixtures ----
    public void addUser(String userId, String userName, String email, double antc) { addUser(userId, userName, email, antc, 1, 0); }

    public synchronized void addUser(String userId, String userName, String email, double antc, int level, int exp) {
        User u = users.computeIfAbsent(userId, k -> new User());
        u.id = userId; u.name = userName; u.email = email; u.antc = antc; u.level = level; u.exp = exp;
    }

    /**
     * An account that the app wrote to the project's Realtime Database (users/<uid>): the server knows it
     * from then on, with that name and mail and the starting values of its rules. A held user stays as is.
     */
    public synchronized void addAccount(String userId, String userName, String email) {
        if (users.containsKey(userId)) return;
        User u = new User();
        u.id = userId; u.name = userName; u.email = email;
        users.put(userId, u);
    }

    /** Adds a news item dated by the server clock. */
    public synchronized void addNews(String title, String desc, String pictureUrl) {
        addNewsAt(title, desc, pictureUrl, fmt("yyyy-MM-dd'T'HH:mm:ss'Z'", clock.getAsLong()));
    }

    private void addNewsAt(String title, String desc, String url, String date) {
        news.add(m("title", title, "desc", desc, "description", desc, "url", url, "publishedDate", date));
    }

    // ---- HTTP plumbing ----
    record Reply(int code, Object body) {}

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Map<String, String> a = new HashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String p : q.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) a.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                    if (en.getValue().isJsonPrimitive()) a.put(en.getKey(), en.getValue().getAsString());
                    else if (en.getValue().isJsonArray()) a.put(en.getKey(), en.getValue().toString());
            }
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            synchronized (this) { r = route(path, a); }
        } catch (Exception e) {
            r = new Reply(400, m("error", true, "success", false, "message", "Bad request: " + e.getMessage()));
        }
        byte[] out = gson.toJson(r.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static final Set<String> USER_PATHS = Set.of("/user/get-user", "/user/add-leader", "/mining/get-mining-time",
            "/mining/start-mining", "/mining/get-last-minings", "/stake/get-staking", "/stake/get-staking-time",
            "/stake/add-stake", "/stake/remove-stake", "/stake/claim-stake", "/wallet/total-balance",
            "/wallet/create-wallet-user", "/wallet/get-wallet-by-user-id", "/wallet/get-wallet-private-key",
            "/wallet/is-active-wallet", "/wallet/get-withdrawable-token", "/withdraw/get-withdraw-list",
            "/withdraw/add-withdraw-request",
            "/package/get-packages", "/package/get-package-logs", "/package/package-claim-status", "/package/claim-package",
            "/team/get-team", "/team/claim-leader-value", "/wallet/get-withdraw-right-transactions");

    private Reply route(String path, Map<String, String> a) {
        if (path.startsWith("/app/games/")) return games(path.substring("/app/games/".length())); // home tab
        if (path.equals("/mining/get-total-antc-graph")) return totalAntcGraph();
        if (path.equals("/news/get-news")) {
            List<Map<String, Object>> l = new ArrayList<>(news);
            l.sort((x, y) -> ((String) y.get("publishedDate")).compareTo((String) x.get("publishedDate")));
            return ok(l);
        }
        if (path.equals("/app/get_app/socket_open")) return ok(m("data", socketOpen));
        if (path.equals("/wallet/get-contract-address")) return ok(m("contract_address", contractAddress));
        if (path.equals("/user/user-name-control")) return nameControl(a.get("user_name"), true);
        if (path.equals("/user/mail-control")) return nameControl(a.get("email"), false);
        if (path.equals("/user/level-template")) return levelTemplate(a.get("level"));
        if (path.equals("/user/update-user")) return updateUser(a);
        switch (path) { // ---- Compose main app: home, stake, withdraw ----
            case "/explore/key-statics": return ok(keyStatics());
            case "/stake/stake-transactions": return stakeTransactions(a.get("user_id"));
            default: break;
        }
        switch (path) { // ---- auth (Compose sign-in) ----
            case "/auth/register": return authRegister(a);
            case "/auth/get-user": return authGetUser(a.get("user_id"), a.get("email"));
            case "/auth/update-version": return authUpdateVersion(a.get("user_id"), a.get("version"));
            // ---- Compose mining, explore ----
            case "/explore/market-cap": return ok(marketCap());
            case "/explore/mining-graph": return ok(miningGraph());
            case "/explore/last-transactions": return ok(lastTransactions());
            default: break;
        }
        String id = a.get("user_id");
        User u = id == null ? null : users.get(id);
        if (!USER_PATHS.contains(path) && !OLDER_APP_PATHS.contains(path)) return new Reply(404, m("error", true, "success", false, "message", "Unknown path " + path));
        if (u == null) {
            if (path.equals("/user/get-user"))
                return new Reply(404, m("error", true, "message", "User not found", "data", m("antc", 0, "user_name", "", "email", "")));
            return new Reply(404, m("error", true, "success", false, "status", false, "message", "User not found"));
        }
        settle(u);
        switch (path) {
            case "/user/get-user": return ok(userResponse(u, "User found"));
            case "/user/add-leader": return addLeader(u, a.get("leader"));
            case "/mining/get-mining-time": return miningTime(u);
            case "/mining/start-mining": return startMining(u, a.get("adsView"));
            case "/mining/get-last-minings": return lastMinings(u);
            case "/stake/get-staking": return ok(stakeBalance(u));
            case "/stake/get-staking-time": return ok(stakeTime(u));
            case "/stake/add-stake": return changeStake(u, a.get("value"), true);
            case "/stake/remove-stake": return changeStake(u, a.get("value"), false);
            case "/stake/claim-stake": return claimStake(u);
            case "/wallet/total-balance": return ok(totalBalance(u));
            case "/wallet/create-wallet-user": return createWallet(u);
            case "/wallet/get-wallet-by-user-id":
                return u.pub == null ? ok(m("success", false, "message", "No wallet", "wallet", null, "error", "No wallet"))
                        : ok(m("success", true, "message", "Wallet found", "wallet", wallet(u, ""), "error", null));
            case "/wallet/get-wallet-private-key": return privateKey(u, a.get("publicKey"));
            case "/wallet/is-active-wallet": return ok(m("active", u.pub != null));
            case "/wallet/get-withdrawable-token": return ok(m("token", (int) Math.floor(u.antc)));
            case "/withdraw/get-withdraw-list": return withdrawList(u);
            case "/withdraw/add-withdraw-request": return addWithdraw(u, a.get("amount"));
            case "/package/get-packages": return packages(u);
            case "/package/get-package-logs": return packageLogs(u);
            case "/package/package-claim-status": return ok(claimStatus(u, a.get("order_code")));
            case "/package/claim-package": return claimPackage(u, a.get("order_code"));
            case "/team/get-team": return team(u);
            case "/team/claim-leader-value": return claimLeaderValue(u, a.get("worker_id"));
            case "/wallet/get-withdraw-right-transactions": return withdrawRights(u);
            case "/mining/add-click-list": return addClicks(u, a.get("clicks"));
            case "/mining/get-mining-speed": return miningSpeed(u);
            case "/transactions/get-last-transactions": return lastTransactions(u);
            default: throw new IllegalStateException(path);
        }
    }

    // ---- users ----
    private Map<String, Object> userResponse(User u, String msg) {
        return m("error", false, "message", msg, "data", m("antc", u.antc, "user_name", u.name, "email", u.email,
                "user_id", u.id, "level", u.level, "exp", u.exp, "leader", u.leader, "version", u.version));
    }

    private Reply updateUser(Map<String, String> a) {
        String id = a.get("user_id");
        if (id == null || id.isBlank()) return new Reply(400, m("error", true, "message", "user_id missing", "data", m("antc", 0, "user_name", "", "email", "")));
        User u = users.get(id);
        boolean created = u == null;
        if (created) { u = new User(); u.id = id; u.name = ""; u.email = ""; users.put(id, u); }
        settle(u);
        // antc/level/exp in the request are client defaults (0): the server keeps its own.
        if (a.get("email") != null) u.email = a.get("email");
        if (a.get("version") != null) u.version = (int) Double.parseDouble(a.get("version"));
        return ok(userResponse(u, created ? "User created" : "User updated"));
    }

    private Reply nameControl(String value, boolean byName) {
        if (value == null || value.isBlank()) return new Reply(400, m("used", false, "message", "Value missing"));
        boolean used = users.values().stream().anyMatch(u -> value.equalsIgnoreCase(byName ? u.name : u.email));
        String what = byName ? "User name" : "Email";
        return ok(m("used", used, "message", used ? what + " is already used" : what + " is available"));
    }

    /** The bounds of level n, with the level that "very" reaches (the app shows it as the next level). */
    private Reply levelTemplate(String level) {
        int n;
        try { n = Integer.parseInt(level.trim()); } catch (Exception e) { n = 0; }
        if (n < 1) return new Reply(400, m("error", true, "message", "Level must be a positive number"));
        return ok(m("level", n + 1, "small", (n - 1) * EXP_PER_LEVEL, "very", n * EXP_PER_LEVEL));
    }

    private Reply addLeader(User u, String leader) {
        if (leader == null || leader.isBlank()) return ok(m("status", false, "message", "Leader name missing"));
        if (leader.equalsIgnoreCase(u.name)) return ok(m("status", false, "message", "You cannot be your own leader"));
        for (User o : users.values())
            if (o != u && leader.equalsIgnoreCase(o.name)) {
                u.leader = o.name;
                joinTeam(u, o);
                return ok(m("status", true, "message", "Leader set to " + o.name));
            }
        return ok(m("status", false, "message", "No user named " + leader));
    }

    // ---- auth (Compose sign-in) ----
    // register_time and online_time (last get-user) of each user, by user id.
    private final Map<String, long[]> authTimes = new HashMap<>();

    private Map<String, Object> authUser(User u) {
        long[] t = authTimes.computeIfAbsent(u.id, k -> new long[] {now(), now()});
        return m("user_id", u.id, "user_name", u.name, "email", u.email,
                "register_time", fmt("yyyy-MM-dd HH:mm:ss", t[0]), "online_time", fmt("yyyy-MM-dd HH:mm:ss", t[1]));
    }

    /** A new user under the uid of the sign-in account; the id, the mail and the name are each held once. */
    private Reply authRegister(Map<String, String> a) {
        String id = a.get("user_id"), name = a.get("user_name"), email = a.get("email");
        String err = id == null || id.isBlank() ? "user_id missing"
                : name == null || name.isBlank() ? "User name missing"
                : email == null || email.isBlank() ? "Email missing"
                : users.containsKey(id) ? "User already registered" : null;
        for (User o : users.values())
            if (err == null && email.equalsIgnoreCase(o.email)) err = "Email is already used";
            else if (err == null && name.equalsIgnoreCase(o.name)) err = "User name is already used";
        if (err != null) return new Reply(err.endsWith("missing") ? 400 : 409, m("message", err, "user", null));
        addUser(id, name.trim(), email.trim(), 0);
        authTimes.put(id, new long[] {now(), now()});
        return ok(m("message", "User registered", "user", authUser(users.get(id))));
    }

    /** By user id, else by mail; a found user is online now. */
    private Reply authGetUser(String id, String email) {
        User u = id == null ? null : users.get(id);
        if (u == null && email != null)
            for (User o : users.values()) if (email.equalsIgnoreCase(o.email)) { u = o; break; }
        if (u == null) return new Reply(404, m("message", "User not found", "user", null));
        authUser(u);
        authTimes.get(u.id)[1] = now();
        return ok(m("message", "User found", "user", authUser(u)));
    }

    private Reply authUpdateVersion(String id, String version) {
        User u = id == null ? null : users.get(id);
        if (u == null) return new Reply(404, "User not found");
        try { u.version = Integer.parseInt(version.trim()); } catch (Exception e) { return new Reply(400, "Version must be a number"); }
        return ok("Version updated to " + u.version);
    }

    // ---- mining ----
    private long now() { return clock.getAsLong(); }

    /** Credits every finished, not yet credited session of the user. */
    private void settle(User u) {
        for (Mining s : minings)
            if (s.userId.equals(u.id) && !s.credited && now() >= s.start + MINING_SECONDS * 1000L) {
                s.credited = true;
                u.antc += s.rate;
                u.mined += s.rate;
            }
    }

    private Mining running(User u) {
        for (Mining s : minings) if (s.userId.equals(u.id) && now() < s.start + MINING_SECONDS * 1000L) return s;
        return null;
    }

    private Reply miningTime(User u) {
        Mining s = running(u);
        if (s == null)
            return ok(m("mine_status", true, "mining_id", 0, "remaining_second", 0, "counting_time", MINING_SECONDS,
                    "mining_rate", MINING_RATE, "mining_rate_max", MINING_RATE * ADS_FACTOR, "message", "Ready to mine"));
        long left = (s.start + MINING_SECONDS * 1000L - now() + 999) / 1000;
        return ok(m("mine_status", false, "mining_id", s.id, "remaining_second", (int) left, "counting_time", MINING_SECONDS,
                "mining_rate", s.rate, "mining_rate_max", MINING_RATE * ADS_FACTOR, "message", "Mining"));
    }

    private Reply startMining(User u, String adsView) {
        if (running(u) != null) return new Reply(400, m("error", true, "message", "A mining session is already running"));
        Mining s = new Mining();
        s.id = nextMiningId++; s.userId = u.id; s.start = now();
        s.rate = "true".equalsIgnoreCase(adsView) ? MINING_RATE * ADS_FACTOR : MINING_RATE;
        minings.add(s);
        addRight(u, "Mining", MINING_RIGHT);
        if (s.rate > MINING_RATE) addRight(u, "Ads", ADS_RIGHT);
        return ok(m("mining_id", s.id, "user_id", u.id, "mining_rate", s.rate, "error", false, "message", "Mining started"));
    }

    private Reply lastMinings(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = minings.size() - 1; i >= 0; i--) {
            Mining s = minings.get(i);
            if (s.userId.equals(u.id))
                l.add(m("user_id", u.id, "value", String.valueOf(s.rate), "start_time", fmt("yyyy-MM-dd HH:mm:ss", s.start),
                        "finish_time", fmt("yyyy-MM-dd HH:mm:ss", s.start + MINING_SECONDS * 1000L), "status", s.credited ? 1 : 0));
        }
        return ok(l);
    }

    // ---- Compose mining, explore ----
    // The explorer counts every mining session of every user as one transaction.
    private List<Map<String, Object>> marketCap() {
        return List.of(m("code", "total_transaction", "data", String.valueOf(minings.size())),
                m("code", "total_user", "data", String.valueOf(users.size())));
    }

    /** The last 24 hours, oldest first: the ANTc of the sessions started in each hour. */
    private List<Map<String, Object>> miningGraph() {
        long hour = 3600_000L, last = now() / hour * hour;
        List<Map<String, Object>> l = new ArrayList<>();
        for (long h = last - 23 * hour; h <= last; h += hour) {
            int total = 0;
            for (Mining s : minings) if (s.start >= h && s.start < h + hour) total += s.rate;
            l.add(m("hour", fmt("HH:00", h), "total_value", String.valueOf(total)));
        }
        return l;
    }

    /** The newest LAST_TRANSACTIONS sessions of all users, newest first. */
    static final int LAST_TRANSACTIONS = 20;

    private List<Map<String, Object>> lastTransactions() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = minings.size() - 1; i >= 0 && l.size() < LAST_TRANSACTIONS; i--) {
            Mining s = minings.get(i);
            long end = s.start + MINING_SECONDS * 1000L;
            l.add(m("user_id", s.userId, "value", String.valueOf(s.rate), "start_time", fmt("yyyy-MM-dd HH:mm:ss", s.start),
                    "finish_time", fmt("yyyy-MM-dd HH:mm:ss", end), "status", now() >= end ? 1 : 0, "mining_id", s.id));
        }
        return l;
    }

    // ---- Compose main app: home, stake, withdraw ----
    // Each claimed stake reward of a user, newest first; and how often the key statistics were computed.
    private final Map<String, List<Map<String, Object>>> stakeRewards = new HashMap<>();
    private int keyStaticsCounter;

    private void logStakeReward(User u, double reward) {
        stakeRewards.computeIfAbsent(u.id, k -> new ArrayList<>())
                .add(0, m("value", String.valueOf(reward), "date_time", fmt("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", now())));
    }

    private Reply stakeTransactions(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) return new Reply(404, m("error", true, "message", "User not found"));
        return ok(stakeRewards.getOrDefault(u.id, List.of()));
    }

    /** The network's figures now: users, ANTc mined, ANTc staked, mining sessions (no icon: the app shows its own). */
    private Map<String, Object> keyStatics() {
        double mined = 0, staked = 0;
        for (User u : users.values()) { settle(u); mined += u.mined; staked += u.stake; }
        List<Map<String, Object>> stats = List.of(
                m("icon_url", null, "title", "Users", "description", "Accounts on the network", "value", (long) users.size()),
                m("icon_url", null, "title", "Mined", "description", "ANTc earned by mining", "value", (long) mined),
                m("icon_url", null, "title", "Staked", "description", "ANTc staked now", "value", (long) staked),
                m("icon_url", null, "title", "Sessions", "description", "Mining sessions started", "value", (long) minings.size()));
        return m("stats", stats, "updateCounter", ++keyStaticsCounter);
    }

    // ---- staking ----
    private Map<String, Object> stakeBalance(User u) {
        return m("error", false, "staking_balance", u.stake, "total_balance", u.antc, "max_stake", MAX_STAKE,
                "min_stake", MIN_STAKE, "stake_rate", STAKE_RATE, "stake_reward", round(u.stake * STAKE_RATE));
    }

    private Map<String, Object> stakeTime(User u) {
        if (u.stakeStart < 0)
            return m("error", false, "canClaim", false, "message", "No active stake", "remainingTime", 0, "maxTime", STAKE_SECONDS);
        long left = Math.max(0, (u.stakeStart + STAKE_SECONDS * 1000L - now() + 999) / 1000);
        return m("error", false, "canClaim", left == 0, "message", left == 0 ? "Reward can be claimed" : "Reward not ready yet",
                "remainingTime", (int) left, "maxTime", STAKE_SECONDS);
    }

    private Reply changeStake(User u, String value, boolean add) {
        int v;
        try { v = (int) Double.parseDouble(value); } catch (Exception e) { v = 0; }
        String err = v <= 0 ? "Amount must be positive"
                : add && v < MIN_STAKE ? "Minimum stake is " + (int) MIN_STAKE
                : add && v > u.antc ? "Insufficient balance"
                : add && u.stake + v > MAX_STAKE ? "Maximum stake is " + (int) MAX_STAKE
                : !add && v > u.stake ? "Amount is more than the staked balance" : null;
        if (err != null) return new Reply(400, m("error", true, "message", err, "newStake", (int) u.stake));
        u.stake += add ? v : -v;
        u.antc = round(u.antc + (add ? -v : v));
        if (add && u.stakeStart < 0) u.stakeStart = now();
        if (u.stake <= 0) { u.stake = 0; u.stakeStart = -1; }
        return ok(m("error", false, "message", add ? "Stake added" : "Stake removed", "newStake", (int) u.stake));
    }

    private Reply claimStake(User u) {
        Map<String, Object> t = stakeTime(u);
        if (u.stakeStart < 0 || !(Boolean) t.get("canClaim"))
            return new Reply(400, m("error", true, "message", u.stakeStart < 0 ? "No active stake" : "Reward not ready yet", "stakingTimeResponse", t));
        double reward = round(u.stake * STAKE_RATE);
        u.antc = round(u.antc + reward);
        u.stakeLog = round(u.stakeLog + reward);
        u.stakeLast = reward;
        u.stakeStart = now();
        logStakeReward(u, reward);
        return ok(m("error", false, "message", "Claimed " + reward + " ANTc", "stakingTimeResponse", stakeTime(u)));
    }

    // ---- wallet ----
    private Map<String, Object> totalBalance(User u) {
        double pending = 0;
        for (Withdraw w : withdraws) if (w.userId.equals(u.id) && w.status.equals("pending")) pending += w.amount;
        return m("error", false, "user_id", u.id, "total", u.antc, "mining", u.mined, "click", clickTotal(u), "team", 0.0,
                "staking", u.stake, "staking_log", u.stakeLog, "staking_last", u.stakeLast, "withdraw_request", pending,
                "package", 0.0, "final_touch", 0.0, "update", m("success", true, "message", "Balance up to date"),
                "save", m("success", true, "message", "Balance saved"));
    }

    private Map<String, Object> wallet(User u, String priv) { return m("user_id", u.id, "publicKey", u.pub, "privateKey", priv); }

    private Reply createWallet(User u) {
        boolean created = u.pub == null;
        if (created) {
            byte[] key = new byte[32];
            random.nextBytes(key);
            u.priv = "0x" + hex(key);
            try {
                u.pub = "0x" + hex(MessageDigest.getInstance("SHA-256").digest(u.priv.getBytes(StandardCharsets.UTF_8))).substring(0, 40);
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
        return ok(m("success", true, "message", created ? "Wallet created" : "Wallet already exists", "wallet", wallet(u, u.priv), "error", null));
    }

    private Reply privateKey(User u, String pub) {
        if (u.pub == null) return ok(m("success", false, "message", "No wallet", "wallet", null, "error", "No wallet"));
        if (!u.pub.equalsIgnoreCase(pub)) return ok(m("success", false, "message", "Public key does not match", "wallet", null, "error", "Key mismatch"));
        return ok(m("success", true, "message", "Private key found", "wallet", wallet(u, u.priv), "error", null));
    }

    // ---- withdraw ----
    private Map<String, Object> withdraw(Withdraw w) {
        return m("totalBalance", w.totalBalance, "amount", w.amount, "status", w.status, "request_id", w.id,
                "user_id", w.userId, "created_at", w.createdAt, "tx_id", w.txId);
    }

    private Reply withdrawList(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = withdraws.size() - 1; i >= 0; i--) if (withdraws.get(i).userId.equals(u.id)) l.add(withdraw(withdraws.get(i)));
        return ok(m("success", true, "message", l.size() + " withdraw requests", "withdraws", l));
    }

    private Reply addWithdraw(User u, String amount) {
        double d;
        try { d = Double.parseDouble(amount.trim()); } catch (Exception e) { d = Double.NaN; }
        String err = u.pub == null ? "Create a wallet first"
                : Double.isNaN(d) || Double.isInfinite(d) ? "Amount is not a number"
                : d != Math.floor(d) ? "Amount must be a whole number"
                : d < MIN_WITHDRAW ? "Minimum withdraw is " + MIN_WITHDRAW
                : d > MAX_WITHDRAW ? "Maximum withdraw is " + MAX_WITHDRAW
                : d > u.antc ? "Insufficient balance" : null;
        if (err != null) return ok(m("success", false, "message", err, "withdraw", null));
        u.antc = round(u.antc - d);
        Withdraw w = new Withdraw();
        w.id = nextWithdrawId++; w.userId = u.id; w.amount = (int) d; w.status = "pending"; w.txId = "";
        w.totalBalance = (int) Math.floor(u.antc);
        w.createdAt = fmt("yyyy-MM-dd HH:mm:ss", now());
        withdraws.add(w);
        addRight(u, "Request", REQUEST_RIGHT);
        return ok(m("success", true, "message", "Withdraw request added", "withdraw", withdraw(w)));
    }

    // ---- packages, team, withdraw right ----
    // Packages are bought outside the app (checkout links); addPackage records a purchase. A package
    // earns its speed (ANTc per hour) from its purchase over its contract; it can be claimed once a
    // period (24 h) has passed since its start or last claim, and a claim pays the hours since then,
    // up to the contract's end. The "Withdraw Request Fee" package mines nothing: it is paid for
    // withdraw right.
    static final int PACKAGE_SECONDS = 24 * 3600;
    static final Map<String, double[]> PACKAGE_KINDS = Map.of("Worker Ant", new double[]{5, 60},
            "Soldier Ant", new double[]{10, 60}, "Reproductive Ant", new double[]{25, 60}, "Male Ant", new double[]{50, 60},
            "Queen Ant", new double[]{100, 60}, "Withdraw Request Fee", new double[]{0, 1});
    // Team: a member owes the leader TEAM_SHARE of what it mined since it joined, less what the
    // leader has claimed from it.
    static final double TEAM_SHARE = 0.1;
    // Withdraw right: entries recorded by the actions that their causes name.
    static final int MINING_RIGHT = 1, ADS_RIGHT = 1, REQUEST_RIGHT = 1, FEE_RIGHT = 10;

    static class Pack { String userId, name, orderCode; double speed; long start, finish, lastClaim; }
    static class TeamLink { String leaderId; long since; double minedAtJoin; int claimed; }
    // A package log entry keeps the order code as its cause.
    static class Entry { String userId, cause, time; int value; Entry(String u, String c, int v, String t) { userId = u; cause = c; value = v; time = t; } }

    private final List<Pack> packs = new ArrayList<>();
    private final List<Entry> packageLogs = new ArrayList<>(), rights = new ArrayList<>();
    private final Map<String, TeamLink> teamLinks = new LinkedHashMap<>();

    /** Records a purchase of the named package for the user, now; returns its order code. */
    public synchronized String addPackage(String userId, String packageName) {
        User u = users.get(userId);
        double[] kind = PACKAGE_KINDS.get(packageName);
        if (u == null || kind == null) throw new IllegalArgumentException(userId + " / " + packageName);
        Pack p = new Pack();
        p.userId = userId; p.name = packageName; p.speed = kind[0];
        p.start = p.lastClaim = now(); p.finish = p.start + (long) kind[1] * 24 * 3600 * 1000L;
        p.orderCode = String.format("%08X", random.nextInt() & 0x7fffffff);
        if (p.speed > 0) packs.add(p);
        else addRight(u, packageName, FEE_RIGHT);
        return p.orderCode;
    }

    private Pack pack(User u, String orderCode) {
        for (Pack p : packs) if (p.userId.equals(u.id) && p.orderCode.equals(orderCode)) return p;
        return null;
    }

    private Reply packages(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Pack p : packs)
            if (p.userId.equals(u.id) && p.lastClaim < p.finish)
                l.add(m("user_id", u.id, "package_name", p.name, "order_code", p.orderCode,
                        "start_time", fmt("yyyy-MM-dd HH:mm:ss", p.start), "finish_time", fmt("yyyy-MM-dd HH:mm:ss", p.finish)));
        return ok(m("error", false, "packages", l));
    }

    private Reply packageLogs(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = packageLogs.size() - 1; i >= 0; i--) {
            Entry e = packageLogs.get(i);
            if (e.userId.equals(u.id)) l.add(m("order_code", e.cause, "value", e.value, "timestamp", e.time));
        }
        return ok(m("error", false, "logs", l));
    }

    private Map<String, Object> claimStatus(User u, String orderCode) {
        Pack p = pack(u, orderCode);
        if (p == null) return m("claim_status", false, "package_time", 0, "diff", 0, "message", "No such package");
        if (p.lastClaim >= p.finish) return m("claim_status", false, "package_time", 0, "diff", 0, "message", "Contract finished");
        int diff = (int) Math.min(PACKAGE_SECONDS, (now() - p.lastClaim) / 1000);
        return m("claim_status", diff >= PACKAGE_SECONDS, "package_time", PACKAGE_SECONDS, "diff", diff,
                "message", diff >= PACKAGE_SECONDS ? "Ready to claim" : "Not ready yet");
    }

    private Reply claimPackage(User u, String orderCode) {
        Map<String, Object> st = claimStatus(u, orderCode);
        if (!(Boolean) st.get("claim_status")) return ok(m("status", false, "value", 0, "message", st.get("message")));
        Pack p = pack(u, orderCode);
        long until = Math.min(now(), p.finish);
        int value = (int) Math.round(p.speed * (until - p.lastClaim) / 3600000.0);
        p.lastClaim = until;
        u.antc = round(u.antc + value);
        packageLogs.add(new Entry(u.id, p.orderCode, value, fmt("yyyy-MM-dd HH:mm:ss", now())));
        return ok(m("status", true, "value", value, "message", "Claimed " + value + " ANTc"));
    }

    /** The member starts owing its new leader from now on. */
    private void joinTeam(User member, User leader) {
        TeamLink t = new TeamLink();
        t.leaderId = leader.id; t.since = now(); t.minedAtJoin = member.mined;
        teamLinks.put(member.id, t);
    }

    private int owed(User member, TeamLink t) {
        settle(member);
        return (int) Math.floor((member.mined - t.minedAtJoin) * TEAM_SHARE) - t.claimed;
    }

    private Reply team(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<String, TeamLink> e : teamLinks.entrySet()) {
            TeamLink t = e.getValue();
            User member = users.get(e.getKey());
            if (t.leaderId.equals(u.id) && member != null)
                l.add(m("user_name", member.name, "worker_id", member.id, "total_value", t.claimed, "value", owed(member, t),
                        "date_time", fmt("yyyy-MM-dd HH:mm:ss", t.since)));
        }
        return ok(m("error", false, "team", l));
    }

    private Reply claimLeaderValue(User u, String workerId) {
        TeamLink t = workerId == null ? null : teamLinks.get(workerId);
        if (t == null || !t.leaderId.equals(u.id)) return ok(m("error", true, "value", 0, "message", "Not in your team"));
        int value = owed(users.get(workerId), t);
        if (value <= 0) return ok(m("error", true, "value", 0, "message", "Nothing to claim"));
        t.claimed += value;
        u.antc = round(u.antc + value);
        return ok(m("error", false, "value", value, "message", "Claimed " + value + " ANTc"));
    }

    private void addRight(User u, String cause, int value) { rights.add(new Entry(u.id, cause, value, fmt("yyyy-MM-dd HH:mm:ss", now()))); }

    private Reply withdrawRights(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        int total = 0;
        for (int i = rights.size() - 1; i >= 0; i--) {
            Entry e = rights.get(i);
            if (e.userId.equals(u.id)) { total += e.value; l.add(m("value", e.value, "timestamp", e.time, "cause", e.cause)); }
        }
        return ok(m("error", false, "total_right", total, "transactions", l));
    }

    // ---- older app: clicks, transactions ----
    // Clicks that the app stored for a user (tiklama) are sent in lists, often again: each click id
    // is credited once, its earning (kazanc) added to the balance. The last transactions are the
    // user's minings, clicks and withdraw requests, newest first, at most LAST_TRANSACTIONS.
    static final Set<String> OLDER_APP_PATHS = Set.of("/mining/add-click-list", "/mining/get-mining-speed",
            "/transactions/get-last-transactions");
    /** Whether the app's Socket.IO server runs (set by whoever starts SocketServer); the app asks before it connects. */
    public volatile boolean socketOpen;
    static class Click { String id, userId, cause; double earn; long time; }
    private final Map<String, Click> clicks = new LinkedHashMap<>();

    private Reply addClicks(User u, String list) {
        if (list == null) return new Reply(400, m("error", true, "message", "clicks missing", "added", 0));
        int added = 0;
        for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (!o.has("ID") || o.get("ID").isJsonNull() || clicks.containsKey(u.id + "/" + o.get("ID").getAsString())) continue;
            Click c = new Click();
            c.id = o.get("ID").getAsString(); c.userId = u.id;
            c.earn = o.has("kazanc") && !o.get("kazanc").isJsonNull() ? o.get("kazanc").getAsDouble() : 0;
            c.time = o.has("zaman") && !o.get("zaman").isJsonNull() ? o.get("zaman").getAsLong() : now();
            c.cause = o.has("sebep") && !o.get("sebep").isJsonNull() ? o.get("sebep").getAsString() : "Click";
            clicks.put(u.id + "/" + c.id, c);
            u.antc = round(u.antc + c.earn);
            added++;
        }
        return ok(m("error", false, "added", added, "click", clickTotal(u)));
    }

    private double clickTotal(User u) {
        double t = 0;
        for (Click c : clicks.values()) if (c.userId.equals(u.id)) t += c.earn;
        return round(t);
    }

    /** The rate of the running session, else the plain rate, per 12 h session and per hour. */
    private Reply miningSpeed(User u) {
        Mining s = running(u);
        int rate = s == null ? MINING_RATE : s.rate;
        return ok(m("hour_speed", String.format(Locale.US, "%.2f", rate / 12.0), "hour_12_speed", rate));
    }

    /** The total supply, and the ANTc mined by all sessions after each session, newest first. */
    private Reply totalAntcGraph() {
        double mined = 0;
        List<Map<String, Object>> l = new ArrayList<>();
        for (Mining s : minings) { mined += s.rate; l.add(0, m("value", mined)); }
        return ok(m("total_antc", String.valueOf(totalSupply()), "list", l));
    }

    // ---- home tab ----
    // The total supply: all users' balances and what their running sessions mine (a session counts
    // from its start, as in the supply graph's list). The Socket.IO stand-in sends it too.
    public synchronized long totalSupply() {
        double total = 0;
        for (User o : users.values()) {
            settle(o);
            Mining s = running(o);
            total += o.antc + (s == null ? 0 : s.rate);
        }
        return (long) Math.floor(total);
    }

    // Games: each is offered (game_active) to the app versions from the one that brought its screen,
    // and open (status) while the Socket.IO stand-in that serves it runs.
    static final Map<String, Integer> GAMES = Map.of("Final Touch", 20210);

    private Reply games(String version) {
        int v;
        try { v = Integer.parseInt(version.trim()); } catch (Exception e) { return new Reply(400, m("error", true, "message", "Version must be a number")); }
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<String, Integer> g : GAMES.entrySet())
            l.add(m("game_name", g.getKey(), "icon_url", "https://games.ripcoin.example/" + g.getKey().toLowerCase(Locale.US).replace(' ', '_') + ".png",
                    "background", "#1E1E2C", "game_active", v >= g.getValue(), "status", socketOpen,
                    "status_message", socketOpen ? "Open" : "The game server is closed"));
        return ok(l);
    }
    // ---- end of home tab ----

    private Reply lastTransactions(User u) {
        List<Object[]> l = new ArrayList<>();  // time, related id, value, cause, done
        for (Mining s : minings) if (s.userId.equals(u.id)) l.add(new Object[]{s.start, String.valueOf(s.id), s.rate, "Mining", s.credited});
        for (Click c : clicks.values()) if (c.userId.equals(u.id)) l.add(new Object[]{c.time, c.id, (int) Math.round(c.earn), c.cause, true});
        for (Withdraw w : withdraws) if (w.userId.equals(u.id)) l.add(new Object[]{ts(w.createdAt), String.valueOf(w.id), -w.amount, "Withdraw Request", !w.status.equals("pending")});
        l.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] t : l.subList(0, Math.min(LAST_TRANSACTIONS, l.size())))
            out.add(m("id", out.size() + 1, "uniqueKey", t[3] + "/" + t[1], "user_name", u.name, "user_id", u.id, "related_id", t[1],
                    "value", t[2], "cause", t[3], "date_time", fmt("yyyy-MM-dd HH:mm:ss", (Long) t[0]), "status", t[4]));
        return ok(out);
    }

    private static long ts(String utc) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try { return f.parse(utc).getTime(); } catch (Exception e) { return 0; }
    }

    // ---- helpers ----
    private static Reply ok(Object body) { return new Reply(200, body); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static double round(double x) { return Math.round(x * 1e6) / 1e6; }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String fmt(String pattern, long ms) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }
}
