// Stand-in for the unserved library Firebase Realtime Database (com.google.firebase:firebase-database),
// written for this app from its callers. The in-memory database grants every read, so nothing
// raises one; listeners still take it.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
