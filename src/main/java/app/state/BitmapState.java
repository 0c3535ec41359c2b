package app.state;

/** A view's state when its outline comes from a bitmap: the shadow is drawn from the bitmap's alpha. */
public interface BitmapState {
}
