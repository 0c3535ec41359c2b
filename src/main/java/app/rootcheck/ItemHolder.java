/*
 * Wraps the given list as an ItemLoader.Result, storing the same list without copying it.
 */
package app.rootcheck;

import items.ItemLoader;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder implements ItemLoader.Result {
    public final List items;

    public ItemHolder(ArrayList list) {
        this.items = list;
    }
}
