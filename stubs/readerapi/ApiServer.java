// Stand-in for the reader's HTTP/JSON API server: on a loopback port chosen at start, GET /<path> answers with
// <data folder>/<path>.json, GET /issues/latest?index=&count= with a slice of issues.json newest first, and each POST
// body is kept under its path.
package readerapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    private final Path data;
    private final HttpServer http;
    private final Map<String, List<String>> posted = new ConcurrentHashMap<>();

    public ApiServer(Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String getBaseUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public List<String> posted(String path) {
        return posted.getOrDefault(path, List.of());
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            posted.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(body);
            respond(exchange, 200, "{}");
            return;
        }
        boolean latestIssues = path.equals("/issues/latest");
        Path file = data.resolve((latestIssues ? "issues" : path.substring(1)) + ".json");
        if (Files.isRegularFile(file)) {
            String body = Files.readString(file);
            respond(exchange, 200, latestIssues ? latestIssues(body, exchange.getRequestURI().getQuery()) : body);
        } else {
            respond(exchange, 404, "{\"error\":\"not found: " + path + "\"}");
        }
    }

    private static String latestIssues(String issuesJson, String query) {
        Map<String, Integer> params = new HashMap<>();
        for (String param : query.split("&")) {
            String[] nameAndValue = param.split("=");
            params.put(nameAndValue[0], Integer.parseInt(nameAndValue[1]));
        }
        try {
            JSONArray all = new JSONArray(issuesJson);
            List<JSONObject> issues = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                issues.add(all.getJSONObject(i));
            }
            issues.sort(Comparator.comparing((JSONObject issue) -> issue.optString("date")).reversed());
            int from = Math.min(params.get("index"), issues.size());
            return new JSONArray(issues.subList(from, Math.min(from + params.get("count"), issues.size()))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
