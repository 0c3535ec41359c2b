/*
 * Manages image and resource files on disk. Static helpers return and clear a private app
 * directory, delete single files, and insert PNG bitmaps into the shared MediaStore images
 * collection. Per instance, pathCache maps lower-cased resource names to CacheEntry records.
 * putBitmap and putStream fill the map with newly written files, replacing any earlier file for
 * that name. getCachedPath and remove fall back to getOrCreateEntry, which resolves a name through
 * ConfigurationEngine's scope into a hash-based path that is accepted only for certain resource
 * formats.
 */
package app.core2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.callback8.LogLevel2;
import app.config4.ConfigurationEngine;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import app.util2.ResponseParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class ImageCache2 {
    /**
     * Context.getDir with mode 0 creates the directory if it is missing and keeps it private to
     * the app.
     */
    public static File getCacheDirectory() {
        Context context = AppController.getInstance().getContext();
        AppController controller = AppController.getInstance();
        int concat = MessageStrings.concat();
        return context.getDir(controller.prefixed(MessageStrings.concat(95, 2, concat * 2 % concat == 0 ? "" : DisplayUtils.decryptStringWithOffset(115, 24, "")), ""), 0);
    }

    public static void clearCacheDirectory() {
        File[] listFiles = getCacheDirectory().listFiles();
        // listFiles returns null when the directory cannot be listed, in which case nothing is
        // deleted.
        if (listFiles != null) {
            for (File file : listFiles) {
                try {
                    // java.nio.file.Files exists only from API 26, so on older devices the loop
                    // deletes nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Files.delete(Paths.get(file.getAbsolutePath(), new String[0]));
                    }
                } catch (IOException e) {
                    int subSequence = AwaitKt$1.subSequence();
                    LogRouter.INSTANCE.onError(new Exception(AwaitKt$1.subSequence(subSequence * 4 % subSequence == 0 ? "" : DisplayUtils.decryptStringWithOffset(123, 97, ""), 2) + file, e), LogLevel2.WARNING);
                }
            }
        }
    }

    public static void deleteFile(String path) {
        // A null path is ignored. A missing file makes Files.delete throw, and that is only
        // logged.
        if (path != null) {
            Path paths = Paths.get(path, new String[0]);
            try {
                Files.delete(paths);
            } catch (IOException e) {
                int copyValueOf = SignerLocation$1.copyValueOf();
                LogRouter.INSTANCE.onError(new Exception(SignerLocation$1.copyValueOf(copyValueOf * 2 % copyValueOf == 0 ? "" : SignerLocation$1.copyValueOf("", 112), 3) + path, e), LogLevel2.WARNING);
            }
        }
    }

    /**
     * Builds a MediaStore row whose display name is fileName plus a suffix, with two more column
     * values, one of them Environment.DIRECTORY_PICTURES. It then streams the bitmap into the new
     * row as PNG and returns the row's content URI as a string, or "" when the insert fails or
     * writing throws IOException.
     */
    public static String saveBitmapToGallery(String fileName, Bitmap bitmap) {
        String result;
        StringBuilder builder = androidx.appcompat.widget.d_2.c(fileName);
        int concat = MessageStrings.concat();
        String entryName = org.conscrypt.b_2.b(121, 5, concat * 3 % concat != 0 ? SignerLocation$1.copyValueOf("", 7) : "", builder);
        try {
            ContentValues contentValues = new ContentValues();
            int concat1 = MessageStrings.concat();
            contentValues.put(MessageStrings.concat(47, 5, concat1 * 2 % concat1 == 0 ? "" : AwaitKt$1.subSequence("", 75)), entryName);
            int concat2 = MessageStrings.concat();
            String key = MessageStrings.concat(8, 2, concat2 * 4 % concat2 != 0 ? MessageStrings.concat(120, 101, "") : "");
            int concat3 = MessageStrings.concat();
            contentValues.put(key, MessageStrings.concat(64, 2, concat3 * 5 % concat3 == 0 ? "" : HashSP800DRBG$1.equals(110, "")));
            int concat4 = MessageStrings.concat();
            contentValues.put(MessageStrings.concat(47, 2, concat4 * 4 % concat4 == 0 ? "" : ResponseParser.decode(80, 67, "")), Environment.DIRECTORY_PICTURES);
            Uri uri = AppController.getInstance().getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                return "";
            }
            try (OutputStream stream = AppController.getInstance().getContext().getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            result = uri.toString();
        } catch (IOException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            result = "";
        }
        return result;
    }

    /**
     * Writes the bitmap as PNG under a fresh random UUID name, so each call produces a new file.
     * Any file previously recorded for the same name is deleted first. A null resourceName still
     * writes the file but records nothing, so that file cannot be found again through this map.
     */
    public final void putBitmap(String resourceName, Bitmap bitmap) {
        String path = getCacheDirectory().getAbsolutePath() + "" + UUID.randomUUID().toString();
        try {
            if (isCached(resourceName)) {
                CacheEntry cachedEntry = (CacheEntry) this.pathCache.get(resourceName.toLowerCase());
                deleteFile(cachedEntry == null ? null : cachedEntry.path);
            }
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            // Locally written files are recorded with remote = false.
            CacheEntry cacheEntry = new CacheEntry(path, false);
            if (resourceName != null) {
                this.pathCache.put(resourceName.toLowerCase(), cacheEntry);
            }
        } catch (IOException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
        }
    }

    /**
     * Follows the same insert-then-write flow as saveBitmapToGallery but builds its column values
     * through CryptoHelper. result starts as "", so an IOException or a failed insert both return
     * "".
     */
    public static String saveBitmapToPictures(String fileName, Bitmap bitmap) {
        String result = "";
        try {
            ContentValues contentValues = new ContentValues();
            int range = CryptoHelper.randomInRange();
            String key = CryptoHelper.decryptString(85, 1, range * 2 % range == 0 ? "" : DVCSConstructionException$1.regionMatches("", 93, 112));
            StringBuilder builder = new StringBuilder().append(fileName);
            int range1 = CryptoHelper.randomInRange();
            contentValues.put(key, builder.append(CryptoHelper.decryptString(17, 3, range1 * 5 % range1 == 0 ? "" : MessageStrings.concat(124, 40, ""))).toString());
            int range2 = CryptoHelper.randomInRange();
            String key2 = CryptoHelper.decryptString(23, 6, range2 * 4 % range2 != 0 ? SignerLocation$1.copyValueOf("", 124) : "");
            int range3 = CryptoHelper.randomInRange();
            contentValues.put(key2, CryptoHelper.decryptString(55, 4, range3 * 2 % range3 != 0 ? CVCertificate$1.getChars(85, "") : ""));
            int range4 = CryptoHelper.randomInRange();
            contentValues.put(CryptoHelper.decryptString(6, 5, range4 * 3 % range4 != 0 ? HashSP800DRBG$1.equals(68, "") : ""), Environment.DIRECTORY_PICTURES);
            Uri uri = AppController.getInstance().getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                return "";
            }
            try (OutputStream stream = AppController.getInstance().getContext().getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            result = uri.toString();
        } catch (IOException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
        }
        return result;
    }

    /**
     * Static lookup that needs no cached state. It returns null when there is no configuration
     * scope, no matching resource or no hash. The path is the app cache directory joined with the
     * hash. An existing file is returned when the format matches the first string. Otherwise the
     * path is returned, whether or not the file exists, only when the format matches the second
     * string.
     */
    public static String findCachedFile(String resourceName) {
        ConfigurationEngine instance = ConfigurationEngine.getInstance();
        if (instance.scope == null) {
            return null;
        }
        ConfigurationResource resource = instance.scope.getResource(resourceName);
        if (resource == null) {
            return null;
        }
        String hash = resource.getHash();
        if (ResponseParser.isNullOrEmpty(hash)) {
            return null;
        }
        String path = AppController.getInstance().getCacheDirectory("").getAbsolutePath() + "" + hash;
        if (new File(path).exists()) {
            String format = resource.getFormat();
            int regionMatches = DVCSConstructionException$1.regionMatches();
            if (format.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(regionMatches * 4 % regionMatches == 0 ? "" : SignerLocation$1.copyValueOf("", 119), 4, 6))) {
                return path;
            }
        }
        String format = resource.getFormat();
        int regionMatches = DVCSConstructionException$1.regionMatches();
        if (!format.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(regionMatches * 5 % regionMatches == 0 ? "" : HashSP800DRBG$1.equals(65, ""), 3, 123))) {
            return null;
        }
        return path;
    }

    /**
     * Inserts a single-column MediaStore image row and writes the bitmap into it as PNG. Any
     * exception is caught, including the NullPointerException that a null URI from insert causes
     * on the next line. If a row was already created it is deleted, so a partial insert is undone
     * and the method returns null.
     */
    public static String saveBitmapViaResolver(ContentResolver contentResolver, Bitmap bitmap) {
        ContentValues contentValues = new ContentValues();
        int regionMatches = DVCSConstructionException$1.regionMatches();
        String key = DVCSConstructionException$1.regionMatches(regionMatches * 5 % regionMatches == 0 ? "" : ResponseParser.decode(65, 45, ""), 1, 118);
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        contentValues.put(key, DVCSConstructionException$1.regionMatches(regionMatches1 * 2 % regionMatches1 != 0 ? DVCSConstructionException$1.regionMatches("", 81, 56) : "", 2, 1));
        Uri uri = null;
        try {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Objects.requireNonNull(new File(uri.toString()).getParentFile()).mkdirs();
            try (OutputStream stream = contentResolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            if (uri != null) {
                contentResolver.delete(uri, null, null);
                uri = null;
            }
        }
        if (uri != null) {
            return uri.toString();
        }
        return null;
    }

    /**
     * Copies the stream into a new UUID-named file in 4096-byte chunks and closes the caller's
     * stream. A copy error is only logged, and the entry is still recorded, so the file may be
     * incomplete.
     */
    public final void putStream(InputStream inputStream, String resourceName) {
        String path = getCacheDirectory().getAbsolutePath() + "" + UUID.randomUUID().toString();
        try {
            if (isCached(resourceName)) {
                // Because isCached is true here, getCachedPath reads straight from pathCache and
                // does not reach getOrCreateEntry.
                deleteFile(getCachedPath(resourceName));
            }
            byte[] buffer = new byte[4096];
            try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            }
            inputStream.close();
            CacheEntry cacheEntry = new CacheEntry(path, false);
            if (resourceName != null) {
                this.pathCache.put(resourceName.toLowerCase(), cacheEntry);
            }
        } catch (IOException e2) {
            LogRouter.INSTANCE.onError(e2, LogLevel2.ERROR);
        }
    }

    /**
     * If the name was not cached, getCachedPath first creates and stores an entry through
     * getOrCreateEntry. This method then removes that entry and deletes the hash-based file, so
     * configuration-derived files are deleted too.
     */
    public final void remove(String resourceName) {
        String cachedPath = getCachedPath(resourceName);
        if (cachedPath != null) {
            this.pathCache.remove(resourceName != null ? resourceName.toLowerCase() : null);
            deleteFile(cachedPath);
        }
    }

    /**
     * Keys are always lower-cased resource names and values are CacheEntry objects; lookups must
     * lower-case the same way.
     */
    public final HashMap pathCache = new HashMap();

    /**
     * Immutable pair of a file path and a remote flag, compared by value so that equal pairs are
     * interchangeable as map values.
     */
    public static final class CacheEntry {
        public final String path;
        public final boolean remote;

        public CacheEntry(String path, boolean remote) {
            this.path = path;
            this.remote = remote;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CacheEntry cacheEntry = (CacheEntry) obj;
            if (this.remote == cacheEntry.remote && Objects.equals(this.path, cacheEntry.path)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Uses the same two fields as equals, so equal entries always hash alike.
            return Objects.hash(this.path, Boolean.valueOf(this.remote));
        }
    }

    /**
     * A cached name is answered from pathCache. An uncached name is resolved through
     * getOrCreateEntry, which stores its result, so a second call for the same name takes the map
     * branch.
     */
    public final String getCachedPath(String resourceName) {
        if (!isCached(resourceName)) {
            CacheEntry orCreateEntry = getOrCreateEntry(resourceName);
            if (orCreateEntry == null) {
                return null;
            }
            return orCreateEntry.path;
        }
        CacheEntry cacheEntry = (CacheEntry) this.pathCache.get(resourceName.toLowerCase());
        if (cacheEntry != null) {
            return cacheEntry.path;
        }
        return null;
    }

    /**
     * Answers from nameIndex only when it holds the exact name; every other name goes to the
     * static findCachedFile, which does not touch pathCache.
     */
    public final String findPath(String resourceName) {
        HashMap<String, String> hashMap = this.nameIndex;
        if (!hashMap.containsKey(resourceName)) {
            return findCachedFile(resourceName);
        }
        return hashMap.get(resourceName.toLowerCase());
    }

    /**
     * Null is treated as not cached. Lower-casing makes the check case-insensitive, so "Logo" and
     * "logo" share one entry.
     */
    public final boolean isCached(String resourceName) {
        if (resourceName == null) {
            return false;
        }
        return this.pathCache.containsKey(resourceName.toLowerCase());
    }

    /**
     * Resolves the name to cache directory + resource hash, and returns null when there is no
     * scope, resource or hash. An existing file whose format matches the first string is accepted
     * at once. Otherwise the format must equal one of four strings ignoring case, or start with
     * one of two prefixes case-sensitively, whether or not the file exists. An accepted entry
     * carries the resource's remote flag and is stored under the lower-cased name.
     */
    public final CacheEntry getOrCreateEntry(String resourceName) {
        ConfigurationEngine instance = ConfigurationEngine.getInstance();
        if (instance.scope == null) {
            return null;
        }
        ConfigurationResource resource = instance.scope.getResource(resourceName);
        if (resource == null) {
            return null;
        }
        String hash = resource.getHash();
        if (ResponseParser.isNullOrEmpty(hash)) {
            return null;
        }
        String path = AppController.getInstance().getCacheDirectory("").getAbsolutePath() + "" + hash;
        boolean matchesExistingFile = false;
        if (new File(path).exists() && resource.getFormat() != null) {
            String format = resource.getFormat();
            int chars = CVCertificate$1.getChars();
            matchesExistingFile = format.equalsIgnoreCase(CVCertificate$1.getChars(2, chars * 3 % chars != 0 ? HashSP800DRBG$1.equals(93, "") : ""));
        }
        if (!matchesExistingFile) {
            String format = resource.getFormat();
            int chars = CVCertificate$1.getChars();
            if (!format.equalsIgnoreCase(CVCertificate$1.getChars(6, chars * 4 % chars != 0 ? DisplayUtils.decryptStringWithOffset(89, 23, "") : ""))) {
                String format1 = resource.getFormat();
                int chars1 = CVCertificate$1.getChars();
                if (!format1.equalsIgnoreCase(CVCertificate$1.getChars(2, chars1 * 5 % chars1 != 0 ? HashSP800DRBG$1.equals(121, "") : ""))) {
                    String format2 = resource.getFormat();
                    int chars2 = CVCertificate$1.getChars();
                    if (!format2.equalsIgnoreCase(CVCertificate$1.getChars(4, chars2 * 3 % chars2 == 0 ? "" : AndroidDispatcherFactory$1.split(21, 3, "")))) {
                        String format3 = resource.getFormat();
                        int chars3 = CVCertificate$1.getChars();
                        if (!format3.startsWith(CVCertificate$1.getChars(4, chars3 * 3 % chars3 != 0 ? HashSP800DRBG$1.equals(67, "") : ""))) {
                            String format4 = resource.getFormat();
                            int chars4 = CVCertificate$1.getChars();
                            if (!format4.startsWith(CVCertificate$1.getChars(5, chars4 * 2 % chars4 == 0 ? "" : AwaitKt$1.subSequence("", 34)))) {
                                String format5 = resource.getFormat();
                                int chars5 = CVCertificate$1.getChars();
                                if (!format5.equalsIgnoreCase(CVCertificate$1.getChars(3, chars5 * 5 % chars5 != 0 ? HashSP800DRBG$1.equals(82, "") : ""))) {
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        CacheEntry cacheEntry = new CacheEntry(path, resource.isRemote());
        if (resourceName != null) {
            this.pathCache.put(resourceName.toLowerCase(), cacheEntry);
        }
        return cacheEntry;
    }

    /**
     * Exact-name index consulted by findPath before it falls back to configuration lookup.
     */
    public final HashMap<String, String> nameIndex = new HashMap<>();
    public final HashMap<String, int[]> sizeCache = new HashMap<>();
}
