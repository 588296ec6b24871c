// Stand-in for the unserved library Firebase Realtime Database (com.google.firebase:firebase-database),
// written for this app from its callers: one in-memory JSON tree per process (no server). Writes
// through DatabaseReference.setValue change the tree at once; value listeners on the written node,
// its parents and its children are then called on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static FirebaseDatabase instance;

    private final JsonObject root = new JsonObject();
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    // --- used by DatabaseReference ------------------------------------------------------------

    synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String key : keys(path)) {
            if (!node.isJsonObject()) return null;
            node = ((JsonObject) node).get(key);
            if (node == null) return null;
        }
        return node.deepCopy();
    }

    /** A null value removes the node (and parents left empty, as the real database does). */
    void write(String path, Object value) {
        synchronized (this) {
            String[] keys = keys(path);
            JsonElement tree = value == null ? null : GSON.toJsonTree(value);
            // At the root only an object is kept: any other value just empties the tree, whereas
            // Firebase stores it.
            if (keys.length == 0) {
                for (String k : new ArrayList<>(root.keySet())) root.remove(k);
                if (tree != null && tree.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) tree).entrySet()) root.add(e.getKey(), e.getValue());
                }
            } else {
                List<JsonObject> parents = new ArrayList<>();
                JsonObject node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    parents.add(node);
                    JsonElement child = node.get(keys[i]);
                    if (child == null || !child.isJsonObject()) {
                        if (tree == null) return;
                        child = new JsonObject();
                        node.add(keys[i], child);
                    }
                    node = (JsonObject) child;
                }
                if (tree == null || tree.isJsonNull()) {
                    node.remove(keys[keys.length - 1]);
                    for (int i = parents.size() - 1; i >= 0 && node.size() == 0; i--) {
                        parents.get(i).remove(keys[i]);
                        node = parents.get(i);
                    }
                } else {
                    node.add(keys[keys.length - 1], tree);
                }
            }
        }
        for (Map.Entry<ValueEventListener, String> e : snapshotOfListeners().entrySet()) {
            if (related(e.getValue(), path)) post(e.getKey(), e.getValue(), true);
        }
    }

    synchronized void addListener(ValueEventListener listener, String path) {
        // One path per listener: adding it on another path moves it, unlike Firebase, where it
        // listens on both.
        listeners.put(listener, path);
    }

    synchronized void removeListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** Calls the listener on the main thread with the node as it is then. */
    void post(ValueEventListener listener, String path, boolean onlyIfListening) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (onlyIfListening && !path.equals(listeners.get(listener))) return;
            }
            listener.onDataChange(new DataSnapshot(read(path)));
        });
    }

    private synchronized Map<ValueEventListener, String> snapshotOfListeners() {
        return new LinkedHashMap<>(listeners);
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    static String[] keys(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
