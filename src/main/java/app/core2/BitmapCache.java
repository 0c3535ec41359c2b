/*
 * Keeps a disk cache of images. Each id maps to a file path in a private app directory and to an
 * expiry date, and that map is mirrored in an app preference as one text record per entry. load
 * rebuilds the map from the preference, deletes the files of expired entries and rewrites the
 * index. The put and store methods write a new, uniquely named file, drop the previous file for
 * the same id, update the map and call saveIndex, so the preference follows each indexed change.
 * Bitmaps are either compressed at a given quality or shrunk by lowering quality until they fit a
 * size limit; raw streams are copied as they are. getValidPath is the read side and returns a path
 * only while its entry is unexpired.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import app.ui2.AppController;

import chars.CharDecoder;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import strings.StringDecoder;
import text.TextDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * All state lives in the public entries Hashtable, which maps an id to a pair of file path and
 * expiry date. The static helpers use only the file system and AppController, so they work without
 * an instance.
 */
public final class BitmapCache {

    /**
     * Mapeo en memoria de id al path en disco y su fecha de expiración
     */
    public final Hashtable<String, Pair<String, Date>> entries = new Hashtable<String, Pair<String, Date>>();

    /**
     * Método para cargar el índice del caché y eliminar los Bitmaps expirados
     */
    public final void load() {
        // The index is read from the preference named by getIndexKey. A missing or empty value
        // skips parsing, expiry cleanup and the rewrite entirely.
        final  String indexText = AppController.getInstance().readPreference(getIndexKey(), null);

        if (indexText != null && !indexText.equals("")) {
            int seed = StringDecoder.seed();
            final String[] lines = indexText.split(StringDecoder.decode(3, 10,
                    seed * 4 % seed == 0 ? "" : TextDecoder.decode(77, 100, "")));

            for (String line : lines) {
                final String[] fields = line.split("");

                // Only records with exactly three fields (id, path and expiry text, in the order
                // saveIndex writes them) are read. Any other record is ignored without logging.
                if (fields.length == 3) {
                    try {
                        int seed1 = StringDecoder.seed();
                        // If the expiry text fails to parse, the exception goes to the catch
                        // below, so a bad record is logged and skipped while the remaining records
                        // still load.
                        final Date expectedDate = new SimpleDateFormat(StringDecoder.decode(4, 119,
                                seed1 * 2 % seed1 == 0 ? "" : SignerLocation$1.copyValueOf("", 15))).parse(fields[2]);

                        // Records with an empty id or path are dropped. If an id repeats, the last
                        // record read wins because put replaces the earlier pair.
                        if (fields[0] != null && fields[1] != null && !fields[0].equals("") && !fields[1].equals("")) {
                            entries.put(fields[0], new Pair<String, Date>(fields[1], expectedDate));
                        }
                    } catch (Exception e) {
                        // The error is logged at ERROR level through LogRouter, and loading
                        // continues with the next record.
                        LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                        int seed2 = StringDecoder.seed();
                        StringDecoder.decode(5, 104,
                                seed2 * 4 % seed2 != 0 ? AndroidDispatcherFactory$1.split(36, 74, "") : "");
                        int seed3 = StringDecoder.seed();
                        StringDecoder.decode(3, 55,
                                seed3 * 2 % seed3 != 0 ? DVCSConstructionException$1.regionMatches("", 109, 24) : "");
                    }
                }
            }

            // Expired keys are collected into a separate list first, because removing from entries
            // while iterating its keySet would throw ConcurrentModificationException.
            for (String key : getExpiredKeys()) {
                // The file is deleted before the map entry is removed, while its path is still
                // available from the map.
                deleteFile(entries.get(key).first);
                entries.remove(key);
            }

            // The index is rewritten so that dropped and expired records do not come back on the
            // next load.
            saveIndex();
        }
    }

