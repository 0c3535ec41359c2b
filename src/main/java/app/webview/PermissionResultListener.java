/*
 * Turns the ActionKind from a permission request into the answer for one WebView geolocation
 * prompt: GRANTED allows the stored origin, any other kind denies it, and retain is false.
 */
package app.webview;

import android.webkit.GeolocationPermissions;

import app.action.ActionHandler;

public final class PermissionResultListener implements ActionHandler {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public PermissionResultListener(final GeolocationPermissions.Callback callback, final String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onPermissionResult(final ActionHandler.ActionKind result) {
        final boolean hasPermission = (result == ActionHandler.ActionKind.GRANTED);
        callback.invoke(origin, hasPermission, false);
    }
}
