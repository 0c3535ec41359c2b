package app.pages;

import java.util.List;

import screens.CodedPage;

/** A card source that names its input registers (hidden ids) and its result registers (visible ids). */
public interface ListResultCollector extends ResultCollector, CodedPage {
    List<Integer> getHiddenIds();

    List<Integer> getVisibleIds();

    @Override
    default List<Integer> getLanguageCodes() {
        return getHiddenIds();
    }

    @Override
    default List<Integer> getCountryCodes() {
        return getVisibleIds();
    }
}
