/*
 * Stand-in for the CMS activity server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers every call of ApiClient under /fsk_activity_api/, and LotteryApi's GetActivity,
 * with JSON in the shapes of the parser classes, built from the request. A request without
 * GameID gets Status "Error". GetDrawCardPlayNumber offers the newest plugin file of the plugin
 * folder as the update (VersionName, UpdateMD5 and UpdateUrl from the file) and /files/ serves
 * those files; /images/ serves plain placeholder images for the update screen. With no-bg the
 * update has no UpdateBG, and the app shows the device's wallpaper instead.
 *
 * Run: java -cp <class path> cms.CmsServer <port> <plugin folder> [no-bg]
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class CmsServer {

    private static final String API = "/fsk_activity_api/";
    private static final int PLAYS = 3;
    private static final int VIP_PLAYS = 5;
    private static final int BOARD_SIZE = 24;
    private static final String[] GIFTS = {"Thanks for playing", "10 points", "VIP week card", "Movie ticket"};
    private static final Map<String, Color> IMAGES = new HashMap<>();

    static {
        IMAGES.put("bg.png", new Color(0x1B, 0x2A, 0x49));
        IMAGES.put("progress_fg.png", new Color(0xFF, 0xC1, 0x07));
        IMAGES.put("progress_bg.png", new Color(0x55, 0x55, 0x55));
    }

    private final File pluginDir;
    private final String base;
    private boolean withUpdateBg = true;
    private final Random random = new Random();
    /** Per GameID: draws made, the dice position, signs, guesses, and the answers of draws and exchanges. */
    private final Map<String, Integer> draws = new HashMap<>();
    private final Map<String, Integer> positions = new HashMap<>();
    private final Map<String, Integer> signs = new HashMap<>();
    private final Map<String, Integer> guesses = new HashMap<>();
    private final Map<String, JsonArray> results = new HashMap<>();
    private final Map<String, JsonArray> exchanges = new HashMap<>();
    private long nextId = 1;

    CmsServer(File pluginDir, int port) {
        this.pluginDir = pluginDir;
        this.base = "http://127.0.0.1:" + port;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        CmsServer cms = new CmsServer(new File(args[1]), port);
        cms.withUpdateBg = !(args.length > 2 && args[2].equals("no-bg"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                cms.handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("CMS stand-in on " + cms.base + API + ", plugins from " + cms.pluginDir.getAbsolutePath());
    }

    private synchronized void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            File file = new File(pluginDir, path.substring("/files/".length()));
            if (!file.isFile() || !file.getParentFile().equals(pluginDir)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
            return;
        }
        if (path.startsWith("/images/") && IMAGES.containsKey(path.substring("/images/".length()))) {
            send(exchange, 200, "image/png", image(IMAGES.get(path.substring("/images/".length()))));
            return;
        }
        if (!path.startsWith(API)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String call = path.substring(API.length());
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        System.out.println(exchange.getRequestMethod() + " " + call + " " + request);
        JsonObject answer = answer(call, request);
        if (answer == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String call, JsonObject request) throws Exception {
        if (call.equals("GetActivity")) {
            JsonArray data = new JsonArray();
            for (String game : draws.keySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("GameID", game);
                item.addProperty("PlayNumber", draws.get(game));
                data.add(item);
            }
            return status("Success", "OK", "Data", data);
        }
        String game = text(request, "GameID");
        if (game.isEmpty()) {
            return status("Error", "GameID is required", null, null);
        }
        int plays = ("1".equals(text(request, "IsVIP")) ? VIP_PLAYS : PLAYS) - draws.getOrDefault(game, 0);
        switch (call) {
            case "GetDrawCardPlayNumber": {
                JsonObject datum = new JsonObject();
                datum.addProperty("GameId", game);
                datum.addProperty("GameState", plays > 0 ? "1" : "0");
                datum.addProperty("PlayNumber", Math.max(plays, 0));
                datum.addProperty("GameStartTime", System.currentTimeMillis());
                datum.addProperty("GameEndTime", System.currentTimeMillis() + 86_400_000L);
                datum.add("UpdateInfo", updateInfo());
                JsonArray data = new JsonArray();
                data.add(datum);
                return status("Success", "OK", "Data", data);
            }
            case "DrawAward":
            case "DrawAwardCard": {
                if (plays <= 0) {
                    return status("NoResult", "No plays left", null, null);
                }
                draws.merge(game, 1, Integer::sum);
                int gift = random.nextInt(GIFTS.length);
                JsonObject result = status("Success", "OK", null, null);
                result.addProperty("PlayID", nextId++);
                result.addProperty("Code", gift);
                result.addProperty("Type", gift == 0 ? 0 : 1);
                result.addProperty("GiftName", GIFTS[gift]);
                JsonObject ext = new JsonObject();
                ext.addProperty("angle", gift * 360f / GIFTS.length);
                ext.addProperty("isNeedPhone", gift == 3);
                result.add("PrizeExt", ext);
                JsonObject datum = new JsonObject();
                datum.addProperty("AccountID", text(request, "AccessToken"));
                datum.addProperty("GameID", Integer.parseInt(game.replaceAll("\\D", "0")));
                datum.addProperty("PlayID", result.get("PlayID").getAsLong());
                datum.addProperty("PlayTime", System.currentTimeMillis());
                datum.addProperty("Code", gift);
                datum.addProperty("GiftName", GIFTS[gift]);
                results.computeIfAbsent(game, k -> new JsonArray()).add(datum);
                return result;
            }
            case "GetActivityResult":
                return status("Success", "OK", "Data", results.getOrDefault(game, new JsonArray()));
            case "OpenRedPackets":
            case "RollingDice": {
                int points = 1 + random.nextInt(6);
                int position = (positions.getOrDefault(game, 0) + points) % BOARD_SIZE;
                positions.put(game, position);
                JsonObject data = new JsonObject();
                data.addProperty("Type", position % GIFTS.length == 0 ? 0 : 1);
                data.addProperty("Code", position % GIFTS.length);
                data.addProperty("GiftName", GIFTS[position % GIFTS.length]);
                if (call.equals("RollingDice")) {
                    data.addProperty("Points", points);
                    data.addProperty("Position", position);
                    data.addProperty("PlayId", nextId++);
                }
                return status("Success", "OK", "Data", data);
            }
            case "GetGuessTopic": {
                JsonObject result = status("Success", "OK", null, null);
                result.addProperty("GuessID", game + "-" + (guesses.getOrDefault(game, 0) + 1));
                result.addProperty("GuessNumber", 1);
                result.addProperty("GuessPlayed", guesses.getOrDefault(game, 0));
                result.addProperty("Name", "Who wins game " + game + "?");
                result.addProperty("Option", "A|B");
                return result;
            }
            case "UploadGuessResult":
                guesses.merge(game, 1, Integer::sum);
                return status("Success", "OK", null, null);
            case "MakeCardExchange": {
                JsonObject datum = new JsonObject();
                datum.addProperty("ExchangeId", nextId++);
                datum.addProperty("Time", System.currentTimeMillis());
                datum.addProperty("GiftName", GIFTS[Math.abs(text(request, "GiftID").hashCode()) % GIFTS.length]);
                datum.addProperty("ReceivePhone", text(request, "ReceivePhone"));
                datum.addProperty("ExchangeCard", 1);
                exchanges.computeIfAbsent(game, k -> new JsonArray()).add(datum);
                return status("Success", "OK", null, null);
            }
            case "GetCardExchangeResult":
                return status("Success", "OK", "Data", exchanges.getOrDefault(game, new JsonArray()));
            case "GetExchangeGift": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < GIFTS.length; i++) {
                    JsonObject gift = new JsonObject();
                    gift.addProperty("GiftId", i);
                    gift.addProperty("GiftName", GIFTS[i]);
                    gift.addProperty("GiftAmount", 10 - i);
                    gift.addProperty("GiftIntegration", i * 100);
                    gift.addProperty("GiftSort", i);
                    list.add(gift);
                }
                return status("Success", "OK", "GiftList", list);
            }
            case "SignActivity":
                signs.merge(game, 1, Integer::sum);
                return status("Success", "OK", null, null);
            case "QueryDailySign": {
                int count = signs.getOrDefault(game, 0);
                JsonObject result = status("Success", "OK", null, null);
                result.addProperty("NowIntegration", count * 10);
                result.addProperty("NowSequence", count);
                JsonArray types = new JsonArray();
                JsonObject daily = new JsonObject();
                daily.addProperty("TypeId", 1);
                daily.addProperty("TypeCode", "daily");
                daily.addProperty("TypeName", "Daily sign");
                daily.addProperty("Integration", 10);
                daily.addProperty("IsSign", count > 0 ? "1" : "0");
                types.add(daily);
                result.add("SignTypeList", types);
                return result;
            }
            case "UpdateResult":
            case "UpdateExchangeResult":
                return status("Success", "OK", null, null);
            default:
                return null;
        }
    }

    /** The newest plugin file of the folder as the update; none gives no UpdateUrl. */
    private JsonObject updateInfo() throws Exception {
        JsonObject info = new JsonObject();
        File[] files = pluginDir.listFiles((dir, name) -> name.endsWith(".apk"));
        if (files == null || files.length == 0) {
            return info;
        }
        Arrays.sort(files);
        File plugin = files[files.length - 1];
        String versionName = plugin.getName().substring(0, plugin.getName().length() - ".apk".length());
        info.addProperty("VersionName", versionName);
        info.addProperty("VersionCode", versionName.substring(versionName.lastIndexOf('_') + 1));
        info.addProperty("UpdateUrl", base + "/files/" + plugin.getName());
        info.addProperty("UpdateMD5", md5(plugin));
        if (withUpdateBg) {
            info.addProperty("UpdateBG", base + "/images/bg.png");
        }
        info.addProperty("ProgressFG", base + "/images/progress_fg.png");
        info.addProperty("ProgressBG", base + "/images/progress_bg.png");
        info.addProperty("ProgressLayout",
                "{\"marginTop\":900,\"gravity\":1,\"width\":1200,\"height\":24,\"radius\":12,\"textColor\":\"#FFFFFF\"}");
        return info;
    }

    private static JsonObject status(String status, String message, String key, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("Status", status);
        result.addProperty("Message", message);
        if (key != null) {
            result.add(key, data);
        }
        return result;
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String md5(File file) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] image(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
