// Stand-in for the reader's HTTP/JSON API server: on a loopback port chosen at start, GET /<path> answers with
// <data folder>/<path>.json, and each POST body is kept under its path.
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
        Path file = data.resolve(path.substring(1) + ".json");
        if (Files.isRegularFile(file)) {
            respond(exchange, 200, Files.readString(file));
        } else {
            respond(exchange, 404, "{\"error\":\"not found: " + path + "\"}");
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
