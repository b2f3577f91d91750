package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.KeyBean;
import com.qd.eic.applets.model.TokenBean;
import com.qd.eic.applets.model.UserInfo;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the content servers the app talks to (the app API host and the other hosts
 * ApiService names): a local HTTP server, bound to 127.0.0.1, that answers every ApiService
 * endpoint from the seed files in stubs/standin/seed. No named host is ever contacted.
 *
 * <p>Requests arrive through ApiClient with the setting {@code applets.api} = {@link #url()}: the
 * host the code names travels in the header X-Original-Host (no header: the base URL's host).
 * The answer is computed from the request: lists are filtered by the keys sent and paged, a path
 * or query id picks one record, POST creates, PUT updates and DELETE removes records in memory
 * (a restart goes back to the seed), the SMS code sent to a phone is checked by the phone login
 * before it issues a token, and a token sent to an endpoint must be one the stand-in issued. What a
 * server works out beyond that (orders, balances, owners, browse logs) is {@link Rules}'. Each
 * answer is wrapped in the envelope the method declares. See stubs/standin/README.md.
 */
public final class ContentServer {
    /** The seed folder, when not given: this property, else stubs/standin/seed below the working directory. */
    public static final String SEED_PROPERTY = "applets.seed";
    /** Placeholder in seed strings for the stand-in's own address (its images: ${standin}/img/3.png). */
    static final String SELF = "${standin}";

    private static final Set<String> CREDENTIAL_HEADERS = new HashSet<>(java.util.Arrays.asList(
            "token", "authorization", "x-authorization", "x-eicchannel-token"));
    private static final String AUTH_MESSAGE = "登录已失效，请重新登录";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Api api = new Api();
    private final Store store;
    private final Rules rules;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** every credential issued or accepted, with the profile it logs in (null: none) */
    private final Map<String, JsonObject> credentials = new HashMap<>();
    /** the profile of the last credential sent: GET UserInfo carries none */
    private JsonObject current;
    /** per list and user: the time up to which its records are marked read */
    private final Map<String, Long> readUpTo = new HashMap<>();
    private final Path seed;
    private final List<byte[]> files = new ArrayList<>();
    private final List<String> fileTypes = new ArrayList<>();

    private ContentServer(int port, Path seed) throws IOException {
        this.seed = seed;
        store = new Store(seed);
        rules = new Rules(api, store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1:port (0: a free port) with the default seed folder. */
    public static ContentServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static ContentServer start(int port, Path seed) throws IOException {
        ContentServer s = new ContentServer(port, seed);
        s.server.start();
        return s;
    }

    /** The base address to give ApiClient as the setting applets.api, e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last sent to this phone number, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A fresh token the stand-in accepts, as a login would issue. */
    public synchronized String issueToken() {
        String token = newToken();
        credentials.put(token, null);
        return token;
    }

    /** Arguments: [port (default 8080, 0 for a free one)] [seed folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = args.length > 1 ? Paths.get(args[1]) : defaultSeed();
        ContentServer s = start(port, seed);
        System.out.println("Stand-in for the content servers at " + s.url() + " (seed " + seed.toAbsolutePath()
                + "); run the app with -D" + ApiClient.SERVER_PROPERTY + "=" + s.url());
        // the server's dispatcher thread keeps the process alive
    }

    static Path defaultSeed() {
        String given = System.getProperty(SEED_PROPERTY);
        if (given != null && !given.isEmpty()) return Paths.get(given);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/standin/seed");
            if (Files.isDirectory(seed)) return seed;
        }
        return Paths.get("stubs/standin/seed");
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Answer {
        final int status;
        final String type;
        final byte[] bytes;

        Answer(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange x) throws IOException {
        Answer a;
        try {
            a = answer(x);
        } catch (Exception e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("msg", "stand-in: " + e);
            a = json(500, o);
        }
        x.getResponseHeaders().set("Content-Type", a.type);
        if (x.getRequestMethod().equals("HEAD")) {
            x.sendResponseHeaders(a.status, -1);
        } else {
            x.sendResponseHeaders(a.status, a.bytes.length == 0 ? -1 : a.bytes.length);
            try (OutputStream out = x.getResponseBody()) {
                out.write(a.bytes);
            }
        }
        x.close();
    }

    private Answer answer(HttpExchange x) throws IOException {
        String verb = x.getRequestMethod().toUpperCase(Locale.ROOT);
        List<String> path = new ArrayList<>();
        for (String s : x.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) path.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        Map<String, String> query = query(x.getRequestURI().getRawQuery());
        byte[] raw = readAll(x.getRequestBody());
        String host = x.getRequestHeaders().getFirst(ApiClient.ORIGINAL_HOST);

        if (!path.isEmpty() && (host == null || !path.get(0).equals("__standin"))) {
            // images, pages, media and files: on the stand-in's address or any host the app names
            Answer local = local(verb, path, query);
            if (local != null) return local;
        }
        host = host == null ? api.baseHost : host.toLowerCase(Locale.ROOT);

        Object[] match = api.match(verb.equals("HEAD") ? "GET" : verb, host, path);
        if (match == null) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 404);
            o.addProperty("msg", "stand-in: no ApiService endpoint " + verb + " " + host + "/" + String.join("/", path));
            return json(404, o);
        }
        Api.Route route = (Api.Route) match[0];
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) match[1];
        Api.Endpoint ep = route.choose(query.keySet());

        String type = x.getRequestHeaders().getFirst("Content-Type");
        JsonElement body = null;
        Upload upload = null;
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            upload = Upload.parse(type, raw);
        } else if (raw.length > 0) {
            body = parseBody(type, raw);
        }
        synchronized (this) {
            return respond(ep, x.getRequestHeaders(), query, body, params, upload);
        }
    }

    /**
     * The stand-in's own paths: images (/img/..., or any path of a picture file), pages, media
     * (a .pdf is the seed's media.pdf), uploaded files (/files/N or /files/N-name), the SMS code
     * of a phone.
     */
    private Answer local(String verb, List<String> path, Map<String, String> query) throws IOException {
        String first = path.get(0);
        String last = path.get(path.size() - 1);
        if (!verb.equals("GET") && !verb.equals("HEAD")) return null;
        if (!first.equals("files") && last.toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|gif|webp|bmp)")) first = "img";
        switch (first) {
            case "img":
                // Any picture path answers a generated 96 by 96 PNG of one colour taken from the
                // path, where the content servers serve the stored picture itself.
                return new Answer(200, "image/png", Png.solid(96, 96, Png.colour(String.join("/", path))));
            case "page":
                // Any page path answers the same short HTML page titled with the path's last
                // segment, not the page's own content.
                String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + last
                        + "</title></head><body><h1>" + last + "</h1><p>本地内容页。</p></body></html>";
                return new Answer(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            case "media":
                // Every .pdf under media answers the seed's media.pdf whatever its name, and any
                // other media path answers an empty video/mp4 body rather than the file.
                if (last.endsWith(".pdf")) return new Answer(200, "application/pdf", Files.readAllBytes(seed.resolve("media.pdf")));
                return new Answer(200, "video/mp4", new byte[0]);
            case "files":
                synchronized (this) {
                    int n = Select.number(last.split("-")[0], -1) - 1;
                    if (n < 0 || n >= files.size()) return new Answer(404, "text/plain", new byte[0]);
                    return new Answer(200, fileTypes.get(n), files.get(n));
                }
            case "__standin":
                if (last.equals("sms")) {
                    String mobile = query.get("mobile");
                    String code = smsCode(mobile);
                    JsonObject o = new JsonObject();
                    o.addProperty("mobile", mobile);
                    o.addProperty("code", code);
                    return json(code == null ? 404 : 200, o);
                }
                return null;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- answers

    private Answer respond(Api.Endpoint ep, Headers headers, Map<String, String> query, JsonElement body,
                           Map<String, String> params, Upload upload) {
        if (!credentialsKnown(headers, query, body)) return authError(ep);

        String last = ep.segments.isEmpty() ? "" : ep.segments.get(ep.segments.size() - 1).toLowerCase(Locale.ROOT);
        JsonObject fields = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        if (last.equals("sendsmscode")) return sendSms(ep, fields, query);
        if (last.equals("verifycode")) return verifySms(ep, fields, query);
        if (ep.element == TokenBean.class) return login(ep, fields);
        if (ep.multipart) return upload(ep, upload);
        if (ep.verb.equals("POST") && issuesTokens(ep)) return issueToken(ep);

        switch (ep.verb) {
            case "GET":
                return read(ep, query, body, params);
            case "POST":
                Words.answers(store, fields, ep);
                String target = writeTarget(ep);
                if (target != null && Words.write(store, target, fields, ep)) return ok(ep, JsonNull.INSTANCE, 0, 0);
                return target == null ? read(ep, query, body, params) : create(ep, target, body, query);
            case "PUT":
                return update(ep, params, fields);
            case "DELETE":
                return delete(ep, params);
            default:
                return fail(ep, 405, "method not allowed");
        }
    }

    /**
     * Where a POST writes, or null when it is a query sent as a POST (its payload is what it reads).
     * A path that names a write (…_update, SubmitAnswer, …Commit, save…) writes whatever it answers.
     */
    private String writeTarget(Api.Endpoint ep) {
        String own = ep.resource();
        String parent = own.contains("/") ? own.substring(0, own.lastIndexOf('/')) : own;
        String last = own.substring(own.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        boolean writes = ep.shape == Api.Shape.NONE || ep.shape == Api.Shape.STRING
                || (ep.shape == Api.Shape.ONE && (api.readable(own) || api.readable(parent)))
                || last.matches(".*(update|submit|commit|save|edit).*");
        if (!writes) return null;
        if (api.readable(own)) return own;
        if (api.readable(parent)) return parent;
        return own;
    }

    private Answer read(Api.Endpoint ep, Map<String, String> query, JsonElement body, Map<String, String> params) {
        Select select = Select.of(query, body, params);
        JsonElement content = Words.content(store, ep.resource());
        switch (ep.shape) {
            case LIST:
            case PAGE: {
                JsonObject frame = null;
                JsonArray records;
                if (content != null && content.isJsonArray()) {
                    records = content.getAsJsonArray();
                } else if (content != null && content.isJsonObject() && ep.pageList != null
                        && content.getAsJsonObject().get(ep.pageList) != null
                        && content.getAsJsonObject().get(ep.pageList).isJsonArray()) {
                    frame = content.getAsJsonObject();
                    records = frame.getAsJsonArray(ep.pageList);
                } else {
                    records = new JsonArray();
                    if (content != null && content.isJsonObject()) records.add(content);
                }
                records = Related.besides(ep, select, records);
                JsonArray found = unread(ep.resource(), Words.filter(ep, select, rules.owned(ep.resource(), records, profile())));
                found = select.order(found, ep.element);
                if (ep.envelope == Api.Envelope.RAW_TEXT && !declaresPaging(ep)) {
                    JsonObject one = new JsonObject();
                    one.add("rows", found.size() > 0 ? found.get(0) : JsonNull.INSTANCE);
                    return json(200, one);
                }
                return list(ep, frame, select.slice(found), found.size(), select);
            }
            case ONE: {
                if (content == null) return fail(ep, 404, "not found");
                if (content.isJsonArray() && select.keys.isEmpty() && isProfile(ep.resource())) {
                    return ok(ep, profile(), 1, 0);
                }
                if (content.isJsonArray()) {
                    JsonArray found = Words.pick(select, rules.lookup(ep.resource(), content.getAsJsonArray()));
                    if (found.size() == 0) return fail(ep, 404, "not found");
                    rules.read(ep, found.get(0).getAsJsonObject(), select.keys, current);
                    found.set(0, Related.with(found.get(0), ep, api, store, current));
                    return ok(ep, found.get(0), 1, 0);
                }
                return ok(ep, Words.groups(store, select, content), 1, 0);
            }
            case OBJECT:
                if (content != null && content.isJsonArray()) return ok(ep, Words.joined(select.filter(content.getAsJsonArray())), 1, 0);
                return ok(ep, content != null && content.isJsonObject() ? Words.groups(store, select, content) : new JsonObject(), 1, 0);
            case STRING:
                if (content != null && content.isJsonPrimitive()) return ok(ep, content, 1, 0);
                return ok(ep, new JsonPrimitive(""), 1, 0);
            default:
                return ok(ep, content, 0, 0);
        }
    }

    private static boolean declaresPaging(Api.Endpoint ep) {
        for (String q : ep.queries) {
            String k = q.toLowerCase(Locale.ROOT);
            if (Select.PAGE_KEYS.contains(k) || Select.SIZE_KEYS.contains(k)) return true;
        }
        return false;
    }

    private Answer list(Api.Endpoint ep, JsonObject frame, JsonArray slice, int total, Select select) {
        int pages = select.pages(total);
        if (ep.envelope == Api.Envelope.RAW_TEXT) {
            JsonObject o = new JsonObject();
            o.addProperty("total", total);
            o.add("rows", slice);
            return json(200, o);
        }
        if (ep.shape == Api.Shape.LIST) return ok(ep, slice, total, select.page);
        JsonObject page = new JsonObject();
        if (frame != null) {
            for (Map.Entry<String, JsonElement> e : frame.entrySet()) page.add(e.getKey(), e.getValue());
        }
        for (Field f : Api.fields(ep.pageClass)) {
            String name = Api.jsonName(f);
            String n = name.toLowerCase(Locale.ROOT);
            if (n.equals("total") || n.equals("totalcount")) page.addProperty(name, total);
            else if (n.equals("page") || n.equals("current_page")) page.addProperty(name, select.page);
            else if (n.equals("pagesize") || n.equals("per_page")) page.addProperty(name, select.size > 0 ? select.size : total);
            else if (n.equals("totalpages") || n.equals("last_page")) page.addProperty(name, pages);
            else if (n.equals("hasnextpage")) page.addProperty(name, select.page < pages);
            else if (n.equals("hasprevpage")) page.addProperty(name, select.page > 1);
        }
        page.add(ep.pageList, slice);
        return ok(ep, page, total, select.page);
    }

    private Answer create(Api.Endpoint ep, String target, JsonElement body, Map<String, String> query) {
        JsonElement content = store.get(target);
        if (body == null || !body.isJsonObject()) {
            // no record to keep: a time key (Messages?timeStamp=) marks the list read up to then
            for (Map.Entry<String, String> q : query.entrySet()) {
                if (q.getKey().toLowerCase(Locale.ROOT).contains("time")) readUpTo.put(readKey(target), millis(new JsonPrimitive(q.getValue())));
            }
            return ok(ep, ep.shape == Api.Shape.STRING ? new JsonPrimitive("") : JsonNull.INSTANCE, 0, 0);
        }
        if (content != null && content.isJsonObject()) {
            // one record (the profile): the POST updates it
            merge(content.getAsJsonObject(), body.getAsJsonObject(), target);
            return ok(ep, ep.shape == Api.Shape.STRING ? new JsonPrimitive("") : content, 1, 0);
        }
        JsonArray records = store.list(target);
        JsonObject record = new JsonObject();
        merge(record, body.getAsJsonObject(), target);
        String idField = Store.idField(records);
        JsonElement id = record.get(idField);
        String given = id == null ? null : Select.text(id);
        // a body with a record's id (or the profile's POST) changes that record
        JsonObject existing = isProfile(target) ? profile() : null;
        for (JsonElement r : records) {
            if (existing == null && given != null && r.isJsonObject() && Select.matches(r.getAsJsonObject().get(idField), given)) {
                existing = r.getAsJsonObject();
            }
        }
        if (existing != null) {
            merge(existing, body.getAsJsonObject(), target);
            rules.written(target, existing);
            return written(ep, existing, idField);
        }
        String refused = rules.create(ep, record, records, current);
        if (refused != null) return fail(ep, 400, refused);
        if (given == null || given.isEmpty() || given.equals("0")) {
            id = nextId(records, idField);
            record.add(idField, id);
        }
        fill(record, records);
        JsonArray updated = new JsonArray();
        updated.add(record);
        updated.addAll(records);
        store.put(target, updated);
        rules.written(target, record);
        return written(ep, record, idField);
    }

    /** A written record in the shape the method declares: its id, its key (KeyBean), a list or page of it, or itself. */
    private Answer written(Api.Endpoint ep, JsonObject record, String idField) {
        if (ep.element == KeyBean.class) {
            JsonObject key = new JsonObject();
            key.add("Key", record.get(idField));
            return ok(ep, key, 1, 0);
        }
        switch (ep.shape) {
            case STRING:
                return ok(ep, new JsonPrimitive(Select.text(record.get(idField))), 1, 0);
            case LIST:
            case PAGE:
                JsonArray one = new JsonArray();
                one.add(record);
                return list(ep, null, one, 1, new Select());
            default:
                return ok(ep, record, 1, 0);
        }
    }

    /**
     * What a server fills in on a new record, after the fields its resource's records carry: the
     * add time and the other create, update and release times (now, in the records' format), the
     * state or status most of them have, an order number.
     */
    private static void fill(JsonObject record, JsonArray records) {
        JsonObject like = records.size() > 0 && records.get(0).isJsonObject() ? records.get(0).getAsJsonObject() : new JsonObject();
        if (Select.value(like, "addtime") == null && Select.value(record, "addtime") == null) record.add("AddTime", now(null));
        for (Map.Entry<String, JsonElement> e : like.entrySet()) {
            String k = e.getKey();
            String l = k.toLowerCase(Locale.ROOT);
            if (Select.value(record, l) != null) continue;
            if (l.matches("(add|create|created|update|updated|release|publish)_?(time|at|date)")) {
                record.add(k, now(e.getValue()));
            } else if (l.equals("state") || l.equals("status")) {
                Map<String, Integer> seen = new LinkedHashMap<>();
                JsonElement most = e.getValue();
                for (JsonElement r : records) {
                    JsonElement v = r.isJsonObject() ? r.getAsJsonObject().get(k) : null;
                    if (v != null && seen.merge(String.valueOf(v), 1, Integer::sum) > seen.getOrDefault(String.valueOf(most), 0)) most = v;
                }
                record.add(k, most);
            } else if (l.contains("order") && l.matches(".*(number|no|num)")) {
                String number = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                        + String.format("%04d", Select.number(Select.text(record.get(Store.idField(record))), 0) % 10000);
                record.add(k, e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()
                        ? new JsonPrimitive(Long.parseLong(number)) : new JsonPrimitive(number));
            }
        }
    }

    /** The time now in the format of a sample: seconds or milliseconds, "2025-01-04 10:30:00", or ISO. */
    private static JsonElement now(JsonElement sample) {
        long ms = System.currentTimeMillis();
        if (sample != null && sample.isJsonPrimitive() && sample.getAsJsonPrimitive().isNumber()) {
            return new JsonPrimitive(sample.getAsLong() > 100_000_000_000L ? ms : ms / 1000);
        }
        String text = sample == null ? "" : Select.text(sample);
        String pattern = text != null && text.matches("\\d{4}-\\d\\d-\\d\\d \\d.*") ? "yyyy-MM-dd HH:mm:ss"
                : text != null && text.matches("\\d{4}-\\d\\d-\\d\\d") ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ss";
        return new JsonPrimitive(new java.text.SimpleDateFormat(pattern).format(new java.util.Date(ms)));
    }

    /** A time (seconds, milliseconds or a date text) in milliseconds; 0 when it is none. */
    private static long millis(JsonElement time) {
        String t = Select.text(time);
        if (t == null || t.isEmpty()) return 0;
        if (t.matches("\\d+")) return t.length() > 11 ? Long.parseLong(t) : Long.parseLong(t) * 1000;
        try {
            return java.time.LocalDateTime.parse(t.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private String readKey(String resource) {
        return store.resolve(resource) + "#" + (current == null ? "" : Select.text(current.get(Store.idField(current))));
    }

    /** The records not marked read: added after the time a POST with a time key gave for the list. */
    private JsonArray unread(String resource, JsonArray records) {
        Long mark = readUpTo.get(readKey(resource));
        if (mark == null) return records;
        JsonArray out = new JsonArray();
        for (JsonElement r : records) {
            JsonElement added = r.isJsonObject() ? Select.value(r.getAsJsonObject(), "addtime") : null;
            if (added == null || millis(added) > mark) out.add(r);
        }
        return out;
    }

    private Answer update(Api.Endpoint ep, Map<String, String> params, JsonObject fields) {
        JsonElement content = store.get(ep.resource());
        JsonObject record = content != null && content.isJsonObject() ? content.getAsJsonObject() : find(ep.resource(), params);
        if (record == null) return fail(ep, 404, "not found");
        merge(record, fields, ep.resource());
        rules.written(ep.resource(), record);
        return ok(ep, ep.shape == Api.Shape.STRING ? new JsonPrimitive("") : record, 1, 0);
    }

    private Answer delete(Api.Endpoint ep, Map<String, String> params) {
        JsonObject record = find(ep.resource(), params);
        if (record == null) return fail(ep, 404, "not found");
        JsonArray records = store.list(ep.resource());
        records.remove(record);
        return ok(ep, ep.shape == Api.Shape.STRING ? new JsonPrimitive("") : JsonNull.INSTANCE, 0, 0);
    }

    /** The record a path id names (by any of its key fields). */
    private JsonObject find(String resource, Map<String, String> params) {
        JsonElement content = store.get(resource);
        if (content == null || !content.isJsonArray() || params.isEmpty()) return null;
        Select select = new Select();
        select.keys.putAll(params);
        JsonArray found = select.filter(content.getAsJsonArray());
        return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
    }

    /**
     * Copies the sent fields into a record under the spelling the resource's records and models
     * use (contentId arrives, ContentId is kept); credentials are not kept.
     */
    private void merge(JsonObject record, JsonObject sent, String resource) {
        Map<String, String> spelling = new HashMap<>();
        for (Api.Endpoint e : api.endpoints) {
            if (e.element != null && store.resolve(e.resource()).equals(store.resolve(resource))) {
                for (Field f : Api.fields(e.element)) {
                    spelling.putIfAbsent(Api.jsonName(f).toLowerCase(Locale.ROOT), Api.jsonName(f));
                }
            }
        }
        JsonElement content = store.get(resource);
        if (content != null && content.isJsonArray() && content.getAsJsonArray().size() > 0
                && content.getAsJsonArray().get(0).isJsonObject()) {
            for (String k : content.getAsJsonArray().get(0).getAsJsonObject().keySet()) {
                spelling.put(k.toLowerCase(Locale.ROOT), k);
            }
        }
        for (String k : record.keySet()) spelling.put(k.toLowerCase(Locale.ROOT), k);
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            String lower = e.getKey().toLowerCase(Locale.ROOT);
            if (Select.IGNORED.contains(lower) && !lower.equals("sort")) continue;
            String name = Writes.name(spelling, e.getKey());
            record.add(name, Writes.kept(record, content, name, e.getValue()));
        }
    }

    static JsonElement nextId(JsonArray records, String idField) {
        long max = 0;
        boolean text = false;
        for (JsonElement r : records) {
            if (!r.isJsonObject()) continue;
            JsonElement id = r.getAsJsonObject().get(idField);
            if (id == null || !id.isJsonPrimitive()) continue;
            text |= id.getAsJsonPrimitive().isString();
            max = Math.max(max, Select.number(Select.text(id), 0));
        }
        return text ? new JsonPrimitive(String.valueOf(max + 1)) : new JsonPrimitive(max + 1);
    }

    // ---------------------------------------------------------------- SMS, login and tokens

    private Answer sendSms(Api.Endpoint ep, JsonObject fields, Map<String, String> query) {
        String mobile = first(fields, query, "mobile", "phone");
        if (mobile == null || mobile.isEmpty()) return fail(ep, 400, "手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        // The code is only kept in memory and printed to standard output; no text message goes to
        // the phone as the SMS service would send one.
        System.out.println("[stand-in] SMS code for " + mobile + ": " + code);
        return ok(ep, new JsonPrimitive("验证码已发送"), 0, 0);
    }

    private Answer verifySms(Api.Endpoint ep, JsonObject fields, Map<String, String> query) {
        if (!codeMatches(fields, query)) return fail(ep, 400, "验证码错误");
        return ok(ep, new JsonPrimitive("验证通过"), 0, 0);
    }

    private boolean codeMatches(JsonObject fields, Map<String, String> query) {
        String mobile = first(fields, query, "mobile", "phone");
        String code = first(fields, query, "mobileCode", "code", "smsCode", "verifyCode");
        String sent = mobile == null ? null : smsCodes.get(mobile);
        return sent != null && code != null && sent.equals(code.trim());
    }

    /**
     * The login and register calls (their payload is the login model). With a mobile, the SMS code
     * sent to it must come along; a token sent to log in has passed the credential check; a WeChat
     * code names the profile it is a key of (UnionId). A phone or code that no profile has answers
     * 42011 (not registered); register adds a profile with that phone and the country sent as its
     * TargetCountry (42012 when the phone has one).
     * The token issued, and the profile's own ids, stand for that profile from then on.
     */
    private Answer login(Api.Endpoint ep, JsonObject fields) {
        Map<String, String> none = new HashMap<>();
        String mobile = first(fields, none, "mobile", "phone");
        if (mobile != null && !codeMatches(fields, none)) return fail(ep, 400, "验证码错误");
        JsonArray users = store.list(profileResource());
        JsonObject user = null;
        if (mobile != null) {
            for (JsonElement r : users) {
                if (r.isJsonObject() && Select.matches(Select.value(r.getAsJsonObject(), "mobile"), mobile)) user = r.getAsJsonObject();
            }
        } else if (first(fields, none, "token") != null) {
            user = credentials.get(credential(first(fields, none, "token")));
            if (user == null) user = profile();
        } else if (first(fields, none, "jsCode", "code") != null) {
            Select select = new Select();
            select.keys.put("id", first(fields, none, "jsCode", "code"));
            JsonArray found = select.filter(users);
            user = found.size() > 0 ? found.get(0).getAsJsonObject() : null;
        }
        if (ep.segments.stream().anyMatch(s -> s.equalsIgnoreCase("register"))) {
            if (user != null) return fail(ep, 42012, "手机号已注册");
            if (mobile == null) return fail(ep, 400, "手机号不能为空");
            user = new JsonObject();
            user.add("Id", nextId(users, "Id"));
            user.addProperty("Mobile", mobile);
            // the 意向国家 picked in the register dialog is the profile's target country
            if (first(fields, none, "country") != null) user.addProperty("TargetCountry", first(fields, none, "country"));
            fill(user, users);
            // its own pass ids after the seed's (EicPassId EP100001: EP100003)
            for (Map.Entry<String, JsonElement> e : users.get(0).getAsJsonObject().entrySet()) {
                if (Select.keyTier(e.getKey()) == 2 && e.getValue().isJsonPrimitive()) {
                    user.addProperty(e.getKey(), e.getValue().getAsString().replaceAll("\\d+$", "") + (100000 + users.size() + 1));
                }
            }
            users.add(user);
        } else if (user == null) {
            return fail(ep, 42011, "账号未注册");
        }
        String token = newToken();
        credentials.put(token, user);
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            // the user's own ids (Id, EicPassId) are credentials too: callers send them as tokens
            if (e.getKey().toLowerCase(Locale.ROOT).endsWith("id") && e.getValue().isJsonPrimitive()) {
                String id = e.getValue().getAsString();
                if (!id.isEmpty()) credentials.put(id, user);
            }
        }
        current = user;
        TokenBean bean = new TokenBean();
        bean.Authorization = new TokenBean.Authorization();
        bean.Authorization.access_token = token;
        JsonObject reply = new Gson().toJsonTree(bean).getAsJsonObject();
        try {
            reply.add(Api.jsonName(TokenBean.class.getField("UserInfo")), user);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        return ok(ep, reply, 1, 0);
    }

    /** Where the profiles live: the resource GET UserInfo reads (one record per registered phone). */
    private String profileResource() {
        String resource = null;
        for (Api.Endpoint e : api.readersOf(UserInfo.class)) resource = e.resource();
        return resource;
    }

    private boolean isProfile(String resource) {
        return store.resolve(resource).equals(store.resolve(profileResource()));
    }

    /** The profile of the last credential sent, else the first one (the seed's customer). */
    private JsonObject profile() {
        JsonArray users = store.list(profileResource());
        return current != null ? current : users.size() > 0 ? users.get(0).getAsJsonObject() : new JsonObject();
    }

    /** POSTs to a path that names a token (token/get, getEmspClientToken) hand out a fresh one. */
    private static boolean issuesTokens(Api.Endpoint ep) {
        for (String s : ep.segments) {
            if (s.toLowerCase(Locale.ROOT).contains("token")) return true;
        }
        return false;
    }

    private Answer issueToken(Api.Endpoint ep) {
        String token = newToken();
        credentials.put(token, null);
        if (ep.shape != Api.Shape.ONE) return ok(ep, new JsonPrimitive(token), 1, 0);
        JsonElement content = store.get(ep.resource());
        JsonObject reply = content != null && content.isJsonObject() ? content.getAsJsonObject().deepCopy()
                : content != null && content.isJsonArray() && content.getAsJsonArray().size() > 0
                ? content.getAsJsonArray().get(0).getAsJsonObject().deepCopy() : new JsonObject();
        boolean set = false;
        Set<String> names = new LinkedHashSet<>(reply.keySet());
        for (Field f : Api.fields(ep.element)) names.add(Api.jsonName(f));
        for (String n : names) {
            String lower = n.toLowerCase(Locale.ROOT);
            if (lower.equals("token") || lower.equals("access_token") || lower.equals("accesstoken")) {
                reply.addProperty(n, token);
                set = true;
            }
        }
        if (!set) reply.addProperty("token", token);
        return ok(ep, reply, 1, 0);
    }

    /** Every token sent (headers token/Authorization/..., query or body key token) must be known. */
    private boolean credentialsKnown(Headers headers, Map<String, String> query, JsonElement body) {
        List<String> sent = new ArrayList<>();
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            if (h.getKey() != null && CREDENTIAL_HEADERS.contains(h.getKey().toLowerCase(Locale.ROOT))) {
                sent.addAll(h.getValue());
            }
        }
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (q.getKey().equalsIgnoreCase("token")) sent.add(q.getValue());
        }
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> b : body.getAsJsonObject().entrySet()) {
                if (b.getKey().equalsIgnoreCase("token")) {
                    String t = Select.text(b.getValue());
                    if (t != null) sent.add(t);
                }
            }
        }
        for (String value : sent) {
            if (!known(value)) return false;
        }
        return true;
    }

    /** The credential as issued: past a scheme word ("Token x", "Bearer x") or a prefix ("lx_x"). */
    private String credential(String value) {
        String v = value.trim();
        if (v.contains(" ")) v = v.substring(v.lastIndexOf(' ') + 1);
        String after = v.contains("_") ? v.substring(v.indexOf('_') + 1) : v;
        return credentials.containsKey(v) ? v : after;
    }

    /**
     * Whether a credential was issued here. A scheme word ("Token x", "Bearer x") and a short
     * prefix ("lx_x") are looked past; an empty one counts as none sent.
     */
    private boolean known(String value) {
        String v = value.trim();
        if (v.contains(" ")) v = v.substring(v.lastIndexOf(' ') + 1);
        String after = v.contains("_") ? v.substring(v.indexOf('_') + 1) : v;
        if (v.isEmpty() || v.equals("null") || after.isEmpty() || after.equals("null")) return true;
        if (!credentials.containsKey(v) && !credentials.containsKey(after)) return false;
        // the request belongs to the profile this credential logged in
        if (credentials.get(credential(value)) != null) current = credentials.get(credential(value));
        return true;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---------------------------------------------------------------- uploads

    private Answer upload(Api.Endpoint ep, Upload upload) {
        if (upload == null) return fail(ep, 400, "no file");
        files.add(upload.bytes);
        fileTypes.add(upload.type);
        String url = SELF + "/files/" + files.size() + (upload.name == null ? "" : "-" + upload.name);
        if (ep.shape != Api.Shape.ONE) return ok(ep, new JsonPrimitive(url), 1, 0);
        JsonObject reply = new JsonObject();
        for (Field f : Api.fields(ep.element)) {
            if (f.getType() == String.class && f.getName().toLowerCase(Locale.ROOT).contains("url")) {
                reply.addProperty(Api.jsonName(f), url);
            }
        }
        if (reply.size() == 0) reply.addProperty("url", url);
        return ok(ep, reply, 1, 0);
    }

    /** The first file part of a multipart body. */
    private static final class Upload {
        String name;
        String type = "application/octet-stream";
        byte[] bytes;

        static Upload parse(String contentType, byte[] raw) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) return null;
            String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(raw, delimiter, 0);
            while (start >= 0) {
                int headersFrom = start + delimiter.length + 2;
                int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
                int next = indexOf(raw, delimiter, headersFrom);
                if (headersEnd < 0 || next < 0) return null;
                String head = new String(raw, headersFrom, headersEnd - headersFrom, StandardCharsets.UTF_8);
                if (head.contains("filename=")) {
                    Upload u = new Upload();
                    int f = head.indexOf("filename=\"");
                    if (f >= 0) {
                        String n = head.substring(f + 10, head.indexOf('"', f + 10));
                        u.name = n.replaceAll("[^A-Za-z0-9._-]", "");
                    }
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) u.type = line.substring(13).trim();
                    }
                    int from = headersEnd + 4;
                    int to = next - 2; // the CRLF before the delimiter
                    u.bytes = java.util.Arrays.copyOfRange(raw, from, Math.max(from, to));
                    return u;
                }
                start = next;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    // ---------------------------------------------------------------- envelopes

    /** The success answer in the envelope the method declares. */
    private Answer ok(Api.Endpoint ep, JsonElement payload, int count, int page) {
        payload = payload == null ? JsonNull.INSTANCE : counted(payload);
        JsonObject o = new JsonObject();
        switch (ep.envelope) {
            case OK_RESPONSE:
                o.addProperty("code", 200);
                o.addProperty("msg", "ok");
                o.addProperty("count", count);
                o.add("results", payload);
                o.addProperty("page", page);
                o.addProperty("succ", true);
                return json(200, o);
            case OK_DATA:
                o.addProperty("code", 200);
                o.addProperty("msg", "ok");
                o.addProperty("count", count);
                o.add("data", payload);
                o.addProperty("page", page);
                o.addProperty("succ", true);
                return json(200, o);
            case OK_RESULT:
                o.addProperty("code", 200);
                o.addProperty("succ", true);
                o.addProperty("message", "ok");
                o.addProperty("page", page);
                o.addProperty("count", count);
                o.add("result", payload);
                return json(200, o);
            case BASE_MODEL:
                o.addProperty("code", 200);
                o.addProperty("msg", "ok");
                o.add("results", payload.isJsonPrimitive() ? payload : JsonNull.INSTANCE);
                o.addProperty("succ", true);
                return json(200, o);
            case OK_MESSAGE:
                o.addProperty("status", 0);
                o.add("message", payload);
                return json(200, o);
            case SHARE:
                o.addProperty("statusCode", 200);
                o.addProperty("message", "ok");
                o.add("data", payload.isJsonPrimitive() ? payload : JsonNull.INSTANCE);
                return json(200, o);
            default:
                return json(200, payload);
        }
    }

    /**
     * A seed field {"$count": resource, key: value ...} (wrongCount beside the wrong words) answers
     * the number of that resource's records that the keys select, its groups of records together
     * (of each of its records that holds groups: the consolidations' words), so that a count
     * follows the records another endpoint lists.
     */
    private JsonElement counted(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) copy.add(counted(x));
            return copy;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.has("$count")) {
            Select select = Select.of(new HashMap<>(), o, new HashMap<>());
            JsonElement content = Words.content(store, Select.text(o.get("$count")));
            JsonObject groups = content != null && content.isJsonArray() ? Words.joined(content.getAsJsonArray()) : new JsonObject();
            if (groups.size() > 0) content = groups;
            JsonArray records = new JsonArray();
            if (content != null && content.isJsonArray()) records = content.getAsJsonArray();
            for (Map.Entry<String, JsonElement> g : content != null && content.isJsonObject() ? content.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                if (g.getValue().isJsonArray()) records.addAll(g.getValue().getAsJsonArray());
            }
            return new JsonPrimitive(select.filter(records).size());
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) copy.add(x.getKey(), counted(x.getValue()));
        return copy;
    }

    /** A failure in the method's envelope (HTTP 200 with the code, as the servers answer). */
    private Answer fail(Api.Endpoint ep, int code, String message) {
        JsonObject o = new JsonObject();
        switch (ep.envelope) {
            case OK_RESPONSE:
            case OK_DATA:
            case BASE_MODEL:
                o.addProperty("code", code);
                o.addProperty("msg", message);
                o.addProperty("succ", false);
                return json(200, o);
            case OK_RESULT:
                o.addProperty("code", code);
                o.addProperty("succ", false);
                o.addProperty("message", message);
                return json(200, o);
            case SHARE:
                o.addProperty("statusCode", code);
                o.addProperty("message", message);
                return json(200, o);
            default:
                o.addProperty("code", code);
                o.addProperty("msg", message);
                return json(code == 4001 ? 401 : code, o);
        }
    }

    private Answer authError(Api.Endpoint ep) {
        return fail(ep, 4001, AUTH_MESSAGE);
    }

    private Answer json(int status, JsonElement payload) {
        String text = gson.toJson(payload).replace(SELF, url());
        return new Answer(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- request parts

    private static JsonElement parseBody(String type, byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : query(text).entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        }
        try {
            return pairs(JsonParser.parseString(text));
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    /** A body of {"name": n, "value": v} pairs (the profile's edits) as the object {n: v, ...}. */
    private static JsonElement pairs(JsonElement body) {
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) return body;
        JsonObject o = new JsonObject();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonElement name = e.isJsonObject() && e.getAsJsonObject().size() == 2 ? Select.value(e.getAsJsonObject(), "name") : null;
            if (name == null || !name.isJsonPrimitive() || Select.value(e.getAsJsonObject(), "value") == null) return body;
            o.add(name.getAsString(), Select.value(e.getAsJsonObject(), "value"));
        }
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    private static String first(JsonObject fields, Map<String, String> query, String... keys) {
        for (String k : keys) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k)) {
                    String t = Select.text(e.getValue());
                    if (t != null && !t.isEmpty()) return t;
                }
            }
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k) && !e.getValue().isEmpty()) return e.getValue();
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
