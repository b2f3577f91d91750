package com.qd.eic.applets.event;

import com.qd.eic.applets.model.AppointmentBean;

import java.util.List;

/**
 * A bus event that carries the user's appointments after they were loaded.
 */
public class AppointmentListEvent {
    public List<AppointmentBean> list;

    public AppointmentListEvent(List<AppointmentBean> list) {
        this.list = list;
    }
}
