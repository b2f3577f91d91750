package e.d.b.x;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Replaces Gson's TypeToken under the code's obfuscated name: an anonymous subclass
 * {@code new a<List<X>>(){}} captures the type its e() hands to e.d.b.e_2.
 */
public abstract class a<T> {
    private final Type type;

    protected a() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** getType */
    public Type e() {
        return type;
    }
}
