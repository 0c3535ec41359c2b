/*
 * Receiver for background color, border and image settings, with the same signatures as the
 * matching setters on PageRenderer.
 */
package render;

public interface StyleSink {
    void setBackgroundColor(Integer color);
    void setBorder(BackgroundModel.ShapeHolder.BorderSide side, Integer width, Integer color);
    void setBackgroundImage(String path);
}
