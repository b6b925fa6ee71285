// Stand-in for Firebase Realtime Database (not served on Maven Central): an in-memory tree; stubs/
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Nodes are TreeMap (children by key), String, Long, Double or Boolean; empty means absent. Gson maps objects
 * to and from the tree. A write copies the changed path, so snapshots never change. Listeners run on the main looper.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    static final Gson GSON = new Gson();

    private Object root;
    private final List<Object[]> listeners = new ArrayList<>(); // {List<String> path, ValueEventListener}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** Stand-in hook for tests: an empty tree with no listeners. */
    public static synchronized void reset() { instance = null; }

    public DatabaseReference getReference() { return new DatabaseReference(this, new ArrayList<>()); }

    synchronized void set(List<String> path, Object value) {
        Object old = root;
        // Gson turns the value into the tree here, by field name, while Firebase uses its own
        // mapper, which reads public fields and getters and honours its annotations.
        root = put(root, path, 0, toTree(GSON.toJsonTree(value)));
        for (Object[] l : listeners) {
            List<String> p = (List<String>) l[0];
            if (!Objects.equals(get(old, p), get(root, p))) fire(p, (ValueEventListener) l[1], true);
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean lasting) {
        if (lasting) listeners.add(new Object[] {path, listener});
        fire(path, listener, lasting);
    }

    synchronized void remove(ValueEventListener listener) { listeners.removeIf(l -> l[1] == listener); }

    private void fire(List<String> path, ValueEventListener listener, boolean lasting) {
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), get(root, path));
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (lasting && listeners.stream().noneMatch(l -> l[1] == listener)) return;
            }
            listener.onDataChange(snapshot);
        });
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i)); else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    /** JSON to tree: objects and arrays become maps (arrays keyed "0", "1", ...), whole numbers Long. */
    private static Object toTree(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            BigDecimal n = p.getAsBigDecimal();
            try { return n.longValueExact(); } catch (ArithmeticException notWhole) { return n.doubleValue(); }
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) map.put(String.valueOf(i), toTree(a.get(i)));
        } else {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) map.put(c.getKey(), toTree(c.getValue()));
        }
        map.values().removeIf(Objects::isNull);
        return map.isEmpty() ? null : map;
    }

    /** Tree to JSON: a map keyed exactly "0".."n-1" becomes an array. */
    static JsonElement toJson(Object node) {
        if (!(node instanceof Map)) return GSON.toJsonTree(node);
        Map<String, Object> map = (Map<String, Object>) node;
        boolean array = true;
        // Only keys exactly 0 to n-1 make an array here, so {"0":a,"2":b} stays an object, while
        // Firebase also reads integer keys as an array with null gaps when more than half the
        // slots are filled.
        for (int i = 0; i < map.size() && array; i++) array = map.containsKey(String.valueOf(i));
        if (array) {
            JsonArray a = new JsonArray();
            for (int i = 0; i < map.size(); i++) a.add(toJson(map.get(String.valueOf(i))));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> c : map.entrySet()) o.add(c.getKey(), toJson(c.getValue()));
        return o;
    }
}