    /**
     * Método para guardar archivo en disco
     */
    public final Boolean storeStream(final String bitmapId, final InputStream istream, final String expectedDateText) {
        // The expiry text is turned into a Date by p.j. A null result or a date already in the
        // past makes storeStream return false before any file is touched.
        final Date expectedDate = androidx.appcompat.widget.p.j(expectedDateText);
        final Date now = new Date();

        if (expectedDate == null || now.compareTo(expectedDate) > 0) {
            return false;
        }

        // Each call gets a fresh random path, so the new content never lands in the previous file
        // for this id.
        final String outPath = newTempPath();

        try {
            // The previous file for this id is deleted before the copy starts. The map itself is
            // only updated further down, after the copy.
            if (entries.containsKey(bitmapId)) {
                deleteFile(entries.get(bitmapId).first);
            }

            // copyToFile handles its own read and write exceptions and declares no checked ones.
            // The IOException caught below can therefore only come from istream.close().
            copyToFile(istream, outPath);
            // storeStream closes the caller's stream itself once the copy returns.
            istream.close();
        } catch (IOException e) {
            int seed = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(59, ""), 1, 92);
            int seed1 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(seed1 * 5 % seed1 == 0 ? "" : HashSP800DRBG$1.equals(121, ""), 3, 69);
            e.getMessage();
            // A failure returns false without putting the new path into entries or rewriting the
            // index.
            return false;
        }

        int seed = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(125, 2, seed * 3 % seed == 0 ? "" : TextDecoder.decode(51, 88, ""));
        int seed1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(12, 5, seed1 * 5 % seed1 == 0 ? "" : MessageStrings.concat(110, 72, ""));

        // put replaces any earlier pair for the same id, so the new path and expiry become
        // current.
        entries.put(bitmapId, new Pair<String, Date>(outPath, expectedDate));

        // The index is saved immediately so the preference matches the map.
        saveIndex();

