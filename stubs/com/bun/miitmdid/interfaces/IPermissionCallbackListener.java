package com.bun.miitmdid.interfaces;

import java.util.List;

/**
 * Stand-in for the MSA OAID SDK's IPermissionCallbackListener (no OAID SDK here: nothing asks
 * for the permission, so nothing calls it back): the answer to an OAID permission request.
 */
public interface IPermissionCallbackListener {
    void onGranted(String[] grantedPermissions);

    void onAskAgain(List<String> deniedPermission);

    void onDenied(List<String> deniedPermission);
}
