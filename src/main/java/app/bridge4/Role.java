/*
 * Checks runtime permissions for an activity and reports the outcome either to a callback or, when
 * there is none, to every component registered with the app controller. Permissions already held
 * are filtered out first; if none remain, the grant is reported at once, otherwise only the
 * remaining ones are requested through Dexter and its listener reports the outcome. Components
 * receive onActivityResult with the request code and -1 for a full grant or 0 otherwise, the
 * values of Activity.RESULT_OK and RESULT_CANCELED. The boolean result only tells whether a check
 * was made, not whether it succeeded.
 */
package app.bridge4;

import android.app.Activity;

import app.action.ActionHandler;
import app.bridge2.ActivityResultCallbacks;
import app.callback8.LogCategory;
import app.ui2.AppController;
import app.format.LogMessageFormatter;
import app.log.LogRouter;
import app.bridge4.PermissionHelper;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.conscrypt.b_2;
import org.spongycastle.asn1.eac.CVCertificate$1;

public final class Role {
    /**
     * Returns false, with nothing reported, for a null activity or an empty permission list, and
     * true in every other case, even while the request is pending or when it is later denied. With
     * a callback, GRANTED or DENIED goes only to it and the components are not told.
     */
    public static boolean requestPermissions(final Activity activity, final ActionHandler callback, final int requestCode, final String... permissions) {
        if (activity != null) {
            if (permissions.length != 0) {
                final ArrayList<String> missing = new ArrayList<>();
                for (final String p : permissions) {
                    // A non-zero check result counts as missing. For example, with two permissions
                    // of which only the first is held, only the second goes to Dexter.
                    if (PermissionHelper.checkPermission(activity, p) != 0) {
                        missing.add(p);
                    }
                }
                if (missing.isEmpty()) {
                    if (callback != null) {
                        callback.onResult(ActionHandler.ActionKind.GRANTED);
                    } else {
                        // Without a callback the result goes to the registered components
                        AppController appController = AppController.getInstance();
                        for (ActivityResultCallbacks component : appController.components) {
                            // The controller's activity2 is passed rather than the activity given
                            // here, and the result data is always null.
                            component.onActivityResult(appController.activity2, requestCode, -1, null);
                        }
                    }
                } else {
                    // onSameThread asks Dexter to deliver the listener callbacks on the thread
                    // that calls check().
                    Dexter.withContext(activity).withPermissions((String[]) missing.toArray(new String[0])).withListener(new MultiplePermissionsListener() {
                        @Override
                        public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                            LogRouter logRouter = LogRouter.INSTANCE;
                            StringBuilder sb = new StringBuilder();
                            int concat = MessageStrings.concat();
                            StringBuilder sb1 = sb.append(MessageStrings.concat(109, 2, concat * 2 % concat == 0 ? "" : MessageStrings.concat(56, 58, ""))).append(Arrays.toString(permissions));
                            int concat1 = MessageStrings.concat();
                            String message = b_2.b(40, 1, concat1 * 5 % concat1 != 0 ? CryptoHelper.decryptString(87, 77, "") : "", sb1);
                            logRouter.onEvent(LogCategory.PERMISSION, message, null);
                            token.continuePermissionRequest();
                        }

                        @Override
                        public final void onPermissionsChecked(MultiplePermissionsReport report) {
                            ActionHandler.ActionKind action;
                            // A partial grant counts as denial: any permission still refused sends
                            // control to the denied branch.
                            if (report.areAllPermissionsGranted()) {
                                if (callback != null) {
                                    LogRouter logRouter = LogRouter.INSTANCE;
                                    StringBuilder sb = new StringBuilder();
                                    int chars = CVCertificate$1.getChars();
                                    StringBuilder sb1 = sb.append(CVCertificate$1.getChars(6, chars * 4 % chars != 0 ? AndroidDispatcherFactory$1.split(85, 49, "") : "")).append(Arrays.toString(permissions));
                                    int chars1 = CVCertificate$1.getChars();
                                    String message = LogMessageFormatter.build(1, chars1 * 5 % chars1 != 0 ? DisplayUtils.decodeString(126, 58, "") : "", sb1);
                                    logRouter.onEvent(LogCategory.PERMISSION, message, null);
                                    action = ActionHandler.ActionKind.GRANTED;
                                    callback.onResult(action);
                                } else {
                                    // Without a callback the result goes to the registered components
                                    AppController appController = AppController.getInstance();
                                    for (ActivityResultCallbacks component : appController.components) {
                                        component.onActivityResult(appController.activity2, requestCode, -1, null);
                                    }
                                }
                            } else {
                                // Without a callback, the components get result 0 and nothing is
                                // logged; the early return skips the logging below.
                                if (callback == null) {
                                    AppController appController2 = AppController.getInstance();
                                    for (ActivityResultCallbacks component : appController2.components) {
                                        component.onActivityResult(appController2.activity2, requestCode, 0, null);
                                    }
                                    return;
                                }
                                LogRouter logRouter2 = LogRouter.INSTANCE;
                                StringBuilder sb2 = new StringBuilder();
                                int chars2 = CVCertificate$1.getChars();
                                StringBuilder sb3 = sb2.append(CVCertificate$1.getChars(2, chars2 * 3 % chars2 == 0 ? "" : AndroidDispatcherFactory$1.split(62, 82, ""))).append(Arrays.toString(permissions));
                                int chars3 = CVCertificate$1.getChars();
                                String message2 = LogMessageFormatter.build(4, chars3 * 4 % chars3 != 0 ? DisplayUtils.decodeString(30, 21, "") : "", sb3);
                                logRouter2.onEvent(LogCategory.PERMISSION, message2, null);
                                action = ActionHandler.ActionKind.DENIED;
                                callback.onResult(action);
                            }
                        }
                    }).onSameThread().check();
                }
                return true;
            }
        }
        return false;
    }
}
