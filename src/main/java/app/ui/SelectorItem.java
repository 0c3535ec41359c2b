package app.ui;

import java.io.Serializable;

/**
 * Data class for {@link app.ui.widget.SelectorView} items.
 * Holds display label, hint text, value, and tooltip for each selectable option.
 */
public final class SelectorItem implements Serializable {

	public String label;
	public String hint;
	public String value;
	public String tooltip;
}
