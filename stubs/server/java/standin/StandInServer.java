/*
 * Each request to the server goes through one synchronized handler, so calls reach the shared JSON
 * store one at a time and every change persists for later calls. The handler merges query and body
 * parameters (form-encoded or multipart) into one map, answers 405 when the method disagrees with
 * the POSTS set, serves the APK text and payment pages directly, and otherwise turns the result of
 * route into JSON. Route looks up the caller by api_token before switching on the path, and the
 * handlers build their answers from the store with the small all, find, obj, s and num helpers. A
 * Fail thrown anywhere becomes its status code with an optional JSON body, and any other runtime
 * exception becomes an empty 500.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which cannot be had; a small working replacement. It serves on
 * 127.0.0.1 exactly the calls of RetrofitApiInterface over an in-memory store seeded from
 * stubs/server/seed.json (read from the working directory), and computes every answer from the
 * store and the request: pages of PER_PAGE items with meta, search by title, favourites, votes and
 * likes per user, messages and replies, wallet history. An unknown api_token (or one of another
 * user_uuid) gets HTTP 401; an empty one is a guest where the call allows guests. Sign-in gives
 * the user with that phone (or a new one) its token, a fresh one after sign-out. A charge records
 * a pending payment and answers the URL of a local payment page that never pays. Tests may change
 * {@link #store} (e.g. settings.version, or configs[i], the status of config type i+1).
 */
public class StandInServer {
    static final int PER_PAGE = 10;
    static final Set<String> POSTS = Set.of("login", "logout", "user/update", "user/avatar", "story/vote", "favorite",
            "forum/like", "wallet/charge");
    static final Gson GSON = new Gson();

    /** The in-memory store: the seed as read, changed by the calls. */
    public final JsonObject store;
    private final HttpServer http;
    private final String url;
    private int nextId = 1;

    /** An answer other than 200, with an optional body. */
    static class Fail extends RuntimeException {
        final int code;
        final JsonElement body;

        Fail(int code, JsonElement... body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body.length > 0 ? body[0] : null;
        }
    }

