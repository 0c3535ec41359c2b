package app.ui.switchbox;

/** What a ToggleView keeps for its animations; the view builds each animator itself, so it holds nothing yet. */
public final class AnimationHelper {
}
