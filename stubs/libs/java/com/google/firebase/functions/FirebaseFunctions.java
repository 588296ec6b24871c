// Stand-in for the unserved library Cloud Functions for Firebase client
// (com.google.firebase:firebase-functions), written for this app from its callers. A callable
// function is a hosted HTTPS endpoint taking {"data": ...} and answering {"result": ...}; the app
// also reaches the same functions over plain HTTP on its warranty_url (GetDiagnostics /
// SetDiagnostics / ...Rimessaggio). So a call here is POSTed, in that format, to the HTTP
// stand-in server of this project on that base (stubs/servers, http://127.0.0.1:8780/warranty/
// <name>): the plainest way for the call to reach something that answers it and keeps what is
// sent, as the real function does.
package com.google.firebase.functions;

public class FirebaseFunctions {
    static final String BASE_URL = "http://127.0.0.1:8780/warranty/";
    private static FirebaseFunctions instance;

    private FirebaseFunctions() {
    }

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) instance = new FirebaseFunctions();
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(BASE_URL + name);
    }
}
