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
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {

        ConfigurationEngine.getInstance().startup();
        String result = "";

        Objects.toString(charSequence);

        Objects.toString(spanned);

        String substring = charSequence.toString().substring(i, i2);

        // si no hay caracteres disponibles, borrar desde backspace.
        if (charSequence.length() == 0 && i == 0 && i2 == 0 && i3 == 0 && i4 == 0) {
            while (this.controller.maskBuffer.value().length() > 0) {
                this.controller.maskBuffer.backspace();
            }
        } else if (charSequence.length() != 0 || i3 != i4 - 1) {
            boolean isAllowed = true;
            for (int i5 = 0; i5 < substring.length(); i5++) {
                if (!this.controller.allowedChars.equals("") && !controller.allowedChars.contains(substring.substring(i5, i5 + 1))) {
                    isAllowed = false;
                    break;
                }
            }

            if (isAllowed) {
                boolean teclaSuficiente = this.controller.maskBuffer.original.length > spanned.length();

                if (teclaSuficiente) {
                    for (int i7 = 0; i7 < charSequence.length(); i7++) {
                        this.controller.maskBuffer.input(charSequence.charAt(i7));
                    }
                    this.controller.maskBuffer.value();

                    this.controller.scheduleValidation();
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
