package cn.droidlover.xdroidmvp.i;

/**
 * Replaces XDroidMvp's NetError under the other build's obfuscated name: why a request failed.
 * Types: 0 the answer could not be parsed, 1 no connection, 2 not authorised, 3 no data,
 * 4 the server refused the business request, 5 anything else.
 */
public class e extends Exception {
    private final int type;

    /** An error with the cause's message. */
    public e(Throwable cause, int type) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.type = type;
    }

    public e(String message, int type) {
        super(message);
        this.type = type;
    }

    protected e(String message, Throwable cause, int type) {
        super(message, cause);
        this.type = type;
    }

    /** getType(): one of the types above. */
    public int a() {
        return type;
    }
}
