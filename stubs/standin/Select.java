package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the content servers: what a request asks of a list, read from its
 * query, its JSON body and its path. Paging keys (page with limit, pageSize, rows ...) pick a
 * slice; every other key that names a record field (ignoring case, its plural: ids, newsTypes, or
 * the same words in another case: country_area_cn, school_crm_ids) keeps the records whose field
 * equals the value (comma lists on either side match when they share an item; an object sent
 * matches by its id or name; ids match a guid as well; a code that names a group keeps the records
 * below it). A search key (keyword) keeps the records whose own texts contain it, a
 * range key (minRank, maxRank) bounds its field, a date range (beginTime and endTime, startDate
 * and endDate) bounds the records' add time, and the id in the path (or an id key) finds a record
 * by any of its key fields. The ordering keys (orderType, isDesc) sort the records by their price.
 * An order key filters like any other where the records hold that field (the activities' 1 近期,
 * 2 历史). Values that mean all (empty, 全部, 0 where no record has 0), keys that name no field,
 * other ordering keys and credentials are ignored.
 */
final class Select {
    static final Set<String> PAGE_KEYS = set("page", "pageindex", "pagenum", "pageno", "current", "current_page");
    static final Set<String> SIZE_KEYS = set("limit", "pagesize", "rows", "size", "per_page", "perpage");
    /** ordering, credential and signature keys: never filters */
    static final Set<String> IGNORED = set("sort", "sorttype", "ordertype", "orderby", "isdesc",
            "token", "authorization", "x-authorization", "sign", "timestamp", "nonce", "appid");
    /** keys whose value is searched for in the records' texts */
    static final Set<String> SEARCH_KEYS = set("keyword", "keywords", "key", "search", "searchkey", "kw", "q");
    /** values that ask for every record */
    static final Set<String> ALL = set("全部", "不限");
    /** keys that bound the records' add time: a begin or start and an end, each a date or a time */
    static final String RANGE = "(begin|start|end)_?(time|date)";

    /** 1-based page; size 0 means the whole list */
    int page = 1;
    int size;
    final Map<String, String> criteria = new LinkedHashMap<>();
    /** ids that pick records by any key field: the path's parameters and an id key */
    final Map<String, String> keys = new LinkedHashMap<>();
    /** orderType (0: the records' own order) and isDesc (null when not sent) */
    int orderType;
    String desc;

