package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

/**
 * The reply of the IELTS review calls: status 0 is success and message holds the data.
 */
public class OKMessageResponse<T> implements Serializable, IModel {

    public Integer status;
    public T message;

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }
}
