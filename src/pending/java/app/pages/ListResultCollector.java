package app.pages;

import java.util.List;

/** A plugin's card source that also lists which cards are shown and which hidden. */
public interface ListResultCollector extends ResultCollector {
    List<Integer> getVisibleIds();

    List<Integer> getHiddenIds();
}
