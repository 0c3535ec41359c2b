package app.bridge4;

import app.ui.ComponentBase;

import java.util.Comparator;

public final class SortByNumberComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.parseInt(((ComponentBase) obj).label) - Integer.parseInt(((ComponentBase) obj2).label);
    }
}
