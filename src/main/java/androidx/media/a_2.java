package androidx.media;

import errors.CommandException;

import java.util.Random;

/** The app's hidden-string helper in this package: a seed, and the text handed back unchanged (no decoding). */
public final class a_2 {
    private a_2() {
    }

    public static int a() {
        return new Random().nextInt(75) + 1;
    }

    public static String g(int seedAdd, int size, String text) {
        return text;
    }

    /** CommandDispatcher's built-in command 120: its body is not in the first commit, so it fails as a command code with no command does (CommandException with the code). */
    public static void k() throws CommandException {
        throw new CommandException("120");
    }
}
