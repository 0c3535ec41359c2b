/*
 * Static helpers that build the app's Android alert dialogs and the actions their buttons start.
 * logout removes two stored preferences, resets the configuration store and refreshes the
 * controller registered with the service locator. restart sets the controller's visible and
 * connected flags, moves the store to state 5 and runs a scheduled task. showConfirmDialog asks
 * before exiting the app, showCustomDialog inflates a full-screen layout with three image buttons,
 * and showMessageDialog offers the same three choices as standard buttons. Several button handlers
 * end in logout or restart, so both dialogs share those two routines.
 */
package app.bridge4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.ui2.AppController;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.tasks.ScheduledTask;

public final class DialogHelper {
    /**
     * Removes two preferences whose keys are computed from fixed arguments and upper-cased, then
     * resets the configuration store with both flags true. The registered controller is refreshed
     * last, after the preferences and the store have been cleared.
     */
    public static void logout() {
        AppController appController = AppController.getInstance();
        int concat = MessageStrings.concat();
        appController.removePreference(MessageStrings.concat(30, 2, concat * 3 % concat == 0 ? "" : HashSP800DRBG$1.equals(7, "")).toUpperCase());
        AppController appController2 = AppController.getInstance();
        int concat2 = MessageStrings.concat();
        appController2.removePreference(MessageStrings.concat(106, 5, concat2 * 5 % concat2 != 0 ? CryptoHelper.decryptString(61, 108, "") : "").toUpperCase());
        ConfigurationEngine.getInstance().configStore.reset(true, true);
        ((AppController) ServiceLocator.getAppRegistry()).refresh();
    }

    /**
     * The controller's visible and connected flags are set before the store moves to state 5 and
     * the scheduled task, built with argument 1, starts, so the task already sees both flags set.
     */
    public static void restart() {
        AppController.getInstance().isVisible = true;
        AppController.getInstance().isConnected = true;
        ConfigurationEngine.getInstance().configStore.setState(5);
        new ScheduledTask(1).execute();
    }

    /**
     * Builds an exit confirmation on the given activity. The message and both button labels are
     * string resources looked up by computed names; the positive button exits through
     * ConfirmClickListener and the negative one only cancels through DismissClickListener.
     */
    public static void showConfirmDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AppController appController = AppController.getInstance();
        int regionMatches = DVCSConstructionException$1.regionMatches();
        builder.setMessage(appController.getStringResource(DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches == 0 ? "" : ResponseParser.decode(58, 8, ""), 2, 69)));
        AppController appController2 = AppController.getInstance();
        int regionMatches2 = DVCSConstructionException$1.regionMatches();
        builder.setPositiveButton(appController2.getStringResource(DVCSConstructionException$1.regionMatches(regionMatches2 * 4 % regionMatches2 != 0 ? CVCertificate$1.getChars(55, "") : "", 3, 107)), new ConfirmClickListener());
        AppController appController3 = AppController.getInstance();
        int regionMatches3 = DVCSConstructionException$1.regionMatches();
        builder.setNegativeButton(appController3.getStringResource(DVCSConstructionException$1.regionMatches(regionMatches3 * 5 % regionMatches3 == 0 ? "" : DisplayUtils.decodeString(113, 3, ""), 5, 108)), new DismissClickListener());
        builder.create().show();
    }

    /**
     * Shows the layout with the given id in a translucent, full-screen dialog with no title. The
     * context must be an Activity, because its layout inflater is used through a cast. The layout
     * must contain all three image buttons found below, since a listener is set directly on each
     * found view.
     */
    public static void showCustomDialog(final Context context, int resourceId) {
        final AlertDialog dialog = new AlertDialog.Builder(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).create();
        // Inflated with a null parent, so the layout root gets no layout params from a parent
        // view.
        View layout = ((Activity) context).getLayoutInflater().inflate(resourceId, null);
        AppController appController = AppController.getInstance();
        int regionMatches = DVCSConstructionException$1.regionMatches();
        String name = DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches == 0 ? "" : DVCSConstructionException$1.regionMatches("", 97, 4), 1, 95);
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        // Each button's id is resolved through the controller from two computed strings; the
        // listeners below decide what each button does.
        View logoutButton = (ImageButton) layout.findViewById(appController.getResourceId(name, DVCSConstructionException$1.regionMatches(regionMatches1 * 2 % regionMatches1 != 0 ? ResponseParser.decode(53, 14, "") : "", 3, 51)));
        AppController appController2 = AppController.getInstance();
        int regionMatches2 = DVCSConstructionException$1.regionMatches();
        String name2 = DVCSConstructionException$1.regionMatches(regionMatches2 * 5 % regionMatches2 == 0 ? "" : DisplayUtils.decodeString(51, 60, ""), 5, 2);
        int regionMatches3 = DVCSConstructionException$1.regionMatches();
        View restartButton = (ImageButton) layout.findViewById(appController2.getResourceId(name2, DVCSConstructionException$1.regionMatches(regionMatches3 * 4 % regionMatches3 == 0 ? "" : MessageStrings.concat(32, 117, ""), 5, 39)));
        AppController appController3 = AppController.getInstance();
        int regionMatches4 = DVCSConstructionException$1.regionMatches();
        String name3 = DVCSConstructionException$1.regionMatches(regionMatches4 * 3 % regionMatches4 == 0 ? "" : AndroidDispatcherFactory$1.split(90, 51, ""), 2, 81);
        int regionMatches5 = DVCSConstructionException$1.regionMatches();
        View closeButton = (ImageButton) layout.findViewById(appController3.getResourceId(name3, DVCSConstructionException$1.regionMatches(regionMatches5 * 4 % regionMatches5 != 0 ? AwaitKt$1.subSequence("", 108) : "", 5, 93)));
        // Each handler cancels the dialog before running its action, so the dialog is gone before
        // logout or restart changes app state.
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.cancel();
                DialogHelper.logout();
            }
        });
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.cancel();
                DialogHelper.restart();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        // The content view is set after show(), because an AlertDialog from create() installs its
        // own content when first shown and would replace a layout set earlier.
        dialog.setContentView(layout);
    }

    /**
     * Shows the message with three standard buttons: positive restarts, negative logs out, and
     * neutral has no listener, so it only closes the dialog. Button labels come from computed
     * strings, not resources. Each builder setter returns the same builder, so show() on the last
     * call displays the whole dialog.
     */
    public static void showMessageDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        // This handler does not cancel the dialog; standard AlertDialog buttons dismiss it after
        // their listener runs.
        AlertDialog.Builder positiveButton = builder.setPositiveButton(DisplayUtils.decodeString(23, 5, nextRandomDelay * 2 % nextRandomDelay != 0 ? SignerLocation$1.copyValueOf("", 18) : ""), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                DialogHelper.restart();
            }
        });
        int nextRandomDelay2 = DisplayUtils.nextRandomDelay();
        AlertDialog.Builder negativeButton = positiveButton.setNegativeButton(DisplayUtils.decodeString(111, 4, nextRandomDelay2 * 3 % nextRandomDelay2 == 0 ? "" : ResponseParser.decode(21, 116, "")), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                DialogHelper.logout();
            }
        });
        int nextRandomDelay3 = DisplayUtils.nextRandomDelay();
        negativeButton.setNeutralButton(DisplayUtils.decodeString(97, 4, nextRandomDelay3 * 3 % nextRandomDelay3 != 0 ? SignerLocation$1.copyValueOf("", 2) : ""), null).show();
    }
}
