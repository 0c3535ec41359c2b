package app.cards.view;

/**
 * The card spacing of a carousel as the configuration gives it; CardSpacingDecoration reads its level.
 */
public final class SpacingConfig {
    public final String level;

    public SpacingConfig(String level) {
        this.level = level;
    }
}
