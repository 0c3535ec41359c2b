/*
 * Single-method source of the current Screen state.
 */
package app.ui2;

import app.model5.Screen;

public interface StateSource {
	Screen getState();
}
