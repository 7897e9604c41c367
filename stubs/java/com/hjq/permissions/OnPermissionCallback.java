/* Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): told which permissions were granted,
 * and whether all were. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
