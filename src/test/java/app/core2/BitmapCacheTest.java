package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import java.io.File;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    @Test
    public void imageThatCannotFitKeepsThePreviousOne() {
        BitmapCache cache = new BitmapCache();
        assertTrue(cache.save("logo", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "2999-01-01", Bitmap.CompressFormat.JPEG, 5));
        String previous = cache.getValidPath("logo");
        Bitmap large = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) large.setPixel(x, y, random.nextInt() | 0xff000000);

        assertEquals(false, cache.save("logo", large, "2999-01-01", Bitmap.CompressFormat.JPEG, 1));
        assertTrue(new File(cache.getValidPath("logo")).exists());
        assertEquals(previous, cache.getValidPath("logo"));
    }
}
