package androidx.datastore.preferences.protobuf;

/** The app's outlined scaling step in this package: a value scaled by num/den, then offset. */
public final class e_2 {
    private e_2() {
    }

    public static int b(int value, int num, int den, int offset) {
        return value * num / den + offset;
    }
}
