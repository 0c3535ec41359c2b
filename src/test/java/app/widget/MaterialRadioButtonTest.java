package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import androidx.core.widget.CompoundButtonCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A radio button on theme colours: checked takes colorControlActivated, the other states fade colorOnSurface. */
@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    @Test
    public void themeColoursTintEachStateAndFalseClearsThem() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        MaterialRadioButton button = new MaterialRadioButton(themed, null);
        button.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);

        TypedValue activated = new TypedValue();
        button.getContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.colorControlActivated, activated, true);
        int checked = tint.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        int unchecked = tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0);
        int disabledChecked = tint.getColorForState(new int[] {android.R.attr.state_checked}, 0);
        int disabled = tint.getColorForState(new int[] {}, 0);
        assertEquals(activated.data | 0xFF000000, checked);
        assertEquals(disabled, disabledChecked);
        // 54% of colorOnSurface (black) over white is darker than 38%
        assertEquals(true, (unchecked & 0xFF) < (disabled & 0xFF));

        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }
}
