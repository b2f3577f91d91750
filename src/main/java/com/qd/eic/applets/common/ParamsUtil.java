package com.qd.eic.applets.common;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Request parameters as a body.
 */
public class ParamsUtil {

    /** The map as a JSON request body, as AppUtils makes it. */
    public static RequestBody toBody(Map<String, ?> params) {
        return AppUtils.toJsonRequestBody(params);
    }
}