        int seed2 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(60, 5, seed2 * 3 % seed2 != 0 ? MessageStrings.concat(126, 44, "") : "");
        int seed3 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(75, 2, seed3 * 4 % seed3 != 0 ? MessageStrings.concat(18, 6, "") : "");
        return true;
    }

    /**
     * Método para guardar el índice de archivos
     */
    public final void saveIndex() {
        // The index text is rebuilt from scratch over the whole map on every call rather than
        // appended to.
        String indexContent = "";

        for(String key : entries.keySet()) {
            int seed = DVCSConstructionException$1.regionMatches();
            final DateFormat format = new SimpleDateFormat(DVCSConstructionException$1.regionMatches(
                    seed * 2 % seed != 0 ? CVCertificate$1.getChars(4, "") : "", 2, 114));

            // Each record joins the id, the path and the formatted expiry in the same order that
            // load reads back as fields 0, 1 and 2.
            indexContent += key


                    + "" + entries.get(key).first

                    + "" + format.format(entries.get(key).second)

                    + "";
        }

        // Drops the last character of the built text. The empty check keeps substring from getting
        // an end index of -1 when the map is empty.
        if (!indexContent.equals("")) {
            indexContent = indexContent.substring(0, indexContent.length() - 1);
        }

        // An empty map saves an empty value, which load treats as nothing to read.
        AppController.getInstance().savePreference(getIndexKey(), indexContent);
    }

    /**
     * Método para ir a eliminar archivos de disco
     */
    public static void deleteFile(final String path) {
        // Only an existing file is deleted, and the boolean result of delete is ignored.
        final File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Método para crear la ruta de un archivo nuevo con un uuid (identificador único del archivo)
     */
    public static String newTempPath() {
        // Each call builds a new name from a random UUID under the cache directory, so two writes
        // for the same id get distinct files.
        return getCacheDir().getAbsolutePath()

                + "" + UUID.randomUUID().toString();
    }

    /**
     * Método para obtener el directorio del caché
     */
    public static File getCacheDir() {
        // Both the Context and the prefixed directory name come from the AppController singleton.
        final Context context = AppController.getInstance().getContext();
        final AppController controller = AppController.getInstance();
        int seed = AwaitKt$1.subSequence();
        // Context.getDir returns the app-private directory with that name and creates it if
        // needed, so callers can write into it straight away.
        return context.getDir(
                controller.prefixed(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : CharDecoder.decode(124, 17, ""), 4), ""),
                Context.MODE_PRIVATE);
    }

    /**
     * Clave con la que se guarda el índice del caché
     */
    public static String getIndexKey() {
        // The preference key for the index goes through the same controller.prefixed helper that
        // getCacheDir uses for the directory name.
        final AppController controller = AppController.getInstance();
        int seed = MessageStrings.concat();
        return controller.prefixed(
                MessageStrings.concat(115, 6, seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 29) : ""),
                "");

    }

    /**
     * Método para copiar un stream a un archivo en disco
     */
    public static void copyToFile(final InputStream istream, final String outPath) {
        String message = "";
        final String fallbackMessage = "";
        // Data is copied in 4096-byte chunks, so memory use stays fixed regardless of the stream
        // length.
        final int bufSize = 4096;

        final byte[] buf = new byte[bufSize];
        int len;
        FileOutputStream fos = null;
        boolean copied = false;

        try {
            try {
                fos = new FileOutputStream(outPath);

                // read returns -1 only at end of stream. Each pass writes just len bytes, so a
                // short final read of 100 bytes writes 100 bytes, not 4096.
                while ((len = istream.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }

                fos.flush();
                // copied is set only after the full copy and the flush succeed. It decides which
                // close branch runs below.
                copied = true;
            } catch (Exception e) {
                // Any Exception from opening, reading or writing ends up here and is not rethrown,
                // so copyToFile returns normally.
                int seed = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(25, 88, ""), 5);
                int seed1 = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed1 * 5 % seed1 == 0 ? "" : HashSP800DRBG$1.equals(59, ""), 5);
            }
        } catch (Throwable e) {
            // Only Errors, or runtime exceptions raised inside the inner catch, reach this block.
            // The stream is closed before the throwable is rethrown.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException closeError) {
                    int seed = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 87) : "", 4);
                    int seed1 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(71, 94, "") : message, 2);
                }
            }
            throw e;
        }

        // After a successful copy fos is always non-null. After a failure it is null if the
        // FileOutputStream constructor threw, which is why the other branch checks for null.
        if (copied) {
            try {
                fos.close();
            } catch (IOException e) {
                int seed = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 16) : fallbackMessage, 5);
                int seed1 = SignerLocation$1.copyValueOf();
                if (seed1 * 3 % seed1 != 0) {
                    message = MessageStrings.concat(28, 25, "");
                }
                SignerLocation$1.copyValueOf(message, 2);
            }
        } else if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                int seed = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(seed * 4 % seed != 0 ? MessageStrings.concat(37, 86, "") : fallbackMessage, 5);
                int seed1 = SignerLocation$1.copyValueOf();
                if (seed1 * 3 % seed1 != 0) {
                    message = CharDecoder.decode(34, 25, "");
                }
                SignerLocation$1.copyValueOf(message, 2);
            }
        }
    }

    /**
     * Método para ir a comprimir archivo antes de guardarlo
     */
    public static void compressToFile(final String outPath, final Bitmap bmp, final Bitmap.CompressFormat format, final Integer quality)
            throws IOException {
        // Any format other than JPEG, including WEBP, is written as PNG.
        final Bitmap.CompressFormat desiredFormat = format == Bitmap.CompressFormat.JPEG ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(outPath);
            // A null quality, or one outside 0 to 100, falls back to 100; for example 150 and -5
            // both become 100. PNG is lossless, and Bitmap.compress ignores the quality for it.
            bmp.compress(desiredFormat, (quality != null && quality >= 0 && quality <= 100) ? quality : 100, fos);
            fos.flush();
        } catch (Throwable e) {
            if (fos != null){
                try {
                    fos.close();
                } catch (IOException closeError) {
                    int seed = TextDecoder.seed();
                    TextDecoder.decode(10, 4, seed * 3 % seed == 0 ? "" : CharDecoder.decode(35, 51, ""));
                    int seed1 = TextDecoder.seed();
                    TextDecoder.decode(49, 5, seed1 * 3 % seed1 == 0 ? "" : CVCertificate$1.getChars(35, ""));
                }
            }
            // On any failure the stream is closed and the throwable rethrown, so an IOException
            // reaches putBitmap, which turns it into a false result.
            throw e;
        }

        try {
            // fos is non-null here, because reaching this line means the constructor succeeded.
            fos.close();
        } catch (IOException e) {
            int seed = TextDecoder.seed();
            TextDecoder.decode(44, 6, seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 59));
            int seed1 = TextDecoder.seed();
            TextDecoder.decode(15, 3, seed1 * 3 % seed1 == 0 ? "" : AndroidDispatcherFactory$1.split(28, 29, ""));
        }

    }

    /**
     * Método para comprimir archivo y validar que cumpla con el tamaño máximo definido
     */
    public static boolean compressToFileWithinSize(final String outPath, final Bitmap bmp, final Bitmap.CompressFormat format,
                                                   final Integer maxSizeInKb) throws IOException {
        boolean compressed;
        // Uses the same JPEG-or-PNG choice as compressToFile.
        final Bitmap.CompressFormat desiredFormat = format == Bitmap.CompressFormat.JPEG ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;

        // A null or non-positive limit skips the size loop; the else branch writes the bitmap once
        // at quality 100.
        if (maxSizeInKb != null && maxSizeInKb > 0) {

            // Quality starts at 100 and is multiplied by 0.85 with int truncation after each try:
            // 100, 85, 72, 61, 51, 43, 36, 30, 25, 21, 17, 14, 11, 9, 7, 5, 4, 3, 2, then 1. At 1
            // the quality check fails, so at most 19 compress attempts run, and the maxTries limit
            // of 20 is never what stops the loop.
            int minQuality = 1;
            int maxTries = 20;
            int quality = 100;
            int tries = 0;
            int fileSize = 0;

            // Se baja la calidad en cada intento hasta que el archivo quepa en el tamaño máximo
            do {
                FileOutputStream fos = null;
                boolean failed = false;

                try {
                    try {
                        // Opening with append set to false truncates the file on every try, so
                        // each attempt starts from an empty file instead of adding to the previous
                        // one.
                        fos = new FileOutputStream(outPath, false);
                        if (quality > minQuality && tries < maxTries) {
                            bmp.compress(desiredFormat, quality, fos);
                            fos.flush();

                            // The size in kilobytes is taken from the channel size after the
                            // flush. The long division by 1024 runs before 0.5 is added, so the
                            // cast drops the fraction; for example, 1535 bytes gives 1.
                            fileSize = (int) (fos.getChannel().size() /

                                    1024L
                                    + 0.5F);

                            int seed = TextDecoder.seed();
                            TextDecoder.decode(78, 6, seed * 5 % seed == 0 ? "" : CharDecoder.decode(56, 12, ""));
                            int seed1 = TextDecoder.seed();
                            TextDecoder.decode(6, 3, seed1 * 3 % seed1 != 0 ? CharDecoder.decode(9, 39, "") : "");
                            int seed2 = TextDecoder.seed();
                            TextDecoder.decode(100, 4, seed2 * 3 % seed2 != 0 ? TextDecoder.decode(110, 126, "") : "");

                            fos.close();
                        }
                    } catch (Exception e) {
                        // A failed try leaves fileSize at its previous value, and that value
                        // decides whether the loop continues.
                        failed = true;
                        int seed = TextDecoder.seed();
                        TextDecoder.decode(95, 3, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(24, ""));
                        int seed1 = TextDecoder.seed();
                        TextDecoder.decode(89, 5, seed1 * 2 % seed1 != 0 ? AwaitKt$1.subSequence("", 117) : "");
                    }
                } catch (Throwable e) {
                    if (fos != null){
                        try {
                            fos.close();
                        } catch (IOException closeError) {
                            int seed = TextDecoder.seed();
                            TextDecoder.decode(4, 2, seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(22, 111, ""));
                            int seed1 = TextDecoder.seed();
                            TextDecoder.decode(36, 4, seed1 * 2 % seed1 != 0 ? TextDecoder.decode(114, 9, "") : "");
                        }
                    }
                    throw e;
                }

                if (failed) {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            int seed = TextDecoder.seed();
                            TextDecoder.decode(111, 5, seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 75) : "");
                            int seed1 = TextDecoder.seed();
                            TextDecoder.decode(42, 4, seed1 * 4 % seed1 != 0 ? MessageStrings.concat(3, 102, "") : "");
                        }
                    }
                } else if (quality > minQuality && tries < maxTries) {
                    // On a normal try the stream was already closed inside the try, and closing a
                    // FileOutputStream a second time has no further effect.
                    try {
                        fos.close();
                    } catch (IOException e) {
                        int seed = TextDecoder.seed();
                        TextDecoder.decode(11, 4, seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 47));
                        int seed1 = TextDecoder.seed();
                        TextDecoder.decode(50, 1, seed1 * 5 % seed1 == 0 ? "" : HashSP800DRBG$1.equals(27, ""));
                    }
                } else {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        int seed = TextDecoder.seed();
                        TextDecoder.decode(122, 1, seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 60, 16));
                        int seed1 = TextDecoder.seed();
                        TextDecoder.decode(61, 3, seed1 * 3 % seed1 != 0 ? SignerLocation$1.copyValueOf("", 90) : "");
                    }
                    // Reached when quality has dropped to minQuality (or tries ran out) while the
                    // file is still too big. outPath then holds a freshly opened empty file, and
                    // false tells putCompressedBitmap to delete it.
                    return false;
                }

                // When the file is too big it is removed and the loop tries again at a lower
                // quality; the next open recreates the file.
                if (fileSize > maxSizeInKb) {
                    deleteFile(outPath);
                    int seed = TextDecoder.seed();
                    TextDecoder.decode(45, 4, seed * 3 % seed == 0 ? "" : CharDecoder.decode(104, 104, ""));
                    int seed1 = TextDecoder.seed();
                    TextDecoder.decode(116, 2, seed1 * 2 % seed1 != 0 ? SignerLocation$1.copyValueOf("", 8) : "");
                    int seed2 = TextDecoder.seed();
                    TextDecoder.decode(87, 4, seed2 * 5 % seed2 == 0 ? "" : HashSP800DRBG$1.equals(90, ""));
                }

                tries++;
                // The compound assignment casts the result back to int; for example 85 × 0.85 =
                // 72.25 becomes 72.
                quality *=

                        0.85;

            } while (fileSize > maxSizeInKb);

            // Reached once fileSize fits within the limit. The file from the last attempt stays at
            // outPath.
            compressed = true;
        } else {

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(outPath, false);
                // In this branch the result is the boolean returned by Bitmap.compress rather than
                // a size check.
                compressed = bmp.compress(desiredFormat, 100, fos);

                fos.flush();
            } catch (Throwable e) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException closeError) {
                        int seed = TextDecoder.seed();
                        TextDecoder.decode(43, 2, seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(43, "") : "");
                        int seed1 = TextDecoder.seed();
                        TextDecoder.decode(80, 4, seed1 * 2 % seed1 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 59, 79));
                    }
                }
                throw e;
            }

            try {
                fos.close();
            } catch (IOException e) {
                int seed = TextDecoder.seed();
                TextDecoder.decode(86, 6, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(30, ""));
                int seed1 = TextDecoder.seed();
                TextDecoder.decode(109, 4, seed1 * 3 % seed1 != 0 ? TextDecoder.decode(72, 122, "") : "");
            }
        }

        return compressed;
    }

    /**
     * Método para obtener los bitmaps expirados
     */
    public final ArrayList<String> getExpiredKeys() {
        // An entry counts as expired only when now is after its expiry, so an entry whose expiry
        // equals the current instant is not listed.
        final ArrayList<String> expiredKeys = new ArrayList<String>();
        final Date now = new Date();

        for (String key : entries.keySet()) {
            final Pair<String, Date> entry = entries.get(key);

            // Hashtable cannot hold null values, so entry is null only if the key was removed
            // between keySet and get.
            if (entry != null && now.compareTo(entry.second) > 0) {
                expiredKeys.add(key);
            }
        }
        return expiredKeys;
    }

    /**
     * Método para consultar index
     */
    public final String getValidPath(final String bitmapId) {
        final Date now = new Date();

        // An entry is valid only strictly before its expiry. An unknown id, or one at or past its
        // expiry, gives null. Whether the file still exists is not checked.
        if (entries.get(bitmapId) != null && now.compareTo(entries.get(bitmapId).second) < 0) {
            return entries.get(bitmapId).first;
        }

        return null;
    }

    /**
     * Método para colocar imágenes en  el caché de disco
     */
    public final Boolean putBitmap(final String bitmapId, final Bitmap bmp, final String expectedDateText,
                                   final Bitmap.CompressFormat format, final Integer quality) {
        // Applies the same expiry gate as storeStream.
        final Date expectedDate = androidx.appcompat.widget.p.j(expectedDateText);
        final Date now = new Date();

        if (expectedDate == null || now.compareTo(expectedDate) > 0) {
            return false;
        }

        final String outPath = newTempPath();
        int seed = MessageStrings.concat();
        MessageStrings.concat(28, 5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(56, ""));
        int seed1 = MessageStrings.concat();
        MessageStrings.concat(46, 2, seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(92, 13, ""));
        try {
            if (entries.containsKey(bitmapId)) {
                // The old file is deleted before compressing. If compression fails, the map and
                // the index are left unchanged.
                deleteFile(entries.get(bitmapId).first);
            }

            // compressToFile throws IOException on failure, which jumps to the catch and skips the
            // map update.
            compressToFile(outPath, bmp, format, quality);
            entries.put(bitmapId, new Pair<String, Date>(outPath, expectedDate));

            saveIndex();
            int seed2 = MessageStrings.concat();
            MessageStrings.concat(91, 3, seed2 * 5 % seed2 != 0 ? CVCertificate$1.getChars(21, "") : "");
            int seed3 = MessageStrings.concat();
            MessageStrings.concat(55, 4, seed3 * 5 % seed3 != 0 ? DVCSConstructionException$1.regionMatches("", 97, 113) : "");
        } catch (IOException e) {

            int seed2 = MessageStrings.concat();
            MessageStrings.concat(111, 4, seed2 * 3 % seed2 == 0 ? "" : MessageStrings.concat(102, 121, ""));
            int seed3 = MessageStrings.concat();
            MessageStrings.concat(12, 4, seed3 * 5 % seed3 == 0 ? "" : CharDecoder.decode(26, 120, ""));

            e.getMessage();
            // false means no new entry was indexed.
            return false;
        }

        return true;
    }

    /**
     * Método para guardar imagen comprimida dentro de un tamaño máximo
     */
    public final Boolean putCompressedBitmap(final String bitmapId, final Bitmap bmp, final String expectedDateText,
                                             final Bitmap.CompressFormat format, final Integer maxSizeInKb) {
        // Applies the same expiry gate as putBitmap and storeStream.
        final Date expectedDate = androidx.appcompat.widget.p.j(expectedDateText);
        final Date now = new Date();

        if (expectedDate == null || now.compareTo(expectedDate) > 0) {
            return false;
        }

        final String outPath = newTempPath();
        int seed = StringDecoder.seed();
        StringDecoder.decode(2, 94, seed * 4 % seed == 0 ? "" : MessageStrings.concat(125, 46, ""));
        int seed1 = StringDecoder.seed();
        StringDecoder.decode(2, 49, seed1 * 2 % seed1 != 0 ? SignerLocation$1.copyValueOf("", 36) : "");

        boolean compressed;
        try {

            // The bitmap is written to the new path first. The old file for the id is deleted only
            // once that succeeds, so a failed size fit leaves the previous cached copy and its
            // entry in place.
            compressed = compressToFileWithinSize(outPath, bmp, format, maxSizeInKb);
            if (compressed) {
                if (entries.containsKey(bitmapId)) {
                    deleteFile(entries.get(bitmapId).first);
                }
                entries.put(bitmapId, new Pair<String, Date>(outPath, expectedDate));
                saveIndex();
            } else {
                // After a failed fit, the empty or leftover file at outPath is removed here.
                deleteFile(outPath);
            }


            int seed2 = StringDecoder.seed();
            StringDecoder.decode(5, 61, seed2 * 3 % seed2 != 0 ? AndroidDispatcherFactory$1.split(58, 116, "") : "");
            int seed3 = StringDecoder.seed();
            StringDecoder.decode(4, 109, seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode(9, 2, ""));

            if (compressed) {
                int seed4 = StringDecoder.seed();
                StringDecoder.decode(5, 57, seed4 * 2 % seed4 == 0 ? "" : AwaitKt$1.subSequence("", 95));
            } else {
                int seed4 = StringDecoder.seed();
                StringDecoder.decode(6, 68, seed4 * 2 % seed4 != 0 ? CharDecoder.decode(27, 35, "") : "");
            }
        } catch (IOException e) {
            int seed2 = StringDecoder.seed();
            StringDecoder.decode(2, 82, seed2 * 3 % seed2 != 0 ? SignerLocation$1.copyValueOf("", 54) : "");
            int seed3 = StringDecoder.seed();
            StringDecoder.decode(2, 28, seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decode(110, 7, ""));

            e.getMessage();
            return false;
        }
        // Returns the result of compressToFileWithinSize: true when the image fit within the
        // limit, or the result of Bitmap.compress when no limit was given.
        return compressed;
    }

    // The names the image cache's callers use (ImageCache.diskCache)
    public final Boolean save(String bitmapId, Bitmap bmp, String expectedDateText, Bitmap.CompressFormat format, Integer maxSizeInKb) {
        // save is the size-limited put, write with a quality is the plain compressed put, and
        // write with a stream is the raw copy. Each one only forwards its arguments.
        return putCompressedBitmap(bitmapId, bmp, expectedDateText, format, maxSizeInKb);
    }

    public final Boolean write(String bitmapId, Bitmap bmp, String expectedDateText, Bitmap.CompressFormat format, Integer quality) {
        return putBitmap(bitmapId, bmp, expectedDateText, format, quality);
    }

    public final Boolean write(String bitmapId, InputStream istream, String expectedDateText) {
        // The stream is forwarded unchanged, and storeStream closes it.
        return storeStream(bitmapId, istream, expectedDateText);
    }
}
