/*
 * Input filter that applies each edit to the field's maskBuffer rather than the visible text, then
 * schedules validation. An empty source with every position at zero clears the buffer, and
 * deleting one character with nothing inserted calls backspace. Any other edit reaches the buffer
 * only when every inserted character is allowed and the buffer's original array is longer than the
 * current text.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;

import app.config4.ConfigurationEngine;

// Controla que si lo lectura de datos arroja mas caracteres que lo permitido
public final class BufferingInputFilter implements InputFilter {

    public final TextInputField controller;

    public BufferingInputFilter(TextInputField controller) {
        this.controller = controller;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {

        ConfigurationEngine.getInstance().startup();
        String result = "";

        Objects.toString(charSequence);

        Objects.toString(spanned);

        String substring = charSequence.toString().substring(start, end);

        // si no hay caracteres disponibles, borrar desde backspace.
        if (charSequence.length() == 0 && start == 0 && end == 0 && dstart == 0 && dend == 0) {
            while (this.controller.maskBuffer.value().length() > 0) {
                this.controller.maskBuffer.backspace();
            }
        } else if (charSequence.length() != 0 || dstart != dend - 1) {
            boolean isAllowed = true;
            for (int i = 0; i < substring.length(); i++) {
                if (!this.controller.allowedChars.equals("") && !controller.allowedChars.contains(substring.substring(i, i + 1))) {
                    isAllowed = false;
                    break;
                }
            }

            if (isAllowed) {
                // Capacity check: with an original length of 4 and 3 characters already shown,
                // input is still taken, but with 4 shown it is refused.
                boolean teclaSuficiente = this.controller.maskBuffer.original.length > spanned.length();

                if (teclaSuficiente) {
                    for (int i = 0; i < charSequence.length(); i++) {
                        this.controller.maskBuffer.input(charSequence.charAt(i));
                    }
                    this.controller.maskBuffer.value();

                    this.controller.scheduleValidation();
                    // Null accepts the edit as typed, while the empty result returned below
                    // rejects it and leaves the visible text unchanged.
                    return null;
                }
            }
        } else {
            this.controller.maskBuffer.backspace();
        }
        this.controller.scheduleValidation();
        return result;
    }
}
