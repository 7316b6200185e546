/*
 * Keeps every upload, result and credit count only in maps in memory on the loopback address, so
 * all of them are lost when the server stops, unlike hosted services, which keep them.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the online services EditActivity talks to (the upload service, the AI photo API and
 * the Firestore document that holds the API key), on this machine's loopback address. The "AI" is a
 * plain image adjustment per operation; the result is really computed from the uploaded image.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.PhotoServicesServer
 */
public class PhotoServicesServer {
    private static final Pattern OPERATION = Pattern.compile(
            "/external/api/v2/user_activity/(create-enhancer|color-restoration|light-fixer|old-photos-restore)-(2k|4k)");
    private static final Pattern UPLOAD_LINK = Pattern.compile("https://tmpfiles\\.org/dl/(\\d+)/.*");

    private final HttpServer server;
    private final String apiKey;
    private final Map<String, Integer> credits = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    /** Port 0 takes a free port; the key gets the given number of credits. */
    public PhotoServicesServer(int port, String apiKey, int credits) throws IOException {
        this.apiKey = apiKey;
        this.credits.put(apiKey, credits);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's settings (RetrofitHelper's base URLs and the Firestore address) at this server. */
    public void applySettings() {
        System.setProperty("magicframe.upload.url", baseUrl());
        System.setProperty("magicframe.photoapi.url", baseUrl());
        System.setProperty("magicframe.firestore.url", baseUrl() + "firestore/");
    }

