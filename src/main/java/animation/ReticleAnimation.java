package animation;

/** What the scan overlay shows for one document side or part: its title, message and layout style. */
public final class ReticleAnimation {
    public final String title;
    public final String message;
    public final int layoutStyle;

    public ReticleAnimation(String title, String message, int layoutStyle) {
        this.title = title;
        this.message = message;
        this.layoutStyle = layoutStyle;
    }
}
