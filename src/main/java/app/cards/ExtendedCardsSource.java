/*
 * A CardsSource that also reports lists of visible and hidden integer ids.
 */
package app.cards;

import java.util.List;

public interface ExtendedCardsSource extends CardsSource {
    List<Integer> getHiddenIds();

    List<Integer> getVisibleIds();
}