    public int remainingCredits() {
        return credits.get(apiKey);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Matcher operation = OPERATION.matcher(path);
            if (method.equals("POST") && path.equals("/api/v1/upload")) {
                upload(exchange);
            } else if (method.equals("POST") && operation.matches()) {
                process(exchange, operation.group(1), operation.group(2));
            } else if (method.equals("GET") && path.startsWith("/results/") && results.containsKey(path.substring(9))) {
                send(exchange, 200, "image/jpeg", results.get(path.substring(9)));
            } else if (method.equals("GET") && path.equals("/firestore/Ai Photo Editer/Api")) {
                // Answers with a flat object whose token is a bare string, whereas the Firestore
                // REST API wraps a document's values in a fields object with typed entries such as
                // stringValue.
                JsonObject document = new JsonObject();
                document.addProperty("token", apiKey);
                sendJson(exchange, 200, document);
            } else {
                sendJson(exchange, 404, error("not found: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(String.valueOf(e)));
        }
    }

    /** Multipart form with a part named "file"; answers with the page link of the stored file. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!boundary.find()) {
            sendJson(exchange, 400, error("multipart body expected"));
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) continue;
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            String name = fileName.find() ? fileName.group(1) : "upload";
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String id = String.valueOf(ids.incrementAndGet());
            uploads.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject data = new JsonObject();
            // The link has the tmpfiles.org page form, but this stub serves no download for it:
            // its /dl/ form is only looked up by process in the uploads map, whereas the public
            // service lets the file be fetched from its /dl/ link.
            data.addProperty("url", "https://tmpfiles.org/" + id + "/" + name);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "success");
            answer.add("data", data);
            sendJson(exchange, 200, answer);
            return;
        }
        sendJson(exchange, 400, error("no part named file"));
    }

    private void process(HttpExchange exchange, String operation, String size) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("x-api-key");
        if (key == null || !credits.containsKey(key)) {
            sendJson(exchange, 401, error("invalid api key"));
            return;
        }
        JsonObject request = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        String link = request == null ? null
                : request.has("sourceUrl") ? request.get("sourceUrl").getAsString()
                : request.has("input_image_link") ? request.get("input_image_link").getAsString() : null;
        Matcher upload = UPLOAD_LINK.matcher(link == null ? "" : link);
        if (!upload.matches() || !uploads.containsKey(upload.group(1))) {
            sendJson(exchange, 422, error("unknown image link: " + link));
            return;
        }
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(uploads.get(upload.group(1))));
        if (source == null) {
            sendJson(exchange, 422, error("not a readable image"));
            return;
        }
        synchronized (credits) {
            if (credits.get(key) <= 0) {
                sendJson(exchange, 400, error("no credits left"));
                return;
            }
            credits.put(key, credits.get(key) - 1);
        }
        BufferedImage result = adjust(scale(source, size.equals("2k") ? 2048 : 4096), operation);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(result, "jpg", jpeg);
        String orderId = "order-" + ids.incrementAndGet();
        results.put(orderId + ".jpg", jpeg.toByteArray());

        JsonObject output = new JsonObject();
        output.addProperty("url", baseUrl() + "results/" + orderId + ".jpg");
        output.addProperty("statusCode", 200);
        output.addProperty("status", 200);
        JsonObject data = new JsonObject();
        data.add(size, output);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", orderId);
        answer.addProperty("activityId", operation + "-" + size);
        answer.addProperty("remainingCredits", credits.get(key));
        answer.add("data", data);
        sendJson(exchange, 200, answer);
    }

    /** Scales so that the long side is exactly longSide pixels. */
    static BufferedImage scale(BufferedImage source, int longSide) {
        double factor = (double) longSide / Math.max(source.getWidth(), source.getHeight());
        int width = Math.max(1, (int) Math.round(source.getWidth() * factor));
        int height = Math.max(1, (int) Math.round(source.getHeight() * factor));
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        return scaled;
    }

    /** One plain adjustment per operation: contrast, saturation, brightness or levels. */
    static BufferedImage adjust(BufferedImage image, String operation) {
        int[] low = {255, 255, 255}, high = {0, 0, 0};
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        if (operation.equals("old-photos-restore")) {
            for (int p : pixels) {
                for (int c = 0; c < 3; c++) {
                    int v = (p >> (16 - 8 * c)) & 0xFF;
                    low[c] = Math.min(low[c], v);
                    high[c] = Math.max(high[c], v);
                }
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            int[] rgb = {(pixels[i] >> 16) & 0xFF, (pixels[i] >> 8) & 0xFF, pixels[i] & 0xFF};
            switch (operation) {
                case "create-enhancer":
                    for (int c = 0; c < 3; c++) rgb[c] = clamp(128 + (rgb[c] - 128) * 1.25);
                    break;
                case "color-restoration":
                    float[] hsb = Color.RGBtoHSB(rgb[0], rgb[1], rgb[2], null);
                    int saturated = Color.HSBtoRGB(hsb[0], Math.min(1f, hsb[1] * 1.5f), hsb[2]);
                    rgb = new int[]{(saturated >> 16) & 0xFF, (saturated >> 8) & 0xFF, saturated & 0xFF};
                    break;
                case "light-fixer":
                    for (int c = 0; c < 3; c++) rgb[c] = clamp(255 * Math.pow(rgb[c] / 255.0, 0.7));
                    break;
                default:
                    for (int c = 0; c < 3; c++) {
                        rgb[c] = high[c] > low[c] ? clamp(255.0 * (rgb[c] - low[c]) / (high[c] - low[c])) : rgb[c];
                    }
            }
            pixels[i] = 0xFF000000 | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
        }
        image.setRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
        return image;
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", "error");
        error.addProperty("message", message);
        return error;
    }

    private static void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Args: [port] [apiKey] [credits]; prints the settings that point the app here. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String key = args.length > 1 ? args[1] : "local-key";
        int credits = args.length > 2 ? Integer.parseInt(args[2]) : 100;
        PhotoServicesServer server = new PhotoServicesServer(port, key, credits);
        System.out.println("Photo services stand-in on " + server.baseUrl() + " (key " + key + ", " + credits + " credits)");
        System.out.println("-Dmagicframe.upload.url=" + server.baseUrl() + " -Dmagicframe.photoapi.url=" + server.baseUrl()
                + " -Dmagicframe.firestore.url=" + server.baseUrl() + "firestore/");
    }
}
