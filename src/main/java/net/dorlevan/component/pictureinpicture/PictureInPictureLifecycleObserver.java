package net.dorlevan.component.pictureinpicture;

import android.app.Activity;

/** The base of the observers of a picture-in-picture window (app.ui2.PictureInPictureObserver): made for the window's activity. */
public abstract class PictureInPictureLifecycleObserver {
    public final Activity window;

    protected PictureInPictureLifecycleObserver(Activity window) {
        this.window = window;
    }
}
