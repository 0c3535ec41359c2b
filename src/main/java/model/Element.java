package model;

import geo.Location;

/** A named element and where it stands (collections.ItemList is one, holding items). */
public abstract class Element {
    public final String name;
    public final Location location;

    protected Element(String name, Location location) {
        this.name = name;
        this.location = location;
    }
}
