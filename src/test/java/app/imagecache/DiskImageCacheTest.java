package app.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskImageCacheTest {

    @Test
    public void savedImageIsLoadedBackByItsUrlAndAnUnsavedOneIsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        DiskImageCache cache = new DiskImageCache();

        assertEquals(true, cache.save(context, "https://example.invalid/img/logo.png",
                new ByteArrayInputStream(png.toByteArray())));

        ImageCache.Result2 hit = cache.load(context, "https://example.invalid/img/logo.png");
        assertNotNull(hit.getBitmap());
        assertEquals(3, hit.getBitmap().getWidth());
        assertNull(cache.load(context, "https://example.invalid/img/other.png").getBitmap());
    }

    @Test
    public void imageWhoseLastSegmentHoldsAnEncodedFolderIsSavedAndLoadedInTheCacheFolder() {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        DiskImageCache cache = new DiskImageCache();
        // A storage-bucket URL names its object "banners/promo.png" in one encoded segment
        String url = "https://storage.example.invalid/v0/b/app/o/banners%2Fpromo.png?alt=media";

        assertEquals(true, cache.save(context, url, new ByteArrayInputStream(png.toByteArray())));
        assertNotNull(cache.load(context, url).getBitmap());
    }
}
