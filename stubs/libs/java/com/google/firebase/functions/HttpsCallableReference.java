// Stand-in for the unserved library Cloud Functions for Firebase client
// (com.google.firebase:firebase-functions), written for this app from its callers: one callable,
// called over HTTP on a background thread (see FirebaseFunctions); the Task succeeds on a 2xx
// answer and fails with an IOException when the server can't be reached or answers otherwise.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpsCallableReference {
    private static final Gson GSON = new Gson();
    private final String url;

    HttpsCallableReference(String url) {
        this.url = url;
    }

    public Task<HttpsCallableResult> call(Object data) {
        TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(post(data));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "functions-call").start();
        return source.getTask();
    }

    private HttpsCallableResult post(Object data) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", GSON.toJsonTree(data));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // A non-2xx answer fails the Task with an IOException; the Firebase client fails it
            // with a FirebaseFunctionsException instead.
            if (code / 100 != 2) throw new IOException(url + ": HTTP " + code);
            connection.getInputStream().close();
            return new HttpsCallableResult();
        } finally {
            connection.disconnect();
        }
    }
}
