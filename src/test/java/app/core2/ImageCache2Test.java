package app.core2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import app.bridge4.LoadingScreen;
import app.ui2.AppController;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The app's image file store (AppController's image cache writes into it): a stored image is found again by its
 * name in any case, a newer one replaces the file of the older, and a removed one is gone with its file.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageCache2Test {

    @Before
    public void appReady() {
        // as a screen sets the engine's services up (the lookup by configured resource asks the engine)
        LoadingScreen.initDependencies(Robolectric.buildActivity(VTFlowActivity.class).get());
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void storedImageIsFoundReplacedAndRemoved() throws Exception {
        ImageCache2 store = AppController.getInstance().getImageCache().storage;

        store.putStream(new ByteArrayInputStream(bytes("first")), "Logo.png");
        String first = store.getCachedPath("logo.PNG");
        assertArrayEquals(bytes("first"), Files.readAllBytes(new File(first).toPath()));

        store.putStream(new ByteArrayInputStream(bytes("second")), "logo.png");
        String second = store.getCachedPath("Logo.png");
        assertArrayEquals(bytes("second"), Files.readAllBytes(new File(second).toPath()));
        assertFalse(new File(first).exists());

        store.remove("LOGO.png");
        assertFalse(store.isCached("logo.png"));
        assertFalse(new File(second).exists());
        // no configuration is loaded, so no configured resource stands under the name either
        assertNull(store.getCachedPath("logo.png"));
    }

    @Test
    public void galleryThatTakesNoEntryGivesAnEmptyAddress() {
        // the media store makes no entry for the image (its storage is unavailable)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        assertEquals("", ImageCache2.saveBitmapToGallery("photo", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }
}
