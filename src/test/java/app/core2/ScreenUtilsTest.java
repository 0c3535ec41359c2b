package app.core2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import app.bridge4.LoadingScreen;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The screen's background image, drawn with the display's corner radius. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenUtilsTest {

    @Test
    public void imageWithACornerRadiusIsDrawnWithRoundCorners() {
        LoadingScreen.initDependencies(Robolectric.buildActivity(VTFlowActivity.class).get());
        ImageCache.storage.sizeCache.put("back", new int[] {40, 40});
        ActivityDisplay display = ActivityDisplay.getInstance();
        display.imagePath = "back";
        display.bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        display.bitmap.eraseColor(Color.RED);
        display.viewWidth = 40;
        display.viewHeight = 40;
        display.contentHeight = 40;
        display.cornerRadius = 10;
        Bitmap screen = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);

        ScreenUtils.drawRoundedImage(new Canvas(screen));
        ActivityDisplay.instance = null;

        assertEquals(Color.TRANSPARENT, screen.getPixel(0, 0));
        assertEquals(Color.RED, screen.getPixel(20, 20));
    }
}
