package app.tasks2;

import app.ui.TextInputField;

/**
 * Applies a value to a text field once the field has finished setting its own text (posted on the
 * main thread).
 */
public final class PendingInput implements Runnable {
    public final TextInputField field;
    public final String value;
    public final int kind;

    public PendingInput(TextInputField field, String value, int kind) {
        this.field = field;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        field.applyValue(value);
    }
}