    static Select of(Map<String, String> query, JsonElement body, Map<String, String> path) {
        Select s = new Select();
        Map<String, String> all = new LinkedHashMap<>(query);
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                String v = text(e.getValue());
                if (v == null || v.isEmpty()) v = idOrName(e.getValue());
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
            } else if (k.equals("ordertype") || k.equals("isdesc")) {
                if (k.equals("isdesc")) s.desc = e.getValue();
                else s.orderType = number(e.getValue(), 0);
            } else if (k.equals("id")) {
                if (!e.getValue().isEmpty() && !e.getValue().equals("null")) s.keys.put(e.getKey(), e.getValue());
            } else if (!IGNORED.contains(k) && !e.getValue().isEmpty() && !e.getValue().equals("null")
                    && !ALL.contains(e.getValue().trim())) {
                s.criteria.put(e.getKey(), e.getValue());
            }
        }
        if (paged && s.size == 0) s.size = 10;
        s.keys.putAll(path);
        return s;
    }

    /** The records that meet every criterion naming one of their fields. */
    JsonArray filter(JsonArray records) {
        Set<String> fields = fields(records);
        Map<String, String> active = new LinkedHashMap<>();
        Map<String, String> searched = new LinkedHashMap<>();
        Map<String, String[]> bounds = new LinkedHashMap<>();
        Map<String, String> range = new LinkedHashMap<>();
        for (Map.Entry<String, String> c : criteria.entrySet()) {
            String k = c.getKey().toLowerCase(Locale.ROOT);
            String f = field(c.getKey(), fields);
            String bounded = k.startsWith("min") || k.startsWith("max") ? field(c.getKey().substring(3), fields) : null;
            if (k.matches(RANGE)) range.put(k, c.getValue());
            else if (SEARCH_KEYS.contains(k)) searched.put(k, c.getValue().toLowerCase(Locale.ROOT));
            else if (f == null && bounded != null && !all(records, bounded, c.getValue())) {
                bounds.computeIfAbsent(bounded, b -> new String[2])[k.startsWith("min") ? 0 : 1] = c.getValue();
            } else if (f != null && !all(records, f, c.getValue())) {
                String[] group = f.equals("code") ? group(records, fields, c.getValue()) : null;
                if (group != null) active.put(group[0], group[1]);
                else active.put(f, below(records, f, c.getValue()));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement r : byKey(records)) {
            if (!r.isJsonObject()) continue;
            boolean keep = true;
            for (Map.Entry<String, String> c : active.entrySet()) {
                // ids pick a record by its guid as well: a case collected from its page is kept under it
                if (!matches(value(r.getAsJsonObject(), c.getKey()), c.getValue())
                        && !(keyTier(c.getKey()) == 0 && matches(value(r.getAsJsonObject(), "guid"), c.getValue()))) {
                    keep = false;
                    break;
                }
            }
            for (String word : searched.values()) keep &= contains(r, word);
            for (Map.Entry<String, String[]> b : bounds.entrySet()) keep &= within(value(r.getAsJsonObject(), b.getKey()), b.getValue());
            for (Map.Entry<String, String> b : range.entrySet()) keep &= dated(value(r.getAsJsonObject(), "addtime"), b.getKey(), b.getValue());
            if (keep) out.add(r);
        }
        return out;
    }

    /** The names of the fields the records carry. */
    static Set<String> fields(JsonArray records) {
        Set<String> fields = new HashSet<>();
        for (JsonElement r : records) {
            if (r.isJsonObject()) {
                fields.addAll(r.getAsJsonObject().keySet());
            }
        }
        return fields;
    }

    /**
     * The records the keys pick: those whose id equals each key, else those with a guid or number
     * field (guid, OrderNumber, orderNo) that equals it, else those with another id field
     * (EicPassId, crmSchoolId) that does.
     */
    private JsonArray byKey(JsonArray records) {
        JsonArray found = records;
        for (String key : keys.values()) {
            JsonArray tier = new JsonArray();
            for (int t = 0; t < 3 && tier.size() == 0; t++) {
                for (JsonElement r : found) {
                    if (!r.isJsonObject()) continue;
                    for (Map.Entry<String, JsonElement> e : r.getAsJsonObject().entrySet()) {
                        if (keyTier(e.getKey()) == t && matches(e.getValue(), key)) {
                            tier.add(r);
                            break;
                        }
                    }
                }
            }
            found = tier;
        }
        return found;
    }

    /** 0 for the id, 1 for a guid or number, 2 for another id field, 3 for other fields. */
    static int keyTier(String field) {
        String f = field.toLowerCase(Locale.ROOT);
        if (f.equals("id")) return 0;
        if (f.endsWith("guid") || f.endsWith("number") || f.endsWith("no")) return 1;
        return f.endsWith("id") ? 2 : 3;
    }

    /** Whether the value asks for every record: 0 where no record's field is 0. */
    private static boolean all(JsonArray records, String field, String value) {
        if (!same(value.trim(), "0")) return false;
        for (JsonElement r : records) {
            if (r.isJsonObject() && matches(value(r.getAsJsonObject(), field), value)) return false;
        }
        return true;
    }

    /**
     * A page group (pId, parentId) that is itself a record of the list is a tree's node: it asks
     * for the records below it at any depth (the group's id and its descendants' ids, comma-joined).
     * Any other value stands as sent.
     */
    private static String below(JsonArray records, String field, String value) {
        if (!isParent(field)) return value;
        String idField = Store.idField(records);
        Set<String> group = new LinkedHashSet<>();
        for (JsonElement r : records) {
            if (r.isJsonObject() && matches(r.getAsJsonObject().get(idField), value)) group.add(value.trim());
        }
        for (boolean grew = !group.isEmpty(); grew; ) {
            grew = false;
            for (JsonElement r : records) {
                if (!r.isJsonObject()) continue;
                String id = text(r.getAsJsonObject().get(idField));
                if (id != null && matches(value(r.getAsJsonObject(), field), String.join(",", group))) grew |= group.add(id);
            }
        }
        return group.isEmpty() ? value : String.join(",", group);
    }

    /**
     * A code that names a group: of the records it selects, the one that all the others lie below
     * (EicSuitedRead: 适读阶段 and its stages). It asks for the records below that group, as its pId
     * does: the parent field and the ids below() gives for the group. Null where the code selects no
     * such group (several groups' records, as AU's banner and pages do).
     */
    private static String[] group(JsonArray records, Set<String> fields, String value) {
        String parent = null;
        for (String f : fields) {
            if (isParent(f)) parent = f.toLowerCase(Locale.ROOT);
        }
        String idField = Store.idField(records);
        List<String> ids = new ArrayList<>();
        for (JsonElement r : records) {
            if (r.isJsonObject() && matches(value(r.getAsJsonObject(), "code"), value)) ids.add(text(r.getAsJsonObject().get(idField)));
        }
        for (String id : parent == null || ids.size() < 2 ? List.<String>of() : ids) {
            String below = below(records, parent, id);
            Set<String> group = new HashSet<>(Arrays.asList(below.split(",")));
            if (group.size() > 1 && group.containsAll(ids)) return new String[]{parent, below};
        }
        return null;
    }

    /** Whether the field names a record's parent group (pId, p_id, parentId). */
    private static boolean isParent(String field) {
        return field.replace("_", "").matches("(?i)p|parent|pid|parentid");
    }

    /** Whether one of the record's own texts or lists of words contains the word (lower case): not the records nested in it. */
    private static boolean contains(JsonElement e, String word) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> v : e.getAsJsonObject().entrySet()) if (!v.getValue().isJsonObject() && contains(v.getValue(), word)) return true;
            return false;
        }
        if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) if (v.isJsonPrimitive() && contains(v, word)) return true;
            return false;
        }
        return e.getAsJsonPrimitive().isString() && e.getAsString().toLowerCase(Locale.ROOT).contains(word);
    }

    /** Whether a number lies within [min, max] (a bound not sent, or a value not a number, passes). */
    private static boolean within(JsonElement have, String[] minMax) {
        try {
            BigDecimal v = new BigDecimal(text(have).trim());
            return (minMax[0] == null || v.compareTo(new BigDecimal(minMax[0].trim())) >= 0)
                    && (minMax[1] == null || v.compareTo(new BigDecimal(minMax[1].trim())) <= 0);
        } catch (RuntimeException e) {
            return true;
        }
    }

    /**
     * Whether an add time lies on the side of a range key's bound that the key asks for: from a
     * begin or start on, before an end. The bound is a date (yyyy-MM-dd or yyyy.MM.dd) or a time;
     * an end date includes its day, an end time does not (endTime: the first of the next month).
     * A record without an add time passes.
     */
    private static boolean dated(JsonElement added, String key, String bound) {
        String at = text(added);
        if (at == null || at.isEmpty()) return true;
        if (at.matches("\\d+")) {
            long ms = at.length() > 11 ? Long.parseLong(at) : Long.parseLong(at) * 1000;
            at = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).toString();
        }
        at = at.replace(' ', 'T');
        String from = bound.trim().replaceAll("^(\\d{4})[./](\\d\\d)[./](\\d\\d)", "$1-$2-$3").replace(' ', 'T');
        if (!key.startsWith("end")) return at.compareTo(from) >= 0;
        return key.endsWith("date") ? at.substring(0, Math.min(10, at.length())).compareTo(from) <= 0 : at.compareTo(from) < 0;
    }

    /**
     * The records in the order the ordering keys ask for: an orderType other than 0 sorts them by
     * their price (the field the list's model also reads as price, as GoodBean reads
     * ConversionPrice, else a field named price), descending where isDesc is true or, without
     * isDesc, where orderType is 2. Records without a price follow the others in their order.
     */
    JsonArray order(JsonArray records, Class<?> model) {
        if (orderType == 0) return records;
        String field = "price";
        for (java.lang.reflect.Field f : Api.fields(model)) {
            SerializedName a = f.getAnnotation(SerializedName.class);
            String[] names = a != null ? a.alternate() : new String[0];
            if (Arrays.asList(names).contains("price")) field = a.value().toLowerCase(Locale.ROOT);
        }
        boolean descending = desc != null ? Boolean.parseBoolean(desc.trim()) : orderType == 2;
        String by = field;
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement r : records) list.add(r);
        list.sort((x, y) -> {
            String a = x.isJsonObject() ? text(value(x.getAsJsonObject(), by)) : null;
            String b = y.isJsonObject() ? text(value(y.getAsJsonObject(), by)) : null;
            if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
            int c;
            try {
                c = new BigDecimal(a).compareTo(new BigDecimal(b));
            } catch (NumberFormatException e) {
                c = a.compareTo(b);
            }
            return descending ? -c : c;
        });
        JsonArray out = new JsonArray();
        for (JsonElement r : list) out.add(r);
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

    /**
     * The record field a key names: itself, its singular (ids, newsTypes), id for *ids, or the
     * field of the same words in another case and order (p_id: pId, school_crm_ids: crmSchoolId).
     */
    static String field(String key, Set<String> fields) {
        String k = key.toLowerCase(Locale.ROOT);
        String singular = k.endsWith("s") ? k.substring(0, k.length() - 1) : null;
        String wordy = null;
        for (String f : fields) {
            String l = f.toLowerCase(Locale.ROOT);
            if (l.equals(k)) return l;
            if (l.equals(singular) || (k.endsWith("ids") && l.equals("id"))) wordy = l;
            else if (wordy == null && !k.isEmpty() && words(f).equals(words(key))) wordy = l;
        }
        return wordy;
    }

    /** The words of a name in any case (snake_case, camelCase, PascalCase), singular and sorted. */
    static List<String> words(String name) {
        List<String> list = new ArrayList<>();
        for (String w : name.split("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])|[_\\-\\s]+")) {
            String l = w.toLowerCase(Locale.ROOT);
            if (l.length() > 2 && l.endsWith("s")) l = l.substring(0, l.length() - 1);
            if (!l.isEmpty()) list.add(l);
        }
        Collections.sort(list);
        return list;
    }

    /** An object sent as a filter (a country, a city) as its id and name; a list of them joined. */
    static String idOrName(JsonElement e) {
        if (e == null || !(e.isJsonObject() || e.isJsonArray())) return null;
        JsonArray items = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (e.isJsonObject()) items.add(e);
        StringBuilder b = new StringBuilder();
        for (JsonElement x : items) {
            if (!x.isJsonObject()) continue;
            for (String k : new String[]{"id", "name"}) {
                String t = text(value(x.getAsJsonObject(), k));
                if (t != null && !t.isEmpty()) b.append(b.length() > 0 ? "," : "").append(t);
            }
        }
        return b.length() > 0 ? b.toString() : null;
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
