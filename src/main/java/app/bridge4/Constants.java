/*
 * Declares a zero DEFAULT constant; the static block constructs one instance when the class loads.
 */
package app.bridge4;

import java.util.HashMap;

public final class Constants {
    public static final int DEFAULT = 0;

    public Constants() {
        new HashMap();
    }

    static {
        new Constants();
    }
}
