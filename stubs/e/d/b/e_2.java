package e.d.b;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Replaces Gson under the code's obfuscated name, handing on to real Gson. Fields named with the
 * code's own SerializedName annotations (e.d.b.v.c_2 and e.d.b.v.SerializedName) are read and
 * written under their value and also read under their alternate names (the last one sent wins),
 * as with Gson's own; m is
 * read and written as a JSON object.
 */
public class e_2 {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new OwnNames())
            .registerTypeAdapterFactory(new Alternates())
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

    static String value(Field f) {
        e.d.b.v.c_2 a = f.getAnnotation(e.d.b.v.c_2.class);
        if (a != null) return a.value();
        e.d.b.v.SerializedName b = f.getAnnotation(e.d.b.v.SerializedName.class);
        return b != null ? b.value() : null;
    }

    static String[] alternate(Field f) {
        e.d.b.v.c_2 a = f.getAnnotation(e.d.b.v.c_2.class);
        if (a != null) return a.alternate();
        e.d.b.v.SerializedName b = f.getAnnotation(e.d.b.v.SerializedName.class);
        return b != null ? b.alternate() : new String[0];
    }

    static class OwnNames implements FieldNamingStrategy {
        @Override
        public String translateName(Field f) {
            String name = value(f);
            return name != null ? name : f.getName();
        }
    }

    /** Moves a value sent under an alternate name to the field's own name before Gson reads it. */
    static class Alternates implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final List<Field> fields = new ArrayList<>();
            for (Class<?> c = type.getRawType(); c != null && c != Object.class && !c.isInterface(); c = c.getSuperclass()) {
                if (c.getName().startsWith("java.")) break;
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && alternate(f).length > 0) fields.add(f);
                }
            }
            if (fields.isEmpty()) return null;
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement tree = JsonParser.parseReader(in);
                    if (tree.isJsonObject()) {
                        JsonObject o = tree.getAsJsonObject();
                        for (Field f : fields) {
                            // as Gson does: of the field's names, the last one sent wins
                            List<String> names = new ArrayList<>(Arrays.asList(alternate(f)));
                            names.add(value(f));
                            JsonElement last = null;
                            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                                if (names.contains(e.getKey())) last = e.getValue();
                            }
                            if (last != null) o.add(value(f), last);
                        }
                    }
                    return delegate.fromJsonTree(tree);
                }
            };
        }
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
