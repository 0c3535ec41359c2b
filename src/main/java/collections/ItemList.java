/*
 * A named, located element that carries a list of items.
 */
package collections;

import geo.Location;

import model.Element;

import java.util.ArrayList;
import java.util.List;

public final class ItemList extends Element {
    public final List<Item> items;

    public ItemList(String name, Location location, ArrayList items) {
        super(name, location);
        // The list passed in is stored as the same object, so later changes to it show through
        // getItems.
        this.items = items;
    }

    public final List<Item> getItems() {
        return items;
    }
}
