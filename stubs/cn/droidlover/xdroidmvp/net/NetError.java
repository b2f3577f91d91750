package cn.droidlover.xdroidmvp.net;

import cn.droidlover.xdroidmvp.i.e_2;

/**
 * Replaces XDroidMvp's NetError under its real name: the same error as i.e_2, with getType().
 */
public class NetError extends e_2 {

    public NetError(Throwable cause, int type) {
        super(cause, type);
    }

    public NetError(String message, int type) {
        super(message, type);
    }

    /** The same failure as error: its message, cause and type. */
    public NetError(e_2 error) {
        super(error.getMessage(), error.getCause(), error.a());
        setStackTrace(error.getStackTrace());
    }

    /** The type (see i.e). */
    public int getType() {
        return a();
    }
}
