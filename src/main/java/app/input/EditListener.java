package app.input;

/** Told before a mask changes its text (a typed character or a backspace). */
public interface EditListener {
    void onEdit();
}
