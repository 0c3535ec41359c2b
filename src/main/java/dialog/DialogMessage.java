package dialog;

/** The texts of one scan dialog: title, message and the button that closes it. */
public class DialogMessage {
    public final String title;
    public final String message;
    public final String buttonText;

    public DialogMessage(String title, String message, String buttonText) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }
}
