package app.storage2;

/**
 * How many leading characters of a stored file's name order the files (NameComparator). The tree names
 * no length for this part of the names, so it is 0: no character takes part and the files keep the
 * order they are listed in.
 */
public final class ClickAction {
    public static int prefixLength = 0;

    private ClickAction() {
    }
}
