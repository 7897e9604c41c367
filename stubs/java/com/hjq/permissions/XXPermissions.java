/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: checks permissions, and asks
 * the system through the activity's result registry, calling back with what was granted. */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class XXPermissions {
    private final ComponentActivity activity;
    private String[] permissions;
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static boolean isGrantedPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        launcher = activity.getActivityResultRegistry().register("XXPermissions" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    List<String> granted = new ArrayList<>();
                    for (String permission : permissions) {
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        }
                    }
                    // Denied permissions get no call at all, because this interface has no
                    // onDenied; the library reports them through OnPermissionCallback.onDenied.
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, granted.size() == permissions.length);
                    }
                });
        launcher.launch(permissions);
    }
}
