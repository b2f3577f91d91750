package cn.droidlover.xdroidmvp.net;

/**
 * Replaces XDroidMvp's NetError: why a request failed.
 * Types: 0 the answer could not be parsed, 1 no connection, 2 not authorised, 3 no data,
 * 4 the server refused the business request, 5 anything else.
 */
public class NetError extends Exception {
    private final int type;

    /** An error with the cause's message. */
    public NetError(Throwable cause, int type) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.type = type;
    }

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    /** One of the types above. */
    public int getType() {
        return type;
    }
}
