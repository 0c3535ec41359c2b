/*
 * Runnable that shows a popup for an item through ActionRouter.showPopup and then sets a shared
 * AtomicBoolean to true. The thread holding the same flag can read it to learn that the popup call
 * has returned.
 */
package app.bridge4;

import java.util.concurrent.atomic.AtomicBoolean;

import app.bridge2.NamedEntity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

public final class PopupRunnable implements Runnable {
    public final ActionRouter owner;
    public final NamedEntity item;
    public final ConfigurationVisualComponentVTPopup popup;
    public final AtomicBoolean done;

    public final void run() {
        this.owner.showPopup(this.item, this.popup);
        // The flag is set only after showPopup returns; if that call throws, it stays false.
        this.done.set(true);
    }

    public PopupRunnable(ActionRouter owner, NamedEntity item, ConfigurationVisualComponentVTPopup popup, ScreenRenderer dialog, AtomicBoolean done) {
        this.owner = owner;
        this.item = item;
        this.popup = popup;
        this.done = done;
    }
}
