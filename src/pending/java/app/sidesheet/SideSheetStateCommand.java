/*
 * Accessibility command that passes its stored state to sheet.x whenever it is invoked, without
 * using the view argument.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int state;
    public SideSheetStateCommand(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }
    @Override
    public final boolean a(View view) {
        int flags = SideSheetBehavior.w;
        sheet.x(state);
        // Always reports the command as performed, whatever sheet.x did.
        return true;
    }
}
