package app.money;

/** One position of a slot mask: the character it shows and whether the user fills it. */
public final class MaskSlot {
    public String value;
    public boolean editable;
    public String patternKey;
}
