package app.webview;

import android.webkit.PermissionRequest;

import app.action.ActionHandler;

/** Answers a page's permission request once the app's own permission prompt has been answered. */
public final class PermissionGrantCallback implements ActionHandler {
    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrantCallback(PermissionRequest request, String[] resources) {
        this.request = request;
        this.resources = resources;
    }

    @Override
    public void onResult(ActionKind kind) {
        if (kind == ActionKind.GRANTED) {
            request.grant(resources);
        } else {
            request.deny();
        }
    }
}
