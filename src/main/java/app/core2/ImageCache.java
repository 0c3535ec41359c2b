package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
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

    // Other names callers load an image by
    public final Bitmap loadBitmap(String id, int width, int height, ListCursor cursor) {
        return getBitmap(id, width, height, cursor);
    }

    public final Bitmap loadImage(String id, int width, int height, ListCursor cursor) {
        return getBitmap(id, width, height, cursor);
    }

    public final BitmapDrawable getDrawable(Context context, String id) {
        Bitmap bitmap = getBitmap(id, 0, 0, null);
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
    }

    public final BitmapDrawable loadDrawable(Context context, String id) {
        return getDrawable(context, id);
    }

    /** Width and height of the stored image, without decoding it; null when there is none. */
    public final int[] getImageSize(String id) {
        String key = AuthHelper.decryptWithParams(null, id, null);
        if (key == null) {
            return null;
        }
        int[] size = storage.sizeCache.get(key.toLowerCase());
        if (size != null) {
            return size;
        }
        String path = findPath(key);
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        size = new int[] {options.outWidth, options.outHeight};
        storage.sizeCache.put(key.toLowerCase(), size);
        return size;
    }

    public final int[] getImageDimensions(String id) {
        return getImageSize(id);
    }

    public final int[] getSize(String id) {
        return getImageSize(id);
    }

    /** The stored file's bytes; null when there is none or it cannot be read. */
    public final byte[] loadBytes(String id) {
        String key = AuthHelper.decryptWithParams(null, id, null);
        String path = key != null ? findPath(key) : null;
        if (path == null) {
            return null;
        }
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the stream to the file store under the key; the memory copy and size give way to it. */
    public final void store(String key, InputStream stream, String type) {
        memoryCache.invalidate(key);
        storage.sizeCache.remove(key.toLowerCase());
        storage.putStream(stream, key);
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
