package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Part of the stand-in for the content servers: the records, read from the seed folder and kept
 * in memory (writes change this copy only). A resource is named host/path, as its seed file
 * seed/&lt;host&gt;/&lt;path&gt;.json; its content is an array of records, one object, or a
 * string. seed/_aliases.json maps a resource name to another whose records it shares. ${month}
 * in a seed string reads as the month the stand-in starts in.
 */
final class Store {
    static final String ALIASES = "_aliases.json";
    /** Placeholder in seed strings for the month the stand-in starts in (yyyy-MM): the records of "this month". */
    static final String MONTH = "${month}";

    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, String> aliases = new HashMap<>();

    Store(Path seed) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(seed)) {
            files = walk.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            JsonElement json = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8).replace(MONTH, YearMonth.now().toString()));
            String name = seed.relativize(file).toString().replace(java.io.File.separatorChar, '/');
            if (name.equals(ALIASES)) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    aliases.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                data.put(name.substring(0, name.length() - ".json".length()), json);
            }
        }
    }

    /** The name a resource's records are kept under. */
    synchronized String resolve(String resource) {
        String name = resource;
        for (int i = 0; i < 8 && aliases.containsKey(name); i++) name = aliases.get(name);
        return name;
    }

    /** The resource's content (live: callers hold the lock of this store while they change it). */
    synchronized JsonElement get(String resource) {
        return data.get(resolve(resource));
    }

    synchronized void put(String resource, JsonElement content) {
        data.put(resolve(resource), content);
    }

    /** The resource as a list of records, made one when it is missing. */
    synchronized JsonArray list(String resource) {
        JsonElement e = get(resource);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonObject()) a.add(e);
        put(resource, a);
        return a;
    }

    synchronized boolean has(String resource) {
        return data.containsKey(resolve(resource));
    }

    /** The record's id field: id, Id or ID as the record spells it, else null. */
    static String idField(JsonObject record) {
        for (String k : record.keySet()) {
            if (k.equalsIgnoreCase("id")) return k;
        }
        return null;
    }

    /** The id field the records of a list use ("id" when they have none). */
    static String idField(JsonArray records) {
        for (JsonElement e : records) {
            if (e.isJsonObject()) {
                String f = idField(e.getAsJsonObject());
                if (f != null) return f;
            }
        }
        return "id";
    }
}
