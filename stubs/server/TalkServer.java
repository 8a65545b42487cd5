// Stand-in for the synthesis server and its monitor endpoint, which can't be had: a small replacement
// that does the real work. It reads the request as the app's SignatureInterceptor sends it, speaks the
// text with espeak-ng (converting with sox where the format asks for it) and answers as TalkResponse.
// HTTPS on the port given (argument, default 8443) with the certificate of res/raw/server; the monitor
// posts on plain HTTP at the next port. With -DminVersion=N it answers 406 to app versions below N, as
// a server that no longer serves them. Run from the project's root:
//   java [-DminVersion=N] -cp target/classes:<gson jar> server.TalkServer [port]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class TalkServer {
    static final char[] PASSWORD = "talkserver".toCharArray();
    static final Gson GSON = new Gson();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("keystore", "stubs/server.p12"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/synthesize", TalkServer::synthesize);
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port + 1), 0);
        http.createContext("/monitor", exchange -> {
            System.out.println("monitor: " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            send(exchange, 200, "text/plain", new byte[0]);
        });
        http.start();
        System.out.println("TalkServer listening on https://localhost:" + port + " and http://localhost:" + (port + 1));
    }

    static void synthesize(HttpExchange exchange) throws IOException {
        JsonObject request;
        try {
            // The body is Base64 of the JSON, XORed with the package name followed by the request id
            String key = exchange.getRequestHeaders().getFirst("X-Package") + exchange.getRequestHeaders().getFirst("X-Request-Id");
            byte[] data = Base64.getDecoder().decode(exchange.getRequestBody().readAllBytes());
            for (int i = 0; i < data.length; i++) {
                data[i] ^= key.charAt(i % key.length());
            }
            request = GSON.fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IllegalArgumentException | JsonParseException | NullPointerException | ArithmeticException e) {
            request = null;
        }
        String text = request == null ? null : string(request, "text", null);
        if (text == null || text.trim().isEmpty()) {
            send(exchange, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // appInfo is the package name, ':' and the app's version code
        String appInfo = string(request, "appInfo", "");
        String version = appInfo.substring(appInfo.lastIndexOf(':') + 1);
        Integer minimum = Integer.getInteger("minVersion");
        if (minimum != null && !(appInfo.contains(":") && version.matches("-?\\d+") && Integer.parseInt(version) >= minimum)) {
            send(exchange, 406, "text/plain", "version not served".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject option = request.has("option") ? request.getAsJsonObject("option") : new JsonObject();
        String format = string(option, "format", "WAV").toLowerCase(Locale.ROOT);
        File dir = Files.createTempDirectory("talk").toFile();
        try {
            File textFile = new File(dir, "text.txt");
            Files.write(textFile.toPath(), text.getBytes(StandardCharsets.UTF_8));
            File wav = new File(dir, "speech.wav");
            String locale = string(option, "locale", "en-us");
            List<String> command = new ArrayList<>(List.of("espeak-ng", "-b", "1", "-v", string(option, "voice", locale),
                    "-s", string(option, "rate", "175"), "-p", string(option, "pitch", "50"),
                    "-a", string(option, "volume", "100"), "-w", wav.getPath(), "-f", textFile.getPath()));
            File out = wav;
            boolean ok = run(command);
            if (ok && !format.equals("wav")) {
                out = new File(dir, "speech." + format);
                ok = run(List.of("sox", wav.getPath(), out.getPath()));
            }
            if (!ok || !out.isFile()) {
                send(exchange, 500, "text/plain", "synthesis failed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject response = new JsonObject();
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            files.add(Base64.getEncoder().encodeToString(Files.readAllBytes(out.toPath())));
            response.add("audioFiles", files);
            response.addProperty("contentType", "audio/" + format);
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(response).getBytes(StandardCharsets.UTF_8));
        } finally {
            for (File f : dir.listFiles()) {
                f.delete();
            }
            dir.delete();
        }
    }

    static String string(JsonObject object, String name, String fallback) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : fallback;
    }

    static boolean run(List<String> command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getInputStream().transferTo(OutputStream.nullOutputStream());
        try {
            return process.waitFor() == 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
