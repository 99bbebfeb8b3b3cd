// Stand-in for the bank's self-service API server (test side): a JDK HttpServer on 127.0.0.1 answering the 18 calls of network/ApiService from the in-memory Bank.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Both base URLs of the app are served by one server under any path prefix: a path with a "self"
 * segment is a self-service call (e.g. /api/v1/self/loans/1), any other path is
 * a registration call named by its last segment (e.g. /selfservice/secretQuestions). Every start
 * gets fresh seed data.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8089;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson PRETTY = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

    private final HttpServer http;
    private final Bank bank = new Bank();

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The PIN last sent by SMS to the phone (as seeded, e.g. "0707654321"), or null. */
    public String lastPinSentTo(String phone) {
        return bank.pinsSent.get(phone);
    }

    /** Takes a permission from a seeded user, for screens that depend on it. */
    public void revoke(String username, String permission) {
        Bank.User u = bank.users.get(username);
        u.permissions = new ArrayList<>(u.permissions);
        u.permissions.remove(permission);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[stub-server] listening: http://127.0.0.1:" + s.port() + "/api/v1/ (self-service) and http://127.0.0.1:"
                + s.port() + "/selfservice/ (registration); users ana/1234, lena/2222 (locked), petra/4321 (must renew)");
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        try {
            List<String> path = new ArrayList<>();
            for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) path.add(s);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            int self = path.indexOf("self");
            String method = ex.getRequestMethod();
            if (self >= 0) {
                body = self(method, path.subList(self + 1, path.size()), q, json, ex.getRequestHeaders().getFirst("Authorization"));
            } else {
                body = registration(method, path.isEmpty() ? "" : path.get(path.size() - 1), q, json);
            }
        } catch (Bank.Fail f) {
            status = f.status;
            body = f.json();
        } catch (RuntimeException e) {
            boolean bad = e instanceof NumberFormatException || e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException;
            status = bad ? 400 : 500;
            body = new Bank.Fail(status, bad ? "error.msg.invalid.request.body" : "error.msg.platform.service.unavailable",
                    bad ? "The request was invalid: " + e.getMessage() : "Unexpected server error: " + e).json();
            if (!bad) e.printStackTrace();
        }
        byte[] out = (q.containsKey("prettyPrint") ? PRETTY : GSON).toJson(body).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement self(String method, List<String> p, Map<String, String> q, JsonObject body, String auth) {
        Bank b = bank;
        String call = method + " " + String.join("/", p);
        if (call.equals("POST authentication")) return b.userJson(b.login(q.get("username"), q.get("password")));
        Bank.User u = b.basic(auth);
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : Integer.MAX_VALUE;
        boolean txns = Arrays.asList(q.getOrDefault("associations", "").split(",")).contains("transactions");
        if (call.equals("PUT user")) return b.changePin(u, body);
        if (call.equals("GET accounttransfers/template")) return b.transferTemplate(u);
        if (call.equals("POST accounttransfers")) return b.transfer(u, body);
        if (call.equals("GET loans/template")) return b.loanTemplate(u, q.get("clientId"), q.get("productId"));
        if (call.equals("POST loans")) {
            return "calculateLoanSchedule".equals(q.get("command")) ? b.calculate(body) : b.createLoan(u, body);
        }
        if (p.size() == 3 && method.equals("GET") && p.get(0).equals("clients") && p.get(2).equals("accounts")) {
            return b.accounts(b.ownClient(u, p.get(1)));
        }
        if (p.size() == 2 && method.equals("GET") && p.get(0).equals("loans")) {
            return fields(b.loanJson(b.ownLoan(u, Long.parseLong(p.get(1))), txns, limit), q);
        }
        if (p.size() == 2 && method.equals("GET") && p.get(0).equals("savingsaccounts")) {
            return fields(b.savingsJson(b.ownSavings(u, Long.parseLong(p.get(1))), txns, limit), q);
        }
        throw notFound(call);
    }

    private JsonElement registration(String method, String call, Map<String, String> q, JsonObject body) {
        Bank b = bank;
        switch (method + " " + call) {
            case "GET secretQuestions": return b.questionsJson();
            case "GET secretQuestion": return b.questionOf(q.get("phoneNumber"));
            case "POST register": return b.register(body);
            case "POST resetPin": return b.resetPin(body);
            default: throw notFound(method + " " + call);
        }
    }

    private static Bank.Fail notFound(String call) {
        return new Bank.Fail(404, "error.msg.resource.not.found", "The requested resource is not available: " + call);
    }

    /** Keeps only the asked-for top-level fields, plus the associations. */
    private static JsonObject fields(JsonObject o, Map<String, String> q) {
        if (!q.containsKey("fields")) return o;
        List<String> keep = new ArrayList<>(Arrays.asList(q.get("fields").split(",")));
        keep.addAll(Arrays.asList(q.getOrDefault("associations", "").split(",")));
        JsonObject r = new JsonObject();
        for (String k : keep) if (o.has(k.trim())) r.add(k.trim(), o.get(k.trim()));
        return r;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
