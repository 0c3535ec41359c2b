package app.ui2;

import app.dialog.DismissListener;

/** The positive button of DialogRunnable's message: it closes the dialog. */
public final class PositiveButtonListener extends DismissListener {
}
