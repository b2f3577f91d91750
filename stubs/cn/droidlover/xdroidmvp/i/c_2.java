package cn.droidlover.xdroidmvp.i;

/**
 * Replaces XDroidMvp's IModel: what every response model answers before its data is used.
 */
public interface c_2 {
    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
