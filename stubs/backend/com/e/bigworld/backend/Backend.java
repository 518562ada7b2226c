// Stand-in for the app's own HTTP backend, which cannot be had here (see the class comment).
package com.e.bigworld.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's own HTTP backend, which cannot be had here. A JDK HTTP server on
 * 127.0.0.1 answering the Retrofit methods of mvp/model/api/service in the shape BaseResponse
 * reads ({success, retMessage, page, recordCount}), with in-memory state seeded from data.json.
 * SMS codes are printed to standard output (that log is the "SMS"). WeChat Pay orders are never
 * paid here, so a recharge credits no coins.
 */
public final class Backend {

    private static Backend shared;

    /** One backend per JVM on a free port; the app's backend-address setting points at it. */
    public static synchronized Backend shared() {
        if (shared == null) {
            shared = new Backend();
            System.setProperty("bigworld.api", shared.url());
        }
        return shared;
    }

    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> imgCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private JsonObject data;

    private Backend() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        reset();
        server.createContext("/dsj/", this::handle);
        server.start();
        routes();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dsj/";
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            // Image URLs in the seed data name this server as {api}; their images are drawn here.
            String seed = new String(readAll(in), StandardCharsets.UTF_8).replace("{api}", url());
            data = JsonParser.parseString(seed).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.clear();
        for (JsonElement e : data.getAsJsonArray("users")) {
            files.put("files/avatar" + e.getAsJsonObject().get("id") + ".png", png(e.getAsJsonObject().get("id").getAsString()));
        }
        smsCodes.clear();
        imgCodes.clear();
        tokens.clear();
        orders.clear();
    }

    /** The last SMS code sent to a phone, as its log shows it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The last image code shown to this machine. */
    public synchronized String imgCode() {
        return imgCodes.get("127.0.0.1");
    }

    /** A record of the state, e.g. user(1) or table("withdrawals"). */
    public synchronized JsonObject user(int id) {
        return find("users", id);
    }

    public synchronized JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    /** The recharge orders not paid (all of them: WeChat Pay never pays here). */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    private static final class Call {
        JsonObject body;
        Integer userId;
        String remote;
        byte[] raw;
    }

    private static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    private void routes() {
        routes.put("app/login/sendCode", c -> {
            String phone = str(c.body, "phone");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("SMS to " + phone + ": your code is " + code);
            return list();
        });
        routes.put("app/login/login", c -> {
            String phone = str(c.body, "phone");
            checkSms(phone, str(c.body, "code"));
            JsonObject user = first("users", u -> phone.equals(str(u, "phone")));
            return session(user != null ? user : newUser(phone, null));
        });
        routes.put("app/login/wechartLogin", c -> {
            // WeChat's code stands for the WeChat account that signed in.
            String code = str(c.body, "code");
            if (code == null) {
                throw new Failure("微信授权失败");
            }
            // Unlike WeChat's OAuth login, where the app's code is single-use and is traded with
            // WeChat's server for the account's openid, this code is never checked: the same code
            // always maps to the same account, and an unknown code creates a new user.
            String openId = "wx-" + code;
            JsonObject user = first("users", u -> openId.equals(str(u, "openId")));
            return session(user != null ? user : newUser(null, openId));
        });
        routes.put("app/test/test", c -> list(find("users", me(c))));
        routes.put("app/user/getUserInfo", c -> {
            me(c);
            return list(person(find("users", num(c.body, "userId")), c.userId));
        });
        routes.put("app/user/updateUserInfo", c -> {
            JsonObject user = find("users", self(c));
            if (c.body.has("code")) {
                String imgCode = imgCodes.remove(c.remote);
                if (imgCode == null || !imgCode.equalsIgnoreCase(str(c.body, "imgCode"))) {
                    throw new Failure("图形验证码错误");
                }
                checkSms(str(c.body, "phone"), str(c.body, "code"));
                user.addProperty("phone", str(c.body, "phone"));
            }
            for (String key : new String[]{"privateNickname", "privateHeadimgurl", "businessCardImgurl", "serviceStatus", "serviceIntroduce"}) {
                if (c.body.has(key)) {
                    user.add(key, c.body.get(key));
                }
            }
            if (c.body.has("servicePrice")) {
                user.add("robotPrice", c.body.get("servicePrice"));
            }
            return list();
        });
        routes.put("app/user/updateFollowStatus", c -> {
            int me = self(c);
            int other = find("users", num(c.body, "otherUserId")).get("id").getAsInt();
            JsonArray follows = data.getAsJsonArray("follows");
            for (int i = follows.size() - 1; i >= 0; i--) {
                JsonObject f = follows.get(i).getAsJsonObject();
                if (f.get("userId").getAsInt() == me && f.get("otherUserId").getAsInt() == other) {
                    follows.remove(i);
                }
            }
            if (num(c.body, "type") == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", me);
                f.addProperty("otherUserId", other);
                follows.add(f);
            }
            return list();
        });
        routes.put("app/user/getUserListByJwd", c -> {
            int me = me(c);
            double lon = dbl(c.body, "lon"), lat = dbl(c.body, "lat");
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("id").getAsInt() != me && num(u, "serviceStatus") == 1 && u.has("lat")
                        && distance(lat, lon, dbl(u, "lat"), dbl(u, "lon")) <= 50000) {
                    near.add(person(u, me));
                }
            }
            near.sort((a, b) -> Double.compare(distance(lat, lon, dbl(a, "lat"), dbl(a, "lon")),
                    distance(lat, lon, dbl(b, "lat"), dbl(b, "lon"))));
            return near;
        });
        routes.put("app/user/reportLonAndLat", c -> {
            JsonObject user = find("users", self(c));
            user.add("lon", c.body.get("lon"));
            user.add("lat", c.body.get("lat"));
            return list();
        });
        routes.put("app/user/getFollowList", c -> {
            int me = self(c);
            return page(c, persons(f -> num(f, "userId") == me, "follows", "otherUserId", me));
        });
        routes.put("app/exhibition/getExhibitionList", c -> page(c, rows("exhibitions",
                e -> !c.body.has("type") || num(e, "type") == num(c.body, "type"))));
        routes.put("app/exhibition/getExhibitionPeopleList", c -> page(c, people(c)));
        routes.put("app/exhibition/getBusinessManList", c -> page(c, people(c)));
        routes.put("app/exhibition/getExhibitionRobotList", c -> page(c, rows("robots",
                r -> num(r, "exhibitionId") == num(c.body, "exhibitionId"))));
        routes.put("app/search/getHotPoints", c -> data.getAsJsonArray("hotPoints"));
        routes.put("app/search/getAdExhibition", c -> rows("exhibitions", e -> e.has("ad") && e.get("ad").getAsBoolean()));
        routes.put("app/public/getLogo", c -> list(data.get("logo")));
        routes.put("app/public/upload", c -> {
            me(c);
            String name = "files/" + UUID.randomUUID() + ".jpg";
            files.put(name, multipartFile(c.raw));
            JsonObject answer = new JsonObject();
            answer.addProperty("imgUrl", url() + name);
            return list(answer);
        });
        routes.put("app/bill/getEarnMoneyType", c -> data.getAsJsonArray("earnMoneyTypes"));
        routes.put("app/bill/getTodayBusinessDetailList", c -> {
            int me = self(c);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
            return rows("bills", b -> num(b, "userId") == me && str(b, "createTime").startsWith(today));
        });
        routes.put("app/bill/getBusinessDetailList", c -> {
            int me = self(c);
            List<JsonObject> bills = rows("bills", b -> num(b, "userId") == me);
            bills.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return page(c, bills);
        });
        routes.put("app/bill/addBusinessDetailList", c -> {
            JsonObject user = find("users", self(c));
            int billType = num(c.body, "billType");
            String orderNo = "B" + System.currentTimeMillis() + random.nextInt(1000);
            JsonObject bill = new JsonObject();
            bill.addProperty("userId", user.get("id").getAsInt());
            bill.addProperty("billType", billType);
            bill.addProperty("billExplain", str(c.body, "billExplain"));
            bill.addProperty("billMoney", str(c.body, "billMoney"));
            bill.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            if (billType == 1) {
                // A recharge is an order that only a paid WeChat Pay order would complete.
                orders.put(orderNo, bill);
            } else {
                data.getAsJsonArray("bills").add(bill);
                user.addProperty("money", num(user, "money") + num(c.body, "billMoney"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("bussinessOrderNo", orderNo);
            return list(answer);
        });
        routes.put("app/bill/weixinOrder", c -> {
            me(c);
            if (!orders.containsKey(str(c.body, "bussinessOrderNo"))) {
                throw new Failure("订单不存在");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("partnerid", "stand-in");
            // These pay parameters are made up here. The prepay id is a random value that WeChat
            // Pay never issued, and the sign is a fixed word. A real WeChat Pay order gets its
            // prepay id from WeChat Pay and is signed over these fields, so the WeChat client
            // cannot complete payment for this order.
            pay.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            orders.get(str(c.body, "bussinessOrderNo")).add("prepayid", pay.get("prepayid"));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", Long.toHexString(random.nextLong()));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "unsigned");
            return list(pay);
        });
        routes.put("app/checkOut/getCheckOutMoneyList", c -> {
            int me = self(c);
            return page(c, rows("withdrawals", w -> num(w, "userId") == me));
        });
        routes.put("app/checkOut/checkOutMoneyApply", c -> {
            JsonObject user = find("users", self(c));
            checkSms(str(c.body, "phone"), str(c.body, "code"));
            int amount = num(c.body, "billMoney");
            if (amount > num(user, "money")) {
                throw new Failure("余额不足");
            }
            user.addProperty("money", num(user, "money") - amount);
            JsonObject w = new JsonObject();
            w.addProperty("userId", user.get("id").getAsInt());
            w.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            w.addProperty("billMoney", amount);
            w.addProperty("realMoney", amount * 0.08);
            for (String key : new String[]{"bank", "accountName", "cardNum"}) {
                w.add(key, c.body.get(key));
            }
            w.addProperty("status", 0);
            data.getAsJsonArray("withdrawals").add(w);
            return list();
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/dsj/".length());
        byte[] raw = readAll(exchange.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (files.containsKey(path)) {
                out = files.get(path);
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.equals("app/user/getImgCode")) {
                String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
                imgCodes.put(exchange.getRemoteAddress().getAddress().getHostAddress(), code);
                System.out.println("Image code shown: " + code);
                out = png(code);
                type = "image/png";
            } else {
                out = answer(path, exchange, raw).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String answer(String path, HttpExchange exchange, byte[] raw) {
        JsonObject response = new JsonObject();
        Function<Call, Object> route = routes.get(path);
        try {
            if (route == null) {
                throw new Failure("no such method: " + path);
            }
            Call call = new Call();
            call.raw = raw;
            call.remote = exchange.getRemoteAddress().getAddress().getHostAddress();
            String body = new String(raw, StandardCharsets.UTF_8);
            boolean json = body.startsWith("{");
            call.body = json ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            call.userId = tokens.get(exchange.getRequestHeaders().getFirst("token"));
            Object result = route.apply(call);
            JsonArray page = result instanceof JsonArray ? (JsonArray) result : new Gson().toJsonTree(result).getAsJsonArray();
            response.addProperty("success", true);
            response.addProperty("retMessage", "成功");
            response.add("page", page);
            response.addProperty("recordCount", call.body.has("total") ? call.body.get("total").getAsInt() : page.size());
        } catch (Failure e) {
            response.addProperty("success", false);
            response.addProperty("retMessage", e.getMessage());
        }
        return response.toString();
    }

    // ---- the rules ----

    private void checkSms(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            throw new Failure("验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** The user of the request's token; requests that need a user fail without one. */
    private int me(Call c) {
        if (c.userId == null) {
            throw new Failure("登录已失效，请重新登录");
        }
        return c.userId;
    }

    /** The token's user, who must be the userId the request names. */
    private int self(Call c) {
        int me = me(c);
        if (c.body.has("userId") && num(c.body, "userId") != me) {
            throw new Failure("无权操作");
        }
        return me;
    }

    private JsonArray session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").getAsInt());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("userId", user.get("id"));
        return list(answer);
    }

    private JsonObject newUser(String phone, String openId) {
        JsonArray users = data.getAsJsonArray("users");
        int id = 1;
        for (JsonElement e : users) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("accid", "user" + id);
        user.addProperty("phone", phone);
        user.addProperty("openId", openId);
        user.addProperty("privateNickname", "用户" + id);
        user.addProperty("money", 0);
        user.addProperty("serviceStatus", 0);
        user.addProperty("serviceIntroduce", "");
        user.addProperty("robotPrice", 0);
        user.addProperty("role", 1);
        users.add(user);
        return user;
    }

    /** People of an exhibition with a role, with the requester's follow state. */
    private List<JsonObject> people(Call c) {
        int exhibitionId = num(c.body, "exhibitionId"), role = num(c.body, "role");
        return persons(p -> num(p, "exhibitionId") == exhibitionId && num(p, "role") == role, "people", "userId",
                c.userId == null ? -1 : c.userId);
    }

    private List<JsonObject> persons(Predicate<JsonObject> link, String table, String key, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table, link)) {
            out.add(person(find("users", num(row, key)), viewer));
        }
        return out;
    }

    /** A user as others see them: isFollow says whether the viewer follows them. */
    private JsonObject person(JsonObject user, int viewer) {
        JsonObject copy = user.deepCopy();
        // The name and head image a user shows are the ones they chose (updateUserInfo).
        copy.add("name", user.get("privateNickname"));
        copy.add("url", user.get("privateHeadimgurl"));
        int id = user.get("id").getAsInt();
        copy.addProperty("isFollow", rows("follows", f -> num(f, "userId") == viewer && num(f, "otherUserId") == id).isEmpty() ? 0 : 1);
        return copy;
    }

    private JsonArray page(Call c, List<JsonObject> all) {
        int page = c.body.has("page") ? num(c.body, "page") : 1, size = c.body.has("size") ? num(c.body, "size") : 10;
        c.body.addProperty("total", all.size());
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject first(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = rows(table, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject find(String table, int id) {
        JsonObject row = first(table, r -> r.get("id").getAsInt() == id);
        if (row == null) {
            throw new Failure("记录不存在");
        }
        return row;
    }

    private static JsonArray list(JsonElement... rows) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            out.add(row);
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? (int) o.get(key).getAsDouble() : 0;
    }

    private static double dbl(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    /** Metres between two points on the earth. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The bytes of the first part of a multipart body. */
    private static byte[] multipartFile(byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        byte[] out = new byte[end - start];
        System.arraycopy(raw, start, out, 0, out.length);
        return out;
    }

    // ---- the image code as a PNG: digits of a 3x5 pixel font, scaled up ----

    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x72CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    private static byte[] png(String code) {
        int scale = 6, w = (code.length() * 4 + 1) * scale, h = 7 * scale;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            pixels.write(0);
            for (int x = 0; x < w; x++) {
                int col = x / scale - 1, row = y / scale - 1, digit = col / 4, dx = col % 4;
                boolean on = col >= 0 && row >= 0 && row < 5 && dx < 3 && digit < code.length()
                        && (DIGITS[code.charAt(digit) - '0'] >> (14 - row * 3 - dx) & 1) == 1;
                pixels.write(on ? 0 : 255);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(pixels.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 0, 0, 0, 0});
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        int n = body.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(body, 0, n);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}, 0, 4);
    }
}
