package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the content servers: the shape a write is kept in. A field the write
 * names in the plural where the records hold the singular (ProductIds: ProductId) is kept under
 * the records' name; a bare date written into a field whose records hold date-times (BirthDate)
 * is kept as that day's date-time (yyyy-MM-ddT00:00:00).
 */
final class Writes {
    private Writes() {
    }

    /** The name a sent field is kept under: the records' spelling of it, else of its singular (not the id). */
    static String name(Map<String, String> spelling, String sent) {
        String lower = sent.toLowerCase(Locale.ROOT);
        String single = lower.endsWith("s") ? lower.substring(0, lower.length() - 1) : lower;
        if (spelling.containsKey(lower)) return spelling.get(lower);
        return spelling.containsKey(single) && !single.equals("id") ? spelling.get(single) : sent;
    }

    /**
     * The value kept: as sent, but a bare date (yyyy-MM-dd) where the record, or else the
     * resource's first record, holds a date-time in that field is that day's start in their form.
     */
    static JsonElement kept(JsonObject record, JsonElement content, String name, JsonElement sent) {
        JsonElement like = record.get(name);
        if (like == null && content != null && content.isJsonArray() && content.getAsJsonArray().size() > 0
                && content.getAsJsonArray().get(0).isJsonObject()) {
            like = content.getAsJsonArray().get(0).getAsJsonObject().get(name);
        }
        String date = Select.text(sent);
        String time = Select.text(like);
        if (date == null || time == null || !date.matches("\\d{4}-\\d\\d-\\d\\d") || !time.matches("\\d{4}-\\d\\d-\\d\\d[T ]\\d.*")) {
            return sent;
        }
        return new JsonPrimitive(date + time.charAt(10) + "00:00:00");
    }
}
