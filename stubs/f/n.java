package f;

/**
 * Replaces Kotlin's Unit under the other build's obfuscated name: the item a view-click stream
 * (d.d.a.b.a) emits, one value that says only "clicked".
 */
public final class n {
    public static final n INSTANCE = new n();

    private n() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
