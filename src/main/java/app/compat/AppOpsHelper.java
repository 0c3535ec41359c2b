package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** App-op checks of Android 10 and later. */
@RequiresApi(Build.VERSION_CODES.Q)
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager == null ? AppOpsManager.MODE_IGNORED : appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
