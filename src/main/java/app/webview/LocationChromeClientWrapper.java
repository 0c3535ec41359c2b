/*
 * Assembles a nested handler chain: a LocationPermissionChromeClient wrapping next is given to a
 * FileChooserHandler, and that handler becomes this wrapper's base-class target.
 */
package app.webview;

import android.webkit.WebChromeClient;

import net.dorlevan.VTCommonActivity;

public final class LocationChromeClientWrapper extends BaseChromeHandler {

    public LocationChromeClientWrapper(
            final RequestCodeGenerator requestCodeGenerator,
            final VTCommonActivity activity,
            final WebChromeClient next) {
        super(new FileChooserHandler(
                requestCodeGenerator, activity, new LocationPermissionChromeClient(activity, next)));
    }
}
