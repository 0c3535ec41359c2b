package com.microblink.misavio.view.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioFrameLayoutTest {

    /** A ratio set on a view already on screen resizes it at the next layout. */
    @Test
    public void ratioSetAfterLayoutResizesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AspectRatioFrameLayout view = new AspectRatioFrameLayout(activity, null);
        view.setAspectRatio(1f);
        activity.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(view.getWidth(), view.getHeight());

        view.setAspectRatio(2f);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(view.getWidth() / 2, view.getHeight());
    }
}
