package cn.droidlover.xdroidmvp.f;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Replaces XDroidMvp's KnifeKit under its real name: binds a target's views in source.
 */
public class KnifeKit {

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.f(target, source);
    }
}
