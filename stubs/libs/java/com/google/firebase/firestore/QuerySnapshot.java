// Stand-in for the unserved library Cloud Firestore (com.google.firebase:firebase-firestore), written
// for this app from its callers: the documents a collection read found.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<JsonElement> documents;

    QuerySnapshot(List<JsonElement> documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (JsonElement doc : documents) objects.add(FirebaseFirestore.GSON.fromJson(doc, clazz));
        return objects;
    }
}
