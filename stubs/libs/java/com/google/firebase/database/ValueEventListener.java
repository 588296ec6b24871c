// Stand-in for the unserved library Firebase Realtime Database (com.google.firebase:firebase-database),
// written for this app from its callers.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
