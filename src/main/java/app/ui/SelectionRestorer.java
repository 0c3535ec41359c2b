/*
 * Restores the caret of an EditText after its text changes, then makes the caret visible. The
 * target is the requested position when that position is valid, and otherwise a position based on
 * the text length.
 */
package app.ui;

import android.widget.EditText;

public final class SelectionRestorer implements Runnable {

    public final String text;
    public final int position;
    public final EditText editText;

    public SelectionRestorer(EditText editText, int position, String text) {
        this.editText = editText;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void run() {
        String currentText = editText.getText().toString();
        int selection = currentText.length();
        // Example with the stored text "abcd" (length 4) and position 2: if the field now holds 5
        // characters, the caret goes to 2; if it holds 3, the caret goes to the end at 3. An
        // out-of-range position puts the caret at 4.
        if (this.position >= 0 && this.position <= this.text.length()) {
            if (selection >= this.text.length()) {
                selection = this.position;
            }
        } else {
            selection = this.text.length();
        }

        this.editText.setSelection(selection);
        this.editText.setCursorVisible(true);
    }


}
