// Stand-in for the app's API server, which can't be had here. It answers the POSTs that the
// helper/more Api classes send under /hindi/htext/api_v1_0/Api/ with rows of api-data.json beside
// it, filtered by the posted id, and serves the placeholder images that those rows name. It
// listens on the loopback address, on a free port.
package stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    static final File DIR = new File("stubs/server");
    static final String BASE = "/hindi/htext/api_v1_0/Api/";
    // Each endpoint: its name, the data key it answers with, and the form field that filters it.
    static final String[][] ENDPOINTS = {
            {"categories", "categories", null},
            {"subCategories", "sub_categories", "category_id"},
            {"products", "products", "sub_category_id"},
            {"more_apps", "more_apps", null}};

    final ObjectMapper mapper = new ObjectMapper();
    final HttpServer server;
    /** Where the stub listens, as http://address:port; the images it serves are under /images/. */
    public final String host;
    final JsonNode data;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        String json = new String(Files.readAllBytes(new File(DIR, "api-data.json").toPath()), StandardCharsets.UTF_8);
        data = mapper.readTree(json.replace("{host}", host));
        for (final String[] endpoint : ENDPOINTS) {
            server.createContext(BASE + endpoint[0], new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    answer(exchange, endpoint[1], endpoint[2]);
                }
            });
        }
        server.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File image = new File(DIR, exchange.getRequestURI().getPath());
                if (image.isFile() && image.getParentFile().getName().equals("images")) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.start();
    }

    /** The address to give the app as its API base. */
    public String baseUrl() {
        return host + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    void answer(HttpExchange exchange, String key, String field) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        ArrayNode rows = mapper.createArrayNode();
        for (JsonNode row : data.path(key)) {
            if (field == null || row.path(field).asText().equals(form.get(field))) {
                rows.add(row);
            }
        }
        ObjectNode reply = mapper.createObjectNode();
        if (rows.size() == 0) {
            reply.put("ResultCode", 0);
            reply.put("Message", "No " + key.replace('_', ' ') + " found");
        } else {
            reply.put("ResultCode", 1);
            reply.put("Message", "Success");
            reply.set(key, rows);
        }
        send(exchange, 200, "application/json", mapper.writeValueAsBytes(reply));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
