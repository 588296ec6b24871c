// Stand-in for the unserved library Cloud Firestore (com.google.firebase:firebase-firestore), written
// for this app from its callers: one in-memory document store per process (no server). Documents
// are kept by path as Gson JSON trees of the objects written; reads map them back onto the asked
// class. Every call returns an already-completed gms Task.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(FieldValue.class,
                    (JsonSerializer<FieldValue>) (src, type, context) -> new JsonPrimitive(System.currentTimeMillis()))
            .create();
    private static FirebaseFirestore instance;

    private final Map<String, JsonElement> documents = new TreeMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // --- used by the references ---------------------------------------------------------------

    synchronized void put(String documentPath, Object data) {
        // Null data is stored as JSON null and later read back as null, unlike Firestore, which
        // throws NullPointerException.
        documents.put(documentPath, GSON.toJsonTree(data));
    }

    synchronized JsonElement get(String documentPath) {
        JsonElement doc = documents.get(documentPath);
        return doc == null ? null : doc.deepCopy();
    }

    /** The documents directly in the collection, by id. */
    synchronized List<JsonElement> list(String collectionPath) {
        List<JsonElement> found = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, JsonElement> e : documents.entrySet()) {
            if (e.getKey().startsWith(prefix) && e.getKey().indexOf('/', prefix.length()) < 0) {
                found.add(e.getValue().deepCopy());
            }
        }
        return found;
    }
}
