package app.cards.view;

/**
 * Which cards a carousel shows, as the configuration gives it; SnapCardsRecyclerView reads its mode.
 */
public final class CardsSource {
    public final String mode;

    public CardsSource(String mode) {
        this.mode = mode;
    }
}
