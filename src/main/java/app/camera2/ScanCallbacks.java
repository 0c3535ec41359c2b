/*
 * Callback interface that receives an Activity or a Context, and exposes
 * TranslationsHelper.INSTANCE as the constant NO_OP.
 */
package app.camera2;

import android.app.Activity;
import android.content.Context;

import app.translations.TranslationsHelper;

public interface ScanCallbacks {
    public static final TranslationsHelper NO_OP = TranslationsHelper.INSTANCE;

    void onActivity(Activity activity);

    void onContext(Context context);
}
