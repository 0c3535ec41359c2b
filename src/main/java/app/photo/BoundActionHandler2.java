package app.photo;

import app.action.ActionHandler;

public final class BoundActionHandler2 implements ActionHandler {
    public final ImagePicker picker;
    public final String value;

    public BoundActionHandler2(ImagePicker imagePicker, String value) {
        this.picker = imagePicker;
        this.value = value;
    }

    /**
     * Accepted opens the camera with value. Declined reports code 101. Other kinds do nothing.
     */
    @Override // app.action.ActionHandler
    public final void onAction(ActionHandler.ActionKind kind) {
        ImagePicker imagePicker = this.picker;
        if (kind == ActionHandler.ActionKind.ACCEPTED) {
            imagePicker.launchCamera(this.value);
        } else if (kind == ActionHandler.ActionKind.DECLINED) {
            imagePicker.listener.onProgress(101);
        }
    }
}
