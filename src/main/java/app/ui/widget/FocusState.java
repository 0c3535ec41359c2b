/*
 * Declares hooks to switch a view's interaction off and on, and to save and reapply pending focus.
 */
package app.ui.widget;

public interface FocusState {

	void disableInteraction();

	void savePendingFocus();

	void enableInteraction();

	void applyPendingFocus();
}
