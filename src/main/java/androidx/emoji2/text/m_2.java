package androidx.emoji2.text;

import android.widget.TextView;

/**
 * The app's own task, filed under a library package: posted to an emptied text field (mode 1) to show
 * its cursor again at the start once the hint is laid out.
 */
public final class m_2 implements Runnable {
    public final TextView field;
    public final int mode;

    public m_2(TextView field, int mode) {
        this.field = field;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            field.setCursorVisible(true);
        }
    }
}
