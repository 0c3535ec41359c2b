package app.cards.carousel;

/**
 * Told of the card a carousel settles on; SnapCardsRecyclerView hands the position to the
 * component behind it.
 */
public interface CardsGroupListener {
}
