/*
 * Keeps the arguments of a share that is waiting on a permission request, so the share can resume
 * when the result arrives. A GRANTED action re-runs ImageShareHandler.shareBitmap with the saved
 * values. DENIED reports 101, the same code shareImage uses when it does not ask. Any other kind
 * does nothing.
 */
package share;

import app.bridge2.ContextKey;
import app.bridge2.NamedEntity;

import app.result3.ShareCallback;

import app.action.ActionHandler;

import result.ResultCallback;

public final class ShareRequest implements ActionHandler {
    /**
     * This is typed as ResultCallback, but the constructor accepts only a ShareCallback, so the
     * cast on denial holds.
     */
    public final ResultCallback callback;
    public final String fileName;
    public final int shareMode;
    public final ImageShareHandler sharer;
    public final String imageId;
    public final NamedEntity target;
    public final String viewId;
    public final String packageName;

    public ShareRequest(ImageShareHandler sharer, ContextKey target, String viewId, int shareMode, String imageId, String packageName, String fileName, ShareCallback callback) {
        this.sharer = sharer;
        this.target = target;
        this.viewId = viewId;
        this.shareMode = shareMode;
        this.imageId = imageId;
        this.packageName = packageName;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public final void onAction(ActionHandler.ActionKind action) {
        if (action == ActionHandler.ActionKind.GRANTED) {
            this.sharer.shareBitmap(this.target, this.viewId, this.shareMode, this.imageId, this.packageName, this.fileName, this.callback);
        } else if (action == ActionHandler.ActionKind.DENIED) {
            ((ShareCallback) this.callback).onResult(101);
        }
    }
}
