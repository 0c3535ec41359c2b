/*
 * Supplies cards by filling two string lists for a ContextKey, reports the card count and selected
 * index, and accepts a listener.
 */
package app.cards;

import app.bridge2.ContextKey;

import java.util.ArrayList;

public interface CardsSource {
    void fillCards(ContextKey contextKey, ArrayList<String> arrayList, ArrayList<String> arrayList2);

    int getCardCount();

    int getSelectedIndex();

    void setListener(CardsCallback cardsCallback);
}
