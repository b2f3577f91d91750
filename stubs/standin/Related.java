package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the content servers: a record read by its id with the records of other
 * resources that name it. Where its model holds a list of records that another endpoint lists by
 * a key naming their parent (a test centre's CommentList, which TestMarketComment lists by
 * contentId), the list holds the records whose field of that key is the record's id, and the
 * field beside it for the user's own one (CommentId) holds the id of the one whose owner (UserId)
 * is the logged-in user, or is empty. A list of the records related to one (GetRelevantLiveList)
 * answers the others.
 */
final class Related {
    private Related() {
    }

    /** The record with its lists of the records that name it (a copy), or the record itself when it has none. */
    static JsonElement with(JsonElement one, Api.Endpoint ep, Api api, Store store, JsonObject user) {
        if (!one.isJsonObject() || ep.element == null) return one;
        JsonObject record = one.getAsJsonObject();
        String id = Select.text(record.get(Store.idField(record)));
        String me = user == null ? null : Select.text(user.get(Store.idField(user)));
        JsonObject copy = null;
        for (Field f : Api.fields(ep.element)) {
            Class<?> item = itemOf(f.getGenericType());
            for (Api.Endpoint lister : item == null || id == null ? List.<Api.Endpoint>of() : api.readersOf(item)) {
                String key = key(lister, ep, store);
                if (key == null) continue;
                JsonArray named = new JsonArray();
                String own = "";
                for (JsonElement r : store.list(lister.resource())) {
                    if (!r.isJsonObject() || !Select.matches(r.getAsJsonObject().get(key), id)) continue;
                    named.add(r);
                    if (own.isEmpty() && me != null && Select.matches(Select.value(r.getAsJsonObject(), "userid"), me)) {
                        own = Select.text(r.getAsJsonObject().get(Store.idField(r.getAsJsonObject())));
                    }
                }
                if (copy == null) copy = record.deepCopy();
                copy.add(Api.jsonName(f), named);
                String mine = Api.jsonName(f).replaceAll("(?i)list$", "Id");
                for (Field g : Api.fields(ep.element)) {
                    if (!mine.equals(Api.jsonName(f)) && Api.jsonName(g).equalsIgnoreCase(mine)) copy.addProperty(Api.jsonName(g), own);
                }
                break;
            }
        }
        return copy == null ? record : copy;
    }

    /**
     * The records of a list of those related to one (GetRelevantLiveList?id=X: the lives related to
     * X): its path names them relevant or related, and its id names the record they relate to, which
     * is left out instead of picked. Other lists' records as they are.
     */
    static JsonArray besides(Api.Endpoint ep, Select select, JsonArray records) {
        List<String> words = ep.words();
        if (!words.contains("relevant") && !words.contains("related")) return records;
        String id = null;
        for (Iterator<Map.Entry<String, String>> k = select.keys.entrySet().iterator(); k.hasNext(); ) {
            Map.Entry<String, String> e = k.next();
            if (e.getKey().equalsIgnoreCase("id")) {
                id = e.getValue();
                k.remove();
            }
        }
        if (id == null) return records;
        JsonArray others = new JsonArray();
        for (JsonElement r : records) {
            if (!r.isJsonObject() || !Select.matches(r.getAsJsonObject().get(Store.idField(r.getAsJsonObject())), id)) others.add(r);
        }
        return others;
    }

    /** The class of the items of a List field, or null. */
    private static Class<?> itemOf(Type type) {
        if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != List.class) return null;
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        return arg instanceof Class ? (Class<?>) arg : null;
    }

    /**
     * The field by which a list endpoint names its records' parent: a key it sends (contentId) that
     * is an id field of its records (ContentId). Null for a list of the record's own resource, or
     * one not kept as records.
     */
    private static String key(Api.Endpoint lister, Api.Endpoint ep, Store store) {
        JsonElement content = store.get(lister.resource());
        if (lister.shape != Api.Shape.LIST && lister.shape != Api.Shape.PAGE || content == null || !content.isJsonArray()
                || content.getAsJsonArray().size() == 0 || !content.getAsJsonArray().get(0).isJsonObject()
                || store.resolve(lister.resource()).equals(store.resolve(ep.resource()))) {
            return null;
        }
        for (String q : lister.queries) {
            for (String k : content.getAsJsonArray().get(0).getAsJsonObject().keySet()) {
                if (k.equalsIgnoreCase(q) && k.toLowerCase(Locale.ROOT).endsWith("id") && Select.keyTier(k) == 2) return k;
            }
        }
        return null;
    }
}
