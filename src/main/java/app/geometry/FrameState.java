package app.geometry;

import app.ui.widget.ComponentView;

/**
 * Where a flex component sits: its absolute offsets (percentages and fixed values, -1 when unset),
 * its position, stacking order and kind, and whether it holds absolutely positioned children.
 */
public final class FrameState {
    public float aleftPercentage = -1.0F;
    public float aleftFixed = -1.0F;
    public float atopPercentage = -1.0F;
    public float atopFixed = -1.0F;
    public int xPosition = 0;
    public int yPosition = 0;
    public int zIndex = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;
    public boolean containsAbsolutePositionChildren = false;

    public FrameState(int flags) {
    }

    public FrameState() {
        this(0);
    }
}
