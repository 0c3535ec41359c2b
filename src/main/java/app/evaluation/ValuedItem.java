package app.evaluation;

/** An item with an id, a label and a value. */
public class ValuedItem extends Item {
    public final String value;

    public ValuedItem(String id, String label, String value) {
        super(id, label);
        this.value = value;
    }
}
