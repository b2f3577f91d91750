package cn.droidlover.xdroidmvp.imageloader;

import cn.droidlover.xdroidmvp.e.b;

/**
 * Replaces XDroidMvp's ILFactory under its real name: hands out the Glide loader of e.b.
 */
public class ILFactory {

    public static b getLoader() {
        return b.a();
    }
}
