package app.photo;

import app.action.ActionHandler;

public final class BoundActionHandler implements ActionHandler {
    public final ImagePicker picker;
    public final String value;

    public BoundActionHandler(ImagePicker imagePicker, String value) {
        this.picker = imagePicker;
        this.value = value;
    }

    /**
     * Accepted opens the gallery with value. Declined reports code 103. Other kinds do nothing.
     */
    @Override // app.action.ActionHandler
    public final void onAction(ActionHandler.ActionKind kind) {
        ImagePicker imagePicker = this.picker;
        if (kind == ActionHandler.ActionKind.ACCEPTED) {
            imagePicker.launchGallery(this.value);
        } else if (kind == ActionHandler.ActionKind.DECLINED) {
            imagePicker.listener.onProgress(103);
        }
    }
}
