package app.packagescan;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Looks up whether any of its package names is installed. */
public final class PackageScanner {
    public static final String[] defaultPackages = new String[0];
    public static PackageScanner instance;

    public final Context context;
    public final List<String> packageNames = new ArrayList<>();
    public volatile boolean active;
    public volatile boolean running;

    public PackageScanner(Context context) {
        this.context = context;
    }

    /** True when one of the package names is installed. */
    public boolean scan() {
        PackageManager pm = context.getPackageManager();
        for (String name : new ArrayList<>(packageNames)) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }
}
