package cn.droidlover.xdroidmvp.net;

/**
 * Replaces XDroidMvp's IModel: what every response model answers before its data is used.
 */
public interface IModel {
    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
