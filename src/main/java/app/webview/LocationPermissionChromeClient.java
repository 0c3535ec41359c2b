/*
 * Decides WebView geolocation prompts in stages. Two hasRequestedPermission checks gate
 * everything, and two isPermissionGranted checks allow the origin at once. Otherwise runtime
 * permissions are requested through PermissionHelper with a PermissionResultListener that answers
 * the prompt later. Every path either invokes the callback itself or passes it to that listener,
 * and retain is always false, so WebView asks again on the next prompt.
 */
package app.webview;

import app.util2.ResponseParser;

import android.app.Activity;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import app.ui2.AppController;
import app.ui.DisplayUtils;
import app.bridge4.PermissionHelper;
import app.text.CryptoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.action.ActionHandler;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * ChromeClient that handles geolocation permission prompts, requesting the runtime
 * permissions through the given Activity when they are not granted yet.
 */
public final class LocationPermissionChromeClient extends BaseChromeHandler {

    /**
     * Used only as the Activity passed to PermissionHelper.requestPermissions.
     */
    public final Activity activity;

    public LocationPermissionChromeClient(final VTCommonActivity activity, final WebChromeClient next) {
        super(next);
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        final AppController appController = AppController.getInstance();
        // Each seed is used as a divisor in the ternary below, so a zero seed makes % throw
        // ArithmeticException.
        final int seed = ResponseParser.seed();
        boolean isGrantedPermission = appController.hasRequestedPermission(ResponseParser.decode(1, 86,
                seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(24, "") : ""));

        // The second check runs only when the first passed, so both must hold to continue.
        if (isGrantedPermission) {
            final AppController appController2 = AppController.getInstance();
            final int seed2 = ResponseParser.seed();
            isGrantedPermission = appController2.hasRequestedPermission(ResponseParser.decode(5, 32,
                    seed2 * 3 % seed2 != 0 ? ResponseParser.decode(19, 50, "") : ""));
        }

        if (!isGrantedPermission) {
            // Denied without asking the user; false for retain keeps WebView from caching this
            // answer.
            callback.invoke(origin, false, false);
            return;
        }

        final AppController appController3 = AppController.getInstance();
        final int seed3 = ResponseParser.seed();
        // Despite its name, this holds isPermissionGranted results, not request history.
        boolean hasAllPermissionRequested = appController3.isPermissionGranted(ResponseParser.decode(2, 89,
                seed3 * 3 % seed3 != 0 ? DVCSConstructionException$1.regionMatches("", 46, 4) : ""));

        if (hasAllPermissionRequested) {
            final AppController appController4 = AppController.getInstance();
            final int seed4 = ResponseParser.seed();
            hasAllPermissionRequested = appController4.isPermissionGranted(ResponseParser.decode(3, 9,
                    seed4 * 5 % seed4 != 0 ? MessageStrings.concat(97, 88, "") : ""));
        }

        // Both names are already granted, so the origin is allowed without any request.
        if (hasAllPermissionRequested) {
            callback.invoke(origin, true, false);
            return;
        }

        final AppController appController5 = AppController.getInstance();
        final int seed5 = ResponseParser.seed();
        // From here on exactly one request is made; which names are requested depends on this
        // result and the next isPermissionGranted result.
        boolean isGranted = appController5.isPermissionGranted(ResponseParser.decode(2, 25,
                seed5 * 4 % seed5 != 0 ? CryptoHelper.decryptString(24, 20, "") : ""));
        // One listener serves whichever branch below fires, and it answers the prompt from the
        // ActionKind it is given.
        ActionHandler actionHandler = new PermissionResultListener(callback, origin);

        if (isGranted) {
            final int seed6 = ResponseParser.seed();
            // Request code -1 is passed on every call here; only the one decoded name is
            // requested.
            PermissionHelper.requestPermissions(activity, actionHandler, -1, new String[]{
                    ResponseParser.decode(2, 53,
                            seed6 * 4 % seed6 == 0 ? "" : AndroidDispatcherFactory$1.split(13, 91, ""))});
            return;
        }

        final AppController appController6 = AppController.getInstance();
        final int seed7 = ResponseParser.seed();
        isGranted = appController6.isPermissionGranted(ResponseParser.decode(2, 119,
                seed7 * 5 % seed7 == 0 ? "" : AndroidDispatcherFactory$1.split(71, 98, "")));

        if (isGranted) {
            final int seed8 = ResponseParser.seed();
            PermissionHelper.requestPermissions(activity, actionHandler, -1, new String[]{
                    ResponseParser.decode(4, 13,
                            seed8 * 4 % seed8 == 0 ? "" : DisplayUtils.decodeText(83, 12, ""))});
        } else {
            // Neither fallback check passed, so both names are requested together in one call.
            final String[] permissions = new String[2];
            final int seed9 = ResponseParser.seed();
            permissions[0] = ResponseParser.decode(2, 70,
                    seed9 * 4 % seed9 == 0 ? "" : SignerLocation$1.copyValueOf("", 62));
            final int seed10 = ResponseParser.seed();
            permissions[1] = ResponseParser.decode(3, 54,
                    seed10 * 3 % seed10 != 0 ? DisplayUtils.decodeText(79, 15, "") : "");
            PermissionHelper.requestPermissions(activity, actionHandler, -1, permissions);
        }
    }
}
