// Stand-in servers (stubs/servers): the one HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1:8780 that
// mounts the stand-in services under their path prefixes (/cassiopea/ sign-in and documents, /renewal/,
// /activation/, /warranty/, /legal/ and /account/ pages); anything else goes to the sync stand-in.
package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class HttpStandIn {
    private final Map<String, Call.Service> services = new LinkedHashMap<>();
    private final Call.Service fallback;
    private HttpServer server;
    private ExecutorService executor;

    HttpStandIn(DataFiles data) {
        services.put("/cassiopea/", new SignInStandIn(data.object("users.json"), data.object("documents.json")));
        services.put("/renewal/", new RenewalStandIn(data.object("renewal.json")));
        services.put("/activation/", new ActivationStandIn(data.object("activations.json")));
        services.put("/warranty/", new WarrantyStandIn(data.object("warranty.json"), data.object("syslog_docs.json")));
        services.put("/legal/", new PageStandIn(data.file("pages"), "legal"));
        services.put("/account/", new PageStandIn(data.file("pages"), "account"));
        fallback = new SyncStandIn(data.object("sync.json"));
    }

    void start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
    }

    void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Call.Reply reply;
        try {
            Call.Service service = fallback;
            String below = path.startsWith("/") ? path.substring(1) : path;
            for (Map.Entry<String, Call.Service> e : services.entrySet()) {
                String prefix = e.getKey();
                if (path.startsWith(prefix) || path.equals(prefix.substring(0, prefix.length() - 1))) {
                    service = e.getValue();
                    below = path.length() > prefix.length() ? path.substring(prefix.length()) : "";
                    break;
                }
            }
            reply = service.handle(new Call(exchange, below));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Call.Reply.json(500, Call.object("error", "server_error", "message", String.valueOf(e)));
        }
        System.out.println("[standin-http] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
