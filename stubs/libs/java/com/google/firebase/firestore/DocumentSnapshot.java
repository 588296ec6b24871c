// Stand-in for the unserved library Cloud Firestore (com.google.firebase:firebase-firestore), written
// for this app from its callers: one document as read.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;

public class DocumentSnapshot {
    private final JsonElement data;

    DocumentSnapshot(JsonElement data) {
        this.data = data;
    }

    /** Null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirebaseFirestore.GSON.fromJson(data, valueType);
    }
}
