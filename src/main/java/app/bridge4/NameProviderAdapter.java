/*
 * Exposes a CardInfo as a NameProvider whose cell name is the card's title;
 * EventDispatcher.subscribe stores one in PageRegistry under the page id.
 */
package app.bridge4;

import app.cards.CardInfo;
import app.pages.NameProvider;

public final class NameProviderAdapter implements NameProvider {
    public final CardInfo cardView;

    @Override
    public final String cellName() {
        return this.cardView.getTitle();
    }

    public NameProviderAdapter(CardInfo cardView) {
        this.cardView = cardView;
    }
}
