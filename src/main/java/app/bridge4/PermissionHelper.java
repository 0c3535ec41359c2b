package app.bridge4;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.action.ActionHandler;

/**
 * The permission helper under the name its callers use: checks one permission, and hands a request
 * on to {@link Role#requestPermissions}, which asks through Dexter.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean requestPermissions(Activity activity, ActionHandler callback, int requestCode, String... permissions) {
        return Role.requestPermissions(activity, callback, requestCode, permissions);
    }
}
