/*
 * Contract for a card that exposes a title and a subtitle and can be reset.
 */
package app.cards;

public interface CardInfo {
    String getSubtitle();

    String getTitle();

    void reset();
}
