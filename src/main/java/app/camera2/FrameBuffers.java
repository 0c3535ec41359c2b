/*
 * Holds an empty frames map, an empty callbacks map and a lastId counter for callers to fill and
 * update.
 */
package app.camera2;

import java.util.HashMap;

public final class FrameBuffers {

    public final HashMap frames;
    public long lastId;
    public final HashMap callbacks;

    public FrameBuffers() {
        super();
        this.frames = new HashMap();
        this.callbacks = new HashMap();
    }
}
