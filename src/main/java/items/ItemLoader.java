package items;

/** Loads items in the background and hands them to a result holder. */
public interface ItemLoader {
    /** Receives the loaded items. */
    interface Result {
    }
}
