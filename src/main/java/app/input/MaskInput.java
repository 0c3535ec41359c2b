package app.input;

/** An input mask that can move its cursor back to the first open slot. */
public interface MaskInput {
    void reset();
}
