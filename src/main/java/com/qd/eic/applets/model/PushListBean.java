package com.qd.eic.applets.model;

/**
 * Pairs a recommendation label with an integer module type.
 */
public class PushListBean {
    public PushBean Label;
    public int ModuleType;

}
