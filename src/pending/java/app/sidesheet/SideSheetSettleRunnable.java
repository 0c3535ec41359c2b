/*
 * Runnable that reads a View from sheet.p and passes its stored state, that View and false to
 * sheet.z, doing nothing when the View is null.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;
    public SideSheetSettleRunnable(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }
    @Override
    public final void run() {
        SideSheetBehavior sheet = this.sheet;
        View view = (View) sheet.p.get();
        // A null View skips the call entirely.
        if (view != null) {
            sheet.z(state, view, false);
        }
    }
}