    private StandInServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            store = GSON.fromJson(r, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8931).url());
        Thread.currentThread().join();
    }

    //*********************************************** HTTP ***********************************************//
    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out;
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) p.putAll(parts(new String(in, StandardCharsets.ISO_8859_1)));
            else p.putAll(form(new String(in, StandardCharsets.UTF_8)));
            if (POSTS.contains(path) != ex.getRequestMethod().equals("POST")) throw new Fail(405);
            if (path.equals("files/app.apk")) {
                type = "application/vnd.android.package-archive";
                out = "Stand-in APK: the update file cannot be had here.\n".repeat(30).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("pay/")) {
                type = "text/html; charset=utf-8";
                out = payPage(path.substring(4)).getBytes(StandardCharsets.UTF_8);
            } else out = GSON.toJson(route(path, p)).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            code = f.code;
            out = f.body == null ? new byte[0] : GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Multipart fields by name; a file part gives its file name, also under "_file". */
    private static Map<String, String> parts(String body) {
        Map<String, String> m = new HashMap<>();
        Matcher k = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?.*?\r\n\r\n(.*?)\r\n--", Pattern.DOTALL)
                .matcher(body);
        while (k.find()) {
            if (k.group(2) != null) m.put("_file", k.group(2));
            m.put(k.group(1), k.group(2) != null ? k.group(2)
                    : new String(k.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return m;
    }

    //*********************************************** CALLS ***********************************************//
    private JsonElement route(String path, Map<String, String> p) {
        String token = p.getOrDefault("api_token", ""), type = p.getOrDefault("type", "");
        String uid = p.getOrDefault("user_uuid", "");
        List<JsonObject> who = all("users", x -> !token.isEmpty() && is(x, "api_token", token));
        JsonObject u = who.isEmpty() ? null : who.get(0);
        if (!token.isEmpty() && (u == null || !uid.isEmpty() && !is(u, "uuid", uid))) throw new Fail(401);
        int page = Math.max(1, num(p.get("page")));
        switch (path) {
            case "settings":
                return settings();
            case "main":
                return obj("stories", stories(), "categories", arr("training_categories"), "blogs", arr("blogs"),
                        "trainings", slice(items(all("products", x -> is(x, "kind", "training")), null), 1));
            case "stories":
                return obj("data", stories());
            case "about":
                JsonObject a = store.getAsJsonObject("about");
                return obj("about_us", obj("communication", obj("phone", s(a, "phone")),
                        "social_networks", a.get("social_networks")));
            case "login":
                return login(p.getOrDefault("phone", "").trim());
            case "logout":
                need(u).addProperty("api_token", "");
                return obj("status", true, "message", "از حساب خارج شدید");
            case "user/show":
                return user(need(u));
            case "user/update":
                need(u);
                for (String k : new String[]{"name", "family", "gender"}) if (p.containsKey(k)) u.addProperty(k, p.get(k));
                return obj("status", true, "message", "اطلاعات ذخیره شد");
            case "user/avatar":
                need(u);
                if (!p.containsKey("_file")) return obj("status", false, "message", "فایلی نرسید");
                u.addProperty("avatar", "avatars/" + s(u, "uuid") + "-" + nextId++ + ".jpg");
                return obj("status", true, "message", "تصویر ذخیره شد");
            case "story/vote":
                need(u);
                JsonObject st = find("stories", p.get("story_uuid"));
                if (st == null) throw new Fail(404, obj("status", false, "message", "استوری یافت نشد"));
                if (!st.has("votes")) st.add("votes", new JsonObject());
                st.getAsJsonObject("votes").addProperty(s(u, "uuid"), num(p.get("point")));
                // The stories calls carry no user, so myvote answers the vote last sent.
                st.addProperty("myvote", num(p.get("point")));
                return obj("status", true, "message", "امتیاز ثبت شد");
            case "product/single":
                return single(found(find("products", p.get("product_uuid"))), u, page);
            case "products":
                String cat = p.getOrDefault("category_uuid", "");
                JsonObject my = type.equals("user") ? mine(need(u)) : null;
                if (my != null) return paged(items(all("products", x -> my.has(s(x, "uuid"))), my), page);
                return paged(items(all("products", type.equals("shop") ? x -> is(x, "kind", "shop")
                        : x -> is(x, "kind", "training") && (cat.isEmpty() || is(x, "parent", cat))), null), page);
            case "training/categories":
                return arr("training_categories");
            case "favorite":
                JsonElement id = found(find("products", p.get("product_uuid"))).get("uuid");
                JsonArray favs = need(u).getAsJsonArray("favorites");
                boolean on = !favs.remove(id);
                if (on) favs.add(id);
                return obj("status", true, "bookmark", on ? 1 : 0,
                        "message", on ? "به علاقه‌مندی‌ها افزوده شد" : "از علاقه‌مندی‌ها حذف شد");
            case "favorite/tabs":
                need(u);
                return paged(arr("fav_tabs"), 1);
            case "favorite/list":
                JsonArray fl = need(u).getAsJsonArray("favorites");
                return paged(items(all("products", x -> fl.contains(x.get("uuid")) && is(x, "kind", type)), null), page);
            case "search":
                // type: product (shop), fasl (course), file or train; courses answer as "product" rows too
                String kind = Map.of("product", "shop", "fasl", "course", "file", "file").getOrDefault(type, "training");
                String text = p.getOrDefault("text", "");
                JsonArray res = new JsonArray();
                for (JsonObject x : all("products", x -> is(x, "kind", kind) && s(x, "title").contains(text))) {
                    JsonObject d = item(x, null);
                    res.add(obj("uuid", d.get("uuid"), "title", d.get("title"), "image", d.get("image"),
                            "type", kind.equals("shop") ? "shopProduct" : kind.equals("file") ? "file" : "product",
                            "category_title", d.get("category_title"), "price", d.get("price"),
                            "discount_price", d.get("discount_price"), "percent", d.get("percent")));
                }
                return slice(res, page);
            case "forum/categories":
                return arr("forum_categories");
            case "messages":
                String of = type.equals("discuss") ? s(need(u), "uuid") : p.getOrDefault("uuid", "");
                return paged(messages(all("messages", type.equals("discuss")
                        ? x -> is(x, "user", of) && !is(x, "kind", "reply")
                        : x -> is(x, "kind", type) && is(x, "parent", of))), page);
            case "forum/single":
                JsonObject m = found(find("messages", p.get("message_uuid")));
                m.addProperty("count_view", m.get("count_view").getAsInt() + 1);
                return forum(m, page);
            case "forum/like":
                need(u);
                JsonObject lm = found(find("messages", p.get("message_uuid")));
                if (!lm.has("likes")) lm.add("likes", new JsonObject());
                lm.getAsJsonObject("likes").addProperty(s(u, "uuid"), num(p.get("like")) == 1 ? 1 : 0);
                return forum(lm, 1);
            case "wallet/history":
                return history("wallet", need(u), page);
            case "payments":
                return history("payments", need(u), page);
            case "wallet/charge":
                return charge(need(u), p);
            default:
                throw new Fail(404);
        }
    }

    private JsonObject settings() {
        JsonObject cfg = store.getAsJsonObject("settings");
        JsonArray configs = new JsonArray(), flags = arr("configs");
        for (int i = 0; i < flags.size(); i++) configs.add(obj("type", i + 1, "status", flags.get(i)));
        return obj("current_date", jalali(LocalDate.now()), "sort_config", configs,
                "dashboard_buttons", arr("dashboard_buttons"),
                "settings", obj("file_url", url + "files/", "wallet_min", cfg.get("wallet_min"),
                        "wallet_max", cfg.get("wallet_max"), "version", cfg.get("version"),
                        "link_app", url + "files/app.apk",
                        "version_text", s(cfg, "version_text").replace("{url}", url), "dictionary_url", url + "dictionary/",
                        "max_upload_size", cfg.get("max_upload_size")));
    }

    /** The user with that phone, or a new one; a signed-out user gets a fresh token. */
    private JsonObject login(String phone) {
        if (phone.isEmpty()) throw new Fail(422);
        List<JsonObject> known = all("users", x -> is(x, "phone", phone));
        JsonObject u = known.isEmpty() ? obj("uuid", "u" + (arr("users").size() + 1), "api_token", "", "phone", phone,
                "name", "", "family", "", "gender", "", "wallet", "0", "avatar", "", "favorites", new JsonArray(),
                "trainings", new JsonObject()) : known.get(0);
        if (known.isEmpty()) arr("users").add(u);
        if (s(u, "api_token").isEmpty()) u.addProperty("api_token", "t-" + s(u, "uuid") + "-" + nextId++);
        return user(u);
    }

    private JsonObject user(JsonObject u) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"uuid", "api_token", "phone", "name", "family", "gender", "wallet", "avatar"})
            d.add(k, u.get(k));
        return obj("data", d, "max_upload_size", maxUpload());
    }

    /** The stories in store order (the app sorts them); votes stay in the store. */
    private JsonArray stories() {
        JsonArray r = new JsonArray();
        for (JsonObject x : all("stories", x -> true)) {
            JsonObject o = x.deepCopy();
            o.remove("votes");
            r.add(o);
        }
        return r;
    }

    //*********************************************** PRODUCTS ***********************************************//
    private JsonArray items(List<JsonObject> l, JsonObject progress) {
        JsonArray r = new JsonArray();
        for (JsonObject x : l) r.add(item(x, progress));
        return r;
    }

    /**
     * A product as a list row; percent is the user's progress where given, else the product's (-1 none).
     * discount_percent is what discount_price takes off the price (0 without a discount).
     */
    private JsonObject item(JsonObject x, JsonObject progress) {
        String id = s(x, "uuid"), kind = s(x, "kind"), disc = s(x, "discount_price");
        JsonObject parent = find(kind.equals("training") ? "training_categories" : "products", s(x, "parent"));
        String pt = parent == null ? "" : s(parent, "title");
        JsonObject o = obj("uuid", id, "title", s(x, "title"), "type", kind, "image", s(x, "image"),
                "parent_uuid", s(x, "parent"), "parent_title", pt,
                "category_title", x.has("category") ? s(x, "category") : pt, "price", s(x, "price"),
                "discount_price", disc, "discount_percent", percentOff(s(x, "price"), disc),
                "percent", progress != null && progress.has(id) ? progress.get(id) : x.has("percent") ? x.get("percent") : -1,
                "count_children", children(id).size());
        if (kind.equals("file")) o.add("file", obj("uuid", id, "title", s(x, "title"), "type", x.get("file_type"),
                "path", s(x, "path"), "time", s(x, "time")));
        return o;
    }

    /**
     * A product's information (with the signed-in user's progress where there is one) and config
     * (stored values over the defaults), its parent and a page of its children.
     */
    private JsonObject single(JsonObject x, JsonObject u, int page) {
        JsonObject row = item(x, u == null ? null : mine(u)), d = store.getAsJsonObject("defaults"), config = new JsonObject();
        List<JsonObject> kids = children(s(x, "uuid"));
        int files = 0;
        for (JsonObject c : kids) files += is(c, "kind", "file") ? 1 : children(s(c, "uuid")).size();
        JsonObject info = obj("title", row.get("title"), "uuid", row.get("uuid"), "image", row.get("image"),
                "bookmark", u != null && u.getAsJsonArray("favorites").contains(x.get("uuid")) ? 1 : 0,
                "progress_percent", row.get("percent"), "price", row.get("price"),
                "discount_price", row.get("discount_price"), "count_files", files,
                "count_classes", is(x, "kind", "training") ? kids.size() : 0);
        for (String k : d.keySet()) (k.endsWith("_able") ? config : info).add(k, x.has(k) ? x.get(k) : d.get(k));
        JsonObject parent = find("products", s(x, "parent")), list = paged(items(kids, null), page);
        return obj("data", obj("information", info, "meta", list.get("meta"), "config", config, "list", list.get("data"),
                "parent", parent != null ? item(parent, null) : find("training_categories", s(x, "parent"))),
                "max_size", maxUpload());
    }

    private List<JsonObject> children(String id) {
        return all("products", x -> is(x, "parent", id));
    }

    /** The user's trainings with the user's progress in each. */
    private static JsonObject mine(JsonObject u) {
        return u.getAsJsonObject("trainings");
    }

    private static int percentOff(String price, String disc) {
        int p = num(price), d = num(disc);
        return p > 0 && !disc.isEmpty() && d < p ? (p - d) * 100 / p : 0;
    }

    //*********************************************** MESSAGES ***********************************************//
    /** Message rows with their likes, dislikes and replies counted. */
    private JsonArray messages(List<JsonObject> l) {
        JsonArray r = new JsonArray();
        for (JsonObject m : l) {
            JsonObject w = found(find("users", s(m, "user")));
            JsonObject likes = m.has("likes") ? m.getAsJsonObject("likes") : new JsonObject();
            String kind = s(m, "kind");
            JsonObject parent = find(kind.equals("forum") ? "forum_categories" : kind.equals("reply") ? "messages" : "products",
                    s(m, "parent"));
            String pt = parent == null ? "" : s(parent, "title");
            long like = likes.entrySet().stream().filter(e -> e.getValue().getAsInt() == 1).count();
            r.add(obj("uuid", s(m, "uuid"), "title", s(m, "title"), "type", kind, "date", s(m, "date"),
                    "name", (s(w, "name") + " " + s(w, "family")).trim(), "avatar", s(w, "avatar"),
                    "description", s(m, "description"), "count_like", like, "count_dislike", likes.size() - like,
                    "count_reply", all("messages", x -> is(x, "parent", s(m, "uuid"))).size(),
                    "count_view", m.get("count_view"), "parent_uuid", s(m, "parent"), "parent_title", pt,
                    "category_title", pt));
        }
        return r;
    }

    /** A forum message as the parent with a page of its replies. */
    private JsonObject forum(JsonObject m, int page) {
        JsonObject list = paged(messages(all("messages", x -> is(x, "kind", "reply") && is(x, "parent", s(m, "uuid")))), page);
        return obj("data", obj("parent", messages(List.of(m)).get(0), "meta", list.get("meta"), "list", list.get("data")),
                "max_size", maxUpload());
    }

    //*********************************************** WALLET ***********************************************//
    /** The user's entries, newest first. */
    private JsonObject history(String key, JsonObject u, int page) {
        JsonArray r = new JsonArray();
        List<JsonObject> l = all(key, x -> is(x, "user", s(u, "uuid")));
        for (int i = l.size() - 1; i >= 0; i--)
            r.add(obj("title", s(l.get(i), "title"), "price", s(l.get(i), "price"), "date", s(l.get(i), "date"),
                    "status", s(l.get(i), "status")));
        return paged(r, page);
    }

    /** Records a pending payment (status "0"; a wallet charge also in the wallet's history) and answers its page. */
    private JsonObject charge(JsonObject u, Map<String, String> p) {
        JsonObject cfg = store.getAsJsonObject("settings"), pr = find("products", p.get("product_uuid"));
        int price = num(p.getOrDefault("price", ""));
        if (price < num(s(cfg, "wallet_min")) || price > num(s(cfg, "wallet_max")))
            return obj("status", false, "message", "مبلغ معتبر نیست");
        String id = "p" + (arr("payments").size() + 1);
        JsonObject e = obj("id", id, "user", s(u, "uuid"), "title", pr == null ? "شارژ کیف پول" : s(pr, "title"),
                "price", String.valueOf(price), "date", jalali(LocalDate.now()), "status", "0");
        arr("payments").add(e);
        if (pr == null) arr("wallet").add(e);
        return obj("status", true, "url", url + "pay/" + id, "message", "");
    }

    /** The stand-in payment page: it shows the pending payment and never pays. */
    private String payPage(String id) {
        JsonObject e = found(all("payments", x -> is(x, "id", id)).stream().findFirst().orElse(null));
        return "<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\">"
                + "<title>Stand-in payment page</title></head><body><h3>صفحه پرداخت جایگزین (stand-in)</h3>"
                + "<p>این صفحه جایگزین درگاه پرداخت است و هیچ پرداختی انجام نمی‌دهد؛ موجودی کیف پول تغییر نمی‌کند.</p>"
                + "<p>" + s(e, "title") + ": " + s(e, "price") + " تومان (در انتظار پرداخت)</p></body></html>";
    }

    //*********************************************** STORE ***********************************************//
    private JsonArray arr(String key) {
        return store.getAsJsonArray(key);
    }

    private List<JsonObject> all(String key, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(key)) if (f.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String key, String uuid) {
        List<JsonObject> l = uuid == null ? List.of() : all(key, x -> is(x, "uuid", uuid));
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonElement maxUpload() {
        return store.getAsJsonObject("settings").get("max_upload_size");
    }

    private static JsonObject need(JsonObject u) {
        if (u == null) throw new Fail(401);
        return u;
    }

    private static JsonObject found(JsonObject o) {
        if (o == null) throw new Fail(404);
        return o;
    }

    private static JsonArray slice(JsonArray a, int page) {
        JsonArray r = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(a.size(), page * PER_PAGE); i++) r.add(a.get(i));
        return r;
    }

    private static JsonObject paged(JsonArray a, int page) {
        return obj("data", slice(a, page), "meta", obj("current_page", page, "per_page", PER_PAGE, "total", a.size()));
    }

    private static boolean is(JsonObject o, String k, String v) {
        return s(o, k).equals(v);
    }

    private static String s(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** An object from key, value pairs (strings, numbers, booleans or JSON). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean
                    ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** The Persian (Jalali) date as yyyy/mm/dd. */
    static String jalali(LocalDate g) {
        int gy = g.getYear(), gm = g.getMonthValue(), gy2 = gm > 2 ? gy + 1 : gy;
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + g.getDayOfMonth() + before[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format("%d/%02d/%02d", jy, jm, jd);
    }
}
