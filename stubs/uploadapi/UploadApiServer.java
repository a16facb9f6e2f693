/*
 * Stand-in for the app's server (sendMobile/api), which can't be had here. It answers the two calls
 * that HttpRequest makes, DoLogin.php and DoUploadN.php, from the accounts it is given and the
 * files it receives, on 127.0.0.1 only.
 */
package uploadapi;

import com.sun.net.httpserver.HttpExchange;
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

import org.json.JSONException;
import org.json.JSONObject;

public class UploadApiServer {

    private final HttpServer server;
    private final File folder;
    // Each account is {id, username, email, password}.
    private final String[][] accounts;

    /**
     * Listens on 127.0.0.1 at the given port (0 for any free one) and keeps uploads in folder.
     */
    public UploadApiServer(int port, File folder, String[]... accounts) throws IOException {
        this.folder = folder;
        this.accounts = accounts;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/sendMobile/api/DoLogin.php", this::login);
        server.createContext("/sendMobile/api/DoUploadN.php", this::upload);
        server.start();
    }

    /** The base address that the app's SERVER setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sendMobile/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String username = body.optString("username");
            String password = body.optString("password");
            answer = error("Unknown username");
            for (String[] account : accounts) {
                if (account[1].equals(username)) {
                    answer = !account[3].equals(password) ? error("Wrong password")
                            : new JSONObject().put("status", "SUCCESS").put("data", new JSONObject()
                                    .put("ID", account[0]).put("USERNAME", account[1]).put("EMAIL", account[2]));
                }
            }
        } catch (JSONException e) {
            answer = error("Bad request");
        }
        send(exchange, answer);
    }

    private void upload(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String userId = query.getOrDefault("userId", "");
        boolean known = false;
        for (String[] account : accounts) {
            known |= account[0].equals(userId);
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] file = contentType == null || !contentType.contains("boundary=") ? null
                : filePart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
        String idFile = new File(query.getOrDefault("idFile", "")).getName();
        if (!known) {
            send(exchange, error("Unknown user"));
        } else if (file == null || idFile.isEmpty()) {
            send(exchange, error("No file sent"));
        } else {
            Files.write(new File(folder, idFile).toPath(), file);
            Files.write(new File(folder, idFile + ".note.txt").toPath(),
                    query.getOrDefault("note", "").getBytes(StandardCharsets.UTF_8));
            try {
                send(exchange, new JSONObject().put("status", "SUCCESS").put("data", idFile));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }

    /** The bytes of the multipart part named fileToUpload that has a filename, or null. */
    private static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return null;
            }
            String headers = text.substring(start, headersEnd);
            if (headers.contains("name=\"fileToUpload\"") && headers.contains("filename=\"")) {
                return text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            }
            start = next + 2;
        }
        return null;
    }

    private static JSONObject error(String why) {
        try {
            return new JSONObject().put("status", "ERROR").put("data", why);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
