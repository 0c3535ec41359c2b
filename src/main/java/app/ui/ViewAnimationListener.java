/*
 * Waits for the animation to end, then resolves the owner item's session the same way a list click
 * does and sends eventName with it; start and repeat callbacks do nothing.
 */
package app.ui;

import android.animation.Animator;

import app.session2.CachedSession;
import app.ui2.AppController;
import app.bridge2.NamedEntity;
import app.bridge4.Navigator;

/**
 * Sends the configured event message once the animation ends.
 */
public final class ViewAnimationListener implements Animator.AnimatorListener {

    public final String eventName;
    public final SwipeDismisser owner;

    public ViewAnimationListener(SwipeDismisser owner, String eventName) {
        this.owner = owner;
        this.eventName = eventName;
    }

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationRepeat(Animator animation) {}

    /**
     * Android's Animator calls onAnimationEnd after onAnimationCancel, so a cancelled animation
     * still sends the message.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {}
    
    @Override
    public final void onAnimationEnd(Animator animation) {
        CachedSession sess = null;
        // Get the current session
        SwipeDismisser owner = this.owner;
        NamedEntity session = owner.item;
        // sess stays null unless the item exists and is not enabled; a ready item defers to
        // Navigator.current.
        if (session != null && !session.isEnabled()) {
            if (session.isReady()) {
                session = Navigator.current;
            }
            sess = CachedSession.findCached(session != null ? session.getName() : null);
        }
        // Send only when an event name is set
        if (this.eventName != null && !this.eventName.isEmpty()) {
            AppController.getInstance().sendMessage(this.eventName, sess);
        }
    }
}
