// Stands in for the video API server the app calls (a category's videos, trending, search), for the
// Remote Config backend and for the hosting of the videos and thumbnails. Every answer is computed
// from videos.json and the request. Run: java stubs/server/StubServer.java [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class StubServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts on the port (0 = any free port) with stubs/server/videos.json, relative to the working directory. */
    public static HttpServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/videos.json"));
    }

    @SuppressWarnings("unchecked")
    public static HttpServer start(int port, Path dataFile) throws IOException {
        Map<String, Object> data = (Map<String, Object>) parse(Files.readString(dataFile), new int[]{0});
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    @SuppressWarnings("unchecked")
    static void handle(HttpExchange exchange, Map<String, Object> data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        // Absolute URLs point back at the host the client used, whatever address that was.
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";

        if (path.equals("/remote-config")) {
            // Answers any request method with entries alone, while Firebase's fetch takes a POST
            // and also returns a state and experiment descriptions.
            send(exchange, 200, "application/json", "{\"entries\":" + json((Map<String, String>) data.get("remote_config")) + "}");
        } else if (path.equals("/api/videos") || path.equals("/api/trending") || path.equals("/api/search")) {
            if (!data.get("token").equals(query.get("token"))) {
                send(exchange, 200, "application/json", "{\"status\":0}");
                return;
            }
            String word = query.getOrDefault("q", "").toLowerCase();
            List<Map<String, String>> found = new ArrayList<>();
            for (Map<String, String> video : (List<Map<String, String>>) data.get("videos")) {
                if (path.equals("/api/trending")
                        || path.equals("/api/videos") && video.get("category").equals(query.get("category"))
                        || path.equals("/api/search") && (video.get("title").toLowerCase().contains(word) || video.get("tag").toLowerCase().contains(word))) {
                    found.add(video);
                }
            }
            if (path.equals("/api/trending")) {
                found.sort(Comparator.comparingInt((Map<String, String> video) -> Integer.parseInt(video.get("views"))).reversed());
            }
            StringBuilder body = new StringBuilder("{\"status\":1,\"videos\":[");
            for (Map<String, String> video : found) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", video.get("id"));
                item.put("title", video.get("title"));
                item.put("video_url", base + "media/" + video.get("id") + ".mp4");
                item.put("image_url", base + "thumbs/" + video.get("id") + ".png");
                for (String key : new String[]{"tag", "views", "downloads", "likes"}) {
                    item.put(key, video.get(key));
                }
                body.append(body.charAt(body.length() - 1) == '[' ? "" : ",").append(json(item));
            }
            send(exchange, 200, "application/json", body.append("]}").toString());
        } else if (path.matches("/media/[^/]+\\.mp4")) {
            // 64 KiB made of the id, so every video has its own bytes.
            byte[] id = path.substring(7, path.length() - 4).getBytes(StandardCharsets.UTF_8);
            byte[] bytes = new byte[64 * 1024];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = id[i % id.length];
            }
            send(exchange, 200, "video/mp4", bytes);
        } else if (path.matches("/thumbs/[^/]+\\.png")) {
            // A small square of one colour taken from the id.
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int colour = path.hashCode() & 0xffffff;
            for (int i = 0; i < 16 * 16; i++) {
                image.setRGB(i % 16, i / 16, colour);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static String json(Map<String, String> map) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(sb.length() > 1 ? "," : "").append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
        }
        return sb.append('}').toString();
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    /** Just enough JSON for the data file: objects, arrays and strings without escapes; other values are kept as their text. */
    static Object parse(String s, int[] at) {
        while (Character.isWhitespace(s.charAt(at[0]))) at[0]++;
        char c = s.charAt(at[0]);
        if (c == '{' || c == '[') {
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            at[0]++;
            while (true) {
                while (Character.isWhitespace(s.charAt(at[0])) || s.charAt(at[0]) == ',') at[0]++;
                if (s.charAt(at[0]) == '}' || s.charAt(at[0]) == ']') {
                    at[0]++;
                    return c == '{' ? map : list;
                }
                if (c == '[') {
                    list.add(parse(s, at));
                } else {
                    String key = (String) parse(s, at);
                    while (s.charAt(at[0]) != ':') at[0]++;
                    at[0]++;
                    map.put(key, parse(s, at));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        if (c == '"') {
            at[0]++;
            while ((c = s.charAt(at[0]++)) != '"') {
                sb.append(c);
            }
            return sb.toString();
        }
        while (",}] \t\r\n".indexOf(s.charAt(at[0])) < 0) sb.append(s.charAt(at[0]++));
        return sb.toString();
    }
}
