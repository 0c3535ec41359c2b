package androidx.biometric;

import callback.Callback;

import errors.CommandException;

import android.view.View;

import net.dorlevan.smart.R;

/**
 * The app's own class, filed under a library package (no androidx.biometric class has these
 * members): the scanner overlays' styleable attribute sets and whether a view takes part in layout.
 */
public class u0_2 {
    /** The scanner overlay style's attributes (OverlayStyle). */
    public static final int[] b = R.styleable.MisaVioOverlay;
    /** The scan box's corner and edge drawables (ScanBoxOverlay). */
    public static final int[] c = R.styleable.ScanBoxOverlay;
    /** The box overlay's drawables (BoxOverlayStyle). */
    public static final int[] d = R.styleable.BoxOverlay;

    /** Whether the view takes part in layout: every visibility but GONE. */
    public static boolean g(View view) {
        return view.getVisibility() != View.GONE;
    }

    /** CommandDispatcher's built-in command 136, answering on the output: its body is not in the first commit, so it fails as a command code with no command does (CommandException with the code). */
    public static void h(Callback output) throws CommandException {
        throw new CommandException("136");
    }
}
