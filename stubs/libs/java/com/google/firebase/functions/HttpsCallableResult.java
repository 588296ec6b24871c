// Stand-in for the unserved library Cloud Functions for Firebase client
// (com.google.firebase:firebase-functions), written for this app from its callers: the answer of a
// callable. The app only checks that there is one, so what the server answered is not kept.
package com.google.firebase.functions;

/**
 * Unlike the Firebase class, this one has no getData().
 */
public class HttpsCallableResult {
    HttpsCallableResult() {
    }
}
