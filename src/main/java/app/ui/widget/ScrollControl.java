/*
 * Lets a container switch its scrolling on or off.
 */
package app.ui.widget;

public interface ScrollControl {
    void setScrollingEnabled(boolean enabled);
}
