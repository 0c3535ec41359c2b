package enums;

/** Enum positions as the code reads them: a constant's ordinal, and the int constants of enums kept as ints. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }

    /** The constants of an enum of n values kept as ints: 1 to n (0 stands for null). */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] ordinals(int n) {
        return values(n);
    }
}
