package app.core2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Hashtable;

import app.crypto.ListCursor;
import app.text.AuthHelper;
import core.AppContext;

/**
 * The app's image cache (AppController.getHelper()): decoded bitmaps in memory, the local file store
 * (ImageCache2) and the expiring disk cache (BitmapCache). A lookup tries memory, then the file store,
 * then the disk cache.
 */
public final class ImageCache {

    /** Bitmaps held in memory, by lower-case key. */
    public static final class MemoryCache {
        public final Hashtable<String, Bitmap> bitmaps = new Hashtable<>();

        public final void invalidate(String key) {
            if (key != null) {
                bitmaps.remove(key.toLowerCase());
            }
        }

        public final void evict(String key) {
            invalidate(key);
        }
    }

    public static final MemoryCache memoryCache = new MemoryCache();
    public static final Hashtable<String, Bitmap> bitmaps = memoryCache.bitmaps;

    // The expiring disk cache, under the names callers read
    public static final BitmapCache diskCache = new BitmapCache();
    public static final BitmapCache diskStore = diskCache;
    public static final BitmapCache instance = diskCache;

    /** The local file store. */
    public static final ImageCache2 storage = new ImageCache2();

    /** Told when a download enqueued by RequestSender finishes. */
    public static AppContext listener;

    public ImageCache() {
        diskCache.load();
    }

    /** Writes the bitmap held in memory under the key to the file store. */
    public static void persist(String key) {
        Bitmap bitmap = bitmaps.get(key.toLowerCase());
        if (bitmap != null) {
            storage.putBitmap(key, bitmap);
        }
    }

    /** Drops the file store's copy, so that lookups reach the newer one in the disk cache. */
    public static void remove(String key) {
        storage.remove(key);
    }

    public final void notifyUpdated(String key) {
        remove(key);
    }

    public static void notifyChanged(String key) {
        remove(key);
    }

    /** Registers a name under which the file store finds another file. */
    public final void put(String key, String value) {
        storage.nameIndex.put(key.toLowerCase(), value);
    }

    public final boolean contains(String key) {
        if (key == null) {
            return false;
        }
        return bitmaps.containsKey(key.toLowerCase()) || findPath(key) != null;
    }

    public final Bitmap getBitmap(String id, int width, int height, ListCursor cursor) {
        return load(AuthHelper.decryptWithParams(null, id, cursor), width, height, cursor);
    }

    public final Bitmap load(String key, int width, int height, ListCursor cursor) {
        if (key == null) {
            return null;
        }
        String lower = key.toLowerCase();
        Bitmap bitmap = bitmaps.get(lower);
        if (bitmap != null) {
            return bitmap;
        }
        String path = findPath(key);
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = width > 0 && height > 0 ? calculateInSampleSize(options, width, height) : 1;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            bitmaps.put(lower, bitmap);
        }
        return bitmap;
    }

    private static String findPath(String key) {
        String path = storage.getCachedPath(key);
        if (path == null) {
            path = diskCache.getValidPath(key);
        }
        return path != null ? path : diskCache.getValidPath(key.toLowerCase());
    }

    /** The largest power of two that keeps the decoded image at least as large as asked. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int width, int height) {
        int sampleSize = 1;
        if (options.outHeight > height || options.outWidth > width) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while (halfHeight / sampleSize >= height && halfWidth / sampleSize >= width) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }
}
