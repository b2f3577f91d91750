package e.d.b;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Replaces Gson's JsonObject under the code's obfuscated name. It holds a real JsonObject;
 * e_2 reads and writes it as that object.
 */
public class m {
    final JsonObject json;

    public m(JsonObject json) {
        this.json = json;
    }

    /** get(name) */
    public JsonElement k(String name) {
        return json.get(name);
    }

    /** has(name) */
    public boolean l(String name) {
        return json.has(name);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
