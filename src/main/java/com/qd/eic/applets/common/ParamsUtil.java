package com.qd.eic.applets.common;

import java.util.Map;

import h.e0;

/**
 * Request parameters as a body.
 */
public class ParamsUtil {

    /** The map as a JSON request body, as AppUtils makes it. */
    public static e0 toBody(Map<String, ?> params) {
        return AppUtils.toJsonRequestBody(params);
    }
}
