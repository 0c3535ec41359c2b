package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/** Context and app-op helpers, handed on to androidx.core. */
public final class AppContext {
    private AppContext() {
    }

    public static String permissionToOp(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager == null ? AppOpsManager.MODE_IGNORED : appOpsManager.noteProxyOpNoThrow(op, packageName);
    }
}
