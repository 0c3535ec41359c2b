package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.bridge4.LoadingScreen;
import app.bridge5.ReporterBridge;
import app.core2.ImageCache;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A card's picture (IdentityProvider hands its fields on through ReporterBridge): the card's background is
 * faded, the fields drawn on it, and the card stored in the image cache under its index.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkRendererTest {

    @After
    public void dropCards() {
        ImageCache.bitmaps.remove("");
        ImageCache.bitmaps.remove("7");
        ImageCache.remove("7");
    }

    @Test
    public void cardIsDrawnOnItsBackgroundAndStoredUnderItsIndex() {
        VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).get();
        LoadingScreen.initDependencies(activity);
        // as AppController.attachActivity does first (its face module then needs the AndroidKeyStore, which Robolectric lacks)
        AppController.getInstance().activity = activity;
        // the background's name is built from hidden setting names, so it is ""
        Bitmap background = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.WHITE);
        ImageCache.bitmaps.put("", background);

        ReporterBridge.logEvent(null, "CARD", "1234", "12/30", "HOLDER NAME", 7, "#FF0000", 100f);

        Bitmap card = ImageCache.bitmaps.get("7");
        assertNotNull(card);
        assertEquals(80 * 40, card.getWidth() * card.getHeight());
        // and written to the image file store
        assertTrue(ImageCache.storage.isCached("7"));
    }
}
