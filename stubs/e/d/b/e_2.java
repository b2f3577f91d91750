package e.d.b;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Replaces Gson under the code's obfuscated name, handing on to real Gson; m is read and written
 * as a JSON object.
 */
public class e_2 {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(m.class, new ObjectAdapter().nullSafe())
            .create();

    /** The configured Gson, for code that hands a Gson on (the Retrofit converter). */
    public static Gson gson() {
        return GSON;
    }

    /** toJson */
    public String t(Object src) {
        return GSON.toJson(src);
    }

    /** fromJson(String, Class) */
    public <T> T k(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    /** fromJson(String, Type) */
    public <T> T l(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    /** fromJson(JsonElement, Type) */
    public <T> T h(JsonElement json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    static class ObjectAdapter extends TypeAdapter<m> {
        @Override
        public void write(JsonWriter out, m value) throws IOException {
            GSON.toJson(value.json, out);
        }

        @Override
        public m read(JsonReader in) {
            return new m(JsonParser.parseReader(in).getAsJsonObject());
        }
    }
}
