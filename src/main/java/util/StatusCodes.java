package util;

/** The code a recognizer or processing state is reported and compared by: the state's own number. */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static int toCode(int state) {
        return state;
    }
}
