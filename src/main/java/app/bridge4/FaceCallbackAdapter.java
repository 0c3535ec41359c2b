/*
 * Exposes a CardInfo as a CommandHandler: handle resets the card, getName returns the card's
 * subtitle and reset does nothing.
 */
package app.bridge4;

import app.cards.CardInfo;
import app.command.CommandHandler;

public final class FaceCallbackAdapter implements CommandHandler {
    public final CardInfo cardView;

    @Override
    public final void reset() {
    }

    @Override
    public final boolean handle(String command) {
        this.cardView.reset();
        // The card is reset whatever the command string is, and false is returned for every
        // command.
        return false;
    }

    @Override
    public final String getName() {
        return this.cardView.getSubtitle();
    }

    public FaceCallbackAdapter(CardInfo cardView) {
        this.cardView = cardView;
    }
}
