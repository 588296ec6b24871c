// Stand-in for the unserved library Firebase Realtime Database (com.google.firebase:firebase-database),
// written for this app from its callers: a path in the in-memory tree of FirebaseDatabase. Writes
// return an already-successful gms Task; listeners are called on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /** pathString may hold several keys separated by '/'. */
    public DatabaseReference child(String pathString) {
        // Keys are not checked, unlike Firebase, which throws DatabaseException for a path holding
        // '.', '#', '$', '[' or ']'.
        StringBuilder joined = new StringBuilder(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(key);
        }
        return new DatabaseReference(db, joined.toString());
    }

    public DatabaseReference getRef() {
        return this;
    }

    /** Called now with the current value, then after every change of this node or below it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(listener, path);
        db.post(listener, path, true);
        return listener;
    }

    /** Called once with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.post(listener, path, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(listener);
    }

    /** Stores the value's fields (Gson); null removes the node. */
    public Task<Void> setValue(Object value) {
        db.write(path, value);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
