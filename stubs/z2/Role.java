// Stand-in for the native-library loader (an obfuscated library class, z2.Role) that the flex layout
// calls before it uses Yoga. Yoga is a plain Java stand-in here (stubs/com/facebook/yoga), so there
// is no native library to load: assign() loads nothing.
package z2;

import android.content.Context;

import java.io.IOException;

public final class Role {
    public static final int DEFAULT_ROLE = 0;

    private Role() {
    }

    public static void assign(Context context, int index, int role) throws IOException {
    }
}
