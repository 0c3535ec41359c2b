/*
 * Immutable set of display settings whose eight final fields are each set once in the constructor.
 */
package layout2;

import app.camera.DetectionMode;
import app.camera.ClickAction;

import app.layout.Padding;
import app.theme.ColorSetting;

public final class DisplayOptions {
    public final Padding padding;
    public final float size;
    public final ColorSetting color;
    public final DetectionMode shape;
    public final boolean visible;
    public final boolean italic;
    public final boolean bold;
    public final ClickAction shadow;

    /**
     * Parameters come in a different order from the field declarations, with shape and visible
     * first and shadow last, so callers must follow this signature rather than the field list.
     */
    public DisplayOptions(DetectionMode shape, boolean visible, ColorSetting color, float size, Padding padding, boolean bold, boolean italic, ClickAction shadow) {
        this.shape = shape;
        this.visible = visible;
        this.color = color;
        this.size = size;
        this.padding = padding;
        this.bold = bold;
        this.italic = italic;
        this.shadow = shadow;
    }
}
