// Stand-in for Firebase Realtime Database's DataSnapshot (not served on Maven Central): one node of the tree; stubs/
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public boolean exists() { return value != null; }
    public boolean hasChildren() { return value instanceof Map; }

    public DataSnapshot child(String path) {
        List<String> keys = new ArrayList<>();
        for (String k : path.split("/")) if (!k.isEmpty()) keys.add(k);
        return new DataSnapshot(keys.isEmpty() ? key : keys.get(keys.size() - 1), FirebaseDatabase.get(value, keys));
    }

    public Iterable<DataSnapshot> getChildren() {
        if (!(value instanceof Map)) return Collections.emptyList();
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<?, ?> c : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) c.getKey(), c.getValue()));
        return children;
    }

    /** The node as Map / String / Long / Double / Boolean, or null. */
    public Object getValue() { return value; }

    /** The node mapped onto a class with Gson (fields by name). */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.toJson(value), valueType);
    }
}
