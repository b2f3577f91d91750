/*
 * Pairs a unit id with a consolidateId, both ints.
 */
package com.qd.eic.applets.model;

public class PushUserUnitBean {

    public int unitId;
    public int consolidateId;
}
