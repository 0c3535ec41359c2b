/*
 * Runnable that, when run, calls prepareCursor on the held edit text and only then makes its
 * cursor visible.
 */
package app.ui.widget;

public final class CursorShowTask implements Runnable {

    public final FixedHeightEditText view;

    public CursorShowTask(FixedHeightEditText editText) {
        this.view = editText;
    }

    @Override
    public final void run() {
        FixedHeightEditText view = this.view;
        view.prepareCursor();
        view.setCursorVisible(true);
    }
}
