package cn.droidlover.xdroidmvp.i;

/**
 * Replaces XDroidMvp's NetError under the code's obfuscated name: the error a() hands to its d(..)
 * hook; the same as e, whose types it keeps.
 */
public class e_2 extends e {

    public e_2(Throwable cause, int type) {
        super(cause, type);
    }

    public e_2(String message, int type) {
        super(message, type);
    }

    protected e_2(String message, Throwable cause, int type) {
        super(message, cause, type);
    }
}
