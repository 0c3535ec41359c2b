package reticle.animation;

import dialog.DialogMessage;

/** The texts of one scan overlay dialog (title, message, button), as the overlay hands them out. */
public final class TextCaption extends DialogMessage {
    public TextCaption(String title, String message, String buttonText) {
        super(title, message, buttonText);
    }
}
