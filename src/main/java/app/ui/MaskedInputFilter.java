/*
 * Input filter that applies each edit to the field's maskBuffer and then, for deletions and
 * allowed insertions, rewrites the TextInputView with the buffer's rendered text. It always
 * returns an empty string, so Android discards the raw edit and only the rendered text is shown.
 * Clearing, single-character deletion and insertion are handled separately, and each path ends by
 * scheduling validation.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;

import app.config4.ConfigurationEngine;
import app.ui.widget.TextInputView;

import mask.PlusMask;

// Filtra el input de datos para enmascarar
public final class MaskedInputFilter implements InputFilter {
    public final  TextInputField controller;

    public MaskedInputFilter(TextInputField textInputField) {
        this.controller = textInputField;
    }

    @Override
    public final CharSequence filter(CharSequence s, int start, int end, Spanned spanned, int dstart, int dend) {
        ConfigurationEngine.getInstance().startup();
        String result = "";

        Objects.toString(s);
        Objects.toString(spanned);

        String substring = s.toString().substring(start, end);
        if (s.length() == 0 && start == 0 && end == 0 && dstart == 0 && dend == 0) {
            String value = this.controller.maskBuffer.value();

            // Minimum value length that clearing never goes below: 2 for a PlusMask buffer, 0 for
            // any other.
            int length = this.controller.maskBuffer.getClass() == PlusMask.class ? 2 : 0;
            // borra caracteres mientras el valor supere la longitud minima
            do {
                if (this.controller.maskBuffer.value().length() <= length) {
                    this.controller.scheduleValidation();
                    return result;
                }
                this.controller.maskBuffer.value();
                this.controller.maskBuffer.backspace();
            } while (!value.equals(this.controller.maskBuffer.value()));
        } else if (s.length() != 0 || dstart != dend - 1) {
            boolean isAllowed = true;
            int i = 0;
            while (true) {
                if (i >= substring.length()) {
                    break;
                } else if (!this.controller.allowedChars.equals("") && !this.controller.allowedChars.contains(substring.substring(i, i + 1))) {
                    isAllowed = false;
                    break;
                } else {
                    i++;
                }
            }
            if (isAllowed) {
                // Characters are fed to the mask one at a time; if any character failed the check
                // above, none are fed and the view is not rewritten.
                for (char c : substring.toCharArray()) {
                    String render = this.controller.maskBuffer.render();
                    this.controller.maskBuffer.input(c);
                    String render2 = this.controller.maskBuffer.render();
                    this.controller.maskBuffer.value();
                    this.controller.maskBuffer.render();
                    if (render.length() < render2.length()) {
                        render2.substring(render.length());
                    }
                }
                ((TextInputView) this.controller.inputView).setFilters(new InputFilter[0]);
                ((TextInputView) this.controller.inputView).setText(this.controller.maskBuffer.render());
                ((TextInputView) this.controller.inputView).setFilters(new InputFilter[]{this.controller.digitsFilter});
                ((TextInputView) this.controller.inputView).setCursorVisible(false);
                ((TextInputView) this.controller.inputView).setSelection(((TextInputView) this.controller.inputView).getText().length());
            }
        } else {
            // Deleting one character with nothing inserted becomes a single buffer backspace,
            // followed by the same view refresh as an insertion.
            this.controller.maskBuffer.backspace();
            ((TextInputView) this.controller.inputView).setFilters(new InputFilter[0]);
            ((TextInputView) this.controller.inputView).setText(this.controller.maskBuffer.render());
            ((TextInputView) this.controller.inputView).setFilters(new InputFilter[]{this.controller.digitsFilter});
            ((TextInputView) this.controller.inputView).setCursorVisible(false);
            ((TextInputView) this.controller.inputView).setSelection(((TextInputView) this.controller.inputView).getText().length());
        }
        this.controller.scheduleValidation();
        return result;
    }
}
