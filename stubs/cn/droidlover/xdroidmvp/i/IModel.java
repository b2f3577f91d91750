package cn.droidlover.xdroidmvp.i;

/**
 * Replaces XDroidMvp's IModel under its real simple name; the same contract as c_2.
 */
public interface IModel extends c_2 {
}
