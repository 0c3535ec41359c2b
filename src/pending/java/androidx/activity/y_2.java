package androidx.activity;

import app.session2.CachedSession;

import callback.Callback;

import errors.CommandException;

import android.view.View;
import android.widget.LinearLayout;

import app.ui2.SystemBarsActivity;

/**
 * The app's screen frame in this package (not an androidx class): the root layout and the content
 * layout the screen renderer inflates ({@code a}, {@code b}), and the height the screen gives its
 * content: the display height SystemBarsActivity measured, less the status bar.
 */
public final class y_2 {
    public static LinearLayout a;
    public static View b;

    private y_2() {
    }

    public static int j() {
        return SystemBarsActivity.displayHeight - SystemBarsActivity.barHeight;
    }

    /** CommandDispatcher's built-in command 141 for the session, answering on the output: its body is not in the first commit, so it fails as a command code with no command does (CommandException with the code). */
    public static void m(CachedSession session, Callback output) throws CommandException {
        throw new CommandException("141");
    }
}
