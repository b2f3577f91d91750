package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the content servers: what a request asks of a list, read from its
 * query, its JSON body and its path. Paging keys (page with limit, pageSize, rows ...) pick a
 * slice; every other key that names a record field (ignoring case, or its plural: ids, newsTypes)
 * keeps the records whose field equals the value (comma lists on either side match when they
 * share an item). Keys that name no field, ordering keys and credentials are ignored.
 */
final class Select {
    static final Set<String> PAGE_KEYS = set("page", "pageindex", "pagenum", "pageno", "current", "current_page");
    static final Set<String> SIZE_KEYS = set("limit", "pagesize", "rows", "size", "per_page", "perpage");
    /** ordering, credential and signature keys: never filters */
    static final Set<String> IGNORED = set("sort", "sorttype", "order", "ordertype", "orderby", "isdesc",
            "token", "authorization", "x-authorization", "sign", "timestamp", "nonce", "appid");

    /** 1-based page; size 0 means the whole list */
    int page = 1;
    int size;
    final Map<String, String> criteria = new LinkedHashMap<>();

    static Select of(Map<String, String> query, JsonElement body, Map<String, String> path) {
        Select s = new Select();
        Map<String, String> all = new LinkedHashMap<>(query);
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                String v = text(e.getValue());
                if (v != null) all.put(e.getKey(), v);
            }
        }
        boolean paged = false;
        for (Map.Entry<String, String> e : all.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT);
            if (PAGE_KEYS.contains(k)) {
                s.page = Math.max(1, number(e.getValue(), 1));
                paged = true;
            } else if (SIZE_KEYS.contains(k)) {
                s.size = Math.max(0, number(e.getValue(), 0));
                paged = true;
            } else if (!IGNORED.contains(k) && !e.getValue().isEmpty() && !e.getValue().equals("null")) {
                s.criteria.put(e.getKey(), e.getValue());
            }
        }
        if (paged && s.size == 0) s.size = 10;
        s.criteria.putAll(path);
        return s;
    }

    /** The records that meet every criterion naming one of their fields. */
    JsonArray filter(JsonArray records) {
        Set<String> fields = new HashSet<>();
        for (JsonElement r : records) {
            if (r.isJsonObject()) {
                for (String k : r.getAsJsonObject().keySet()) fields.add(k.toLowerCase(Locale.ROOT));
            }
        }
        Map<String, String> active = new LinkedHashMap<>();
        for (Map.Entry<String, String> c : criteria.entrySet()) {
            String f = field(c.getKey().toLowerCase(Locale.ROOT), fields);
            if (f != null) active.put(f, c.getValue());
        }
        JsonArray out = new JsonArray();
        for (JsonElement r : records) {
            if (!r.isJsonObject()) continue;
            boolean keep = true;
            for (Map.Entry<String, String> c : active.entrySet()) {
                if (!matches(value(r.getAsJsonObject(), c.getKey()), c.getValue())) {
                    keep = false;
                    break;
                }
            }
            if (keep) out.add(r);
        }
        return out;
    }

    JsonArray slice(JsonArray records) {
        if (size <= 0) return records;
        JsonArray out = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < records.size() && i < from + size; i++) out.add(records.get(i));
        return out;
    }

    int pages(int total) {
        return size <= 0 ? (total > 0 ? 1 : 0) : (total + size - 1) / size;
    }

    /** The record field a key names: itself, its singular (ids, newsTypes), or id for *ids. */
    private static String field(String key, Set<String> fields) {
        if (fields.contains(key)) return key;
        if (key.endsWith("s") && fields.contains(key.substring(0, key.length() - 1))) {
            return key.substring(0, key.length() - 1);
        }
        if (key.endsWith("ids") && fields.contains("id")) return "id";
        return null;
    }

    static JsonElement value(JsonObject record, String lowerKey) {
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (e.getKey().toLowerCase(Locale.ROOT).equals(lowerKey)) return e.getValue();
        }
        return null;
    }

    static boolean matches(JsonElement have, String wanted) {
        if (have == null || have.isJsonNull()) return false;
        if (have.isJsonArray()) {
            for (JsonElement e : have.getAsJsonArray()) {
                if (matches(e, wanted)) return true;
            }
            return false;
        }
        String text = text(have);
        if (text == null) return false;
        for (String a : text.split(",")) {
            for (String b : wanted.split(",")) {
                if (same(a.trim(), b.trim())) return true;
            }
        }
        return false;
    }

    private static boolean same(String a, String b) {
        if (a.equalsIgnoreCase(b)) return true;
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A scalar (or a list of scalars, comma-joined) as text; null for objects and nulls. */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull() || e.isJsonObject()) return null;
        if (e.isJsonArray()) {
            StringBuilder b = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray()) {
                String t = text(x);
                if (t == null) continue;
                if (b.length() > 0) b.append(',');
                b.append(t);
            }
            return b.toString();
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            return d.stripTrailingZeros().scale() <= 0 ? d.toBigInteger().toString() : d.toPlainString();
        }
        return p.getAsString();
    }

    static int number(String s, int otherwise) {
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static Set<String> set(String... keys) {
        return new HashSet<>(Arrays.asList(keys));
    }
}
