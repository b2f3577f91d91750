package h;

import okhttp3.MediaType;

/**
 * Replaces OkHttp's MediaType under the code's obfuscated name. It holds the real MediaType
 * (final, so it cannot be extended); e0 hands it on when it makes a body.
 */
public class y {
    final MediaType type;

    y(MediaType type) {
        this.type = type;
    }

    /** parse(String): null when the text is not a media type */
    public static y f(String string) {
        MediaType type = MediaType.parse(string);
        return type != null ? new y(type) : null;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
