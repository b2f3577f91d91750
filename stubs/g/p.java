package g;

/**
 * Replaces Kotlin's Unit under the code's obfuscated name: the item a view-click stream
 * (e.e.a.b.a) emits, one value that says only "clicked".
 */
public final class p {
    public static final p INSTANCE = new p();

    private p() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
