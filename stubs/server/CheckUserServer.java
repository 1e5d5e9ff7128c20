// Stand-in for the check-user endpoint the profiles' url_check_user points at: a loopback HTTP
// server (the JDK's) answering GET /check/{user}?deviceId=... with the JSON the app reads
// (username, expiration_date, expiration_days, count_connections, limit_connections) for the
// accounts it is given; an unknown user gets 404. Port 0 picks a free port; url() is the base URL
// to put in a profile or the dialog.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CheckUserServer implements AutoCloseable {
    /** One account as the endpoint reports it. */
    public record Account(String username, String expirationDate, int expirationDays, int countConnections,
            int limitConnections) {
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final HttpServer server;

    public CheckUserServer(int port, Account... accounts) throws IOException {
        for (Account account : accounts) {
            this.accounts.put(account.username(), account);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/check/", this::answer);
        server.start();
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String user = exchange.getRequestURI().getPath().substring("/check/".length());
        Account account = accounts.get(user);
        byte[] body;
        int status;
        if (account == null || !"GET".equals(exchange.getRequestMethod())) {
            status = 404;
            body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("username", account.username());
            json.addProperty("expiration_date", account.expirationDate());
            json.addProperty("expiration_days", account.expirationDays());
            json.addProperty("count_connections", account.countConnections());
            json.addProperty("limit_connections", account.limitConnections());
            status = 200;
            body = json.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
