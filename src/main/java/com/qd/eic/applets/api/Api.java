package com.qd.eic.applets.api;

/**
 * The API under the name one screen uses; the same service as ApiClient's.
 */
public class Api {
    public static ApiService getService() {
        return ApiClient.getService();
    }
}
