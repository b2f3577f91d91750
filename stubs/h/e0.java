package h;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Replaces OkHttp's RequestBody under the code's obfuscated name. It is a real RequestBody, so
 * Retrofit sends an {@code @Body e0} as it is and MultipartBody.Part takes it; it hands on to the
 * body OkHttp makes from the same content.
 */
public class e0 extends RequestBody {
    private final RequestBody body;

    e0(RequestBody body) {
        this.body = body;
    }

    /** create(MediaType, String) */
    public static e0 d(y contentType, String content) {
        return new e0(RequestBody.create(contentType != null ? contentType.type : null, content));
    }

    /** create(MediaType, File) */
    public static e0 c(y contentType, File file) {
        return new e0(RequestBody.create(contentType != null ? contentType.type : null, file));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
