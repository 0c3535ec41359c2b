package app.evaluation;

/** An item with an id and a label. */
public class Item {
    public final String id;
    public final String label;

    public Item(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
