/*
 * Input filter that keeps only the inserted characters found in the field's allowedChars and drops
 * the rest; a null or empty allowedChars lets every character through.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;

import app.config4.ConfigurationEngine;

// filtra que solo los caracteres permitidos sean aceptados
public final class AllowedCharsFilter implements InputFilter {
    public final TextInputField controller;

    public AllowedCharsFilter(TextInputField textInputField) {
        this.controller = textInputField;
    }

    @Override
    public final CharSequence filter(CharSequence s, int start, int end, Spanned spanned, int dstart, int dend) {

        ConfigurationEngine.getInstance().startup();

        Objects.toString(s);
        Objects.toString(spanned);

        // Only the inserted range from start to end is examined, and the destination text is never
        // consulted.
        String filtered = s.toString().substring(start, end);

        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < filtered.length(); index++) {
            String charToSend = filtered.substring(index, index + 1);
            if (this.controller.allowedChars == null || this.controller.allowedChars.equals("") || this.controller.allowedChars.contains(charToSend)) {
                sb.append(charToSend);
            }
        }

        // Returning null tells Android to accept the source unchanged, so one typed character that
        // passes stays as it is; otherwise the kept characters replace the insertion, and an empty
        // result rejects it.
        if (sb.length() == 1 && filtered.length() == 1) {
            return null;
        }
        return sb.subSequence(0, sb.length());
    }
}
