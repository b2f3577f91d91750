package cn.droidlover.xdroidmvp.f;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Replaces XDroidMvp's KnifeKit under the code's obfuscated name: binds a target's views in source.
 */
public class d_2 {

    /** bind(target, source) */
    public static Unbinder b(Object target, View source) {
        return ButterKnife.f(target, source);
    }
}
