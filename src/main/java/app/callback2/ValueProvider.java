/*
 * Declares a label source that can be read directly or as a Task, and that can be invalidated.
 */
package app.callback2;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.tasks.Task;

@KeepForSdk
public interface ValueProvider {
    @KeepForSdk
    String getLabel();

    @KeepForSdk
    Task<String> getLabelAsync();

    @KeepForSdk
    void invalidate();
}
