package collections;

/** An item of an item list (ItemList); the app reads none of its members. */
public interface Item {
}
