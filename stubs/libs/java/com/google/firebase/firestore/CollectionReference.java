// Stand-in for the unserved library Cloud Firestore (com.google.firebase:firebase-firestore), written
// for this app from its callers: a collection path in the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference {
    private final FirebaseFirestore db;
    private final String path;

    CollectionReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, path + "/" + documentPath);
    }

    /** Every document of the collection. */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(db.list(path)));
    }
}
