package app.compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** Compound-button helpers on every API level. */
public final class CompoundButtons {
    private CompoundButtons() {
    }

    /** The tint of a compound button's button drawable. */
    public static final class CompoundButtonTint {
        private CompoundButtonTint() {
        }

        public static void setTint(CompoundButton button, ColorStateList tint) {
            CompoundButtonCompat.setButtonTintList(button, tint);
        }

        public static ColorStateList getTint(CompoundButton button) {
            return CompoundButtonCompat.getButtonTintList(button);
        }
    }
}
