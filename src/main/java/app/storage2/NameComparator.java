/*
 * Orders files by the first ClickAction.prefixLength characters of their names, so names sharing
 * that prefix compare equal; a shorter name throws StringIndexOutOfBoundsException.
 */
package app.storage2;

import java.io.File;
import java.util.Comparator;

public final class NameComparator implements Comparator<File> {
    @Override
    public final int compare(File file1, File file2) {
        int prefixLength = ClickAction.prefixLength;
        return file1.getName().substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
    }
}
