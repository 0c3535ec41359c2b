/*
 * Lets the user take a photo with the camera or choose one from the gallery, then scales, rotates
 * and re-encodes it into the app image cache while reporting integer result codes to a listener. A
 * request method stores the listener and parses the option string into mimeType, quality, maxWidth
 * and maxHeight. It then either asks for a permission through PermissionHelper or launches the
 * picker directly, using request code 1331 for the camera and 1332 for the gallery. Before
 * launching, the image name (and for the camera the temp file path) is committed to default
 * SharedPreferences, and onActivityResult reads these back from storage rather than from fields.
 * prepareImage measures the image and its EXIF rotation on the calling thread, works out target
 * dimensions and hands them to DecodeTask, whose callbacks delete the camera file and call
 * notifyResult.
 */
package app.photo;

import app.cards.CardInfo;
import app.commands.LookupCommand;
import app.commands.LookupResultListener;
import app.commands.RequestCommand;
import app.commands.RequestResultListener;
import app.commands.StatusCommand;
import config.ConfigStore;
import exif.ExifReader;
import app.core2.ImageCache;
import app.util2.ResponseParser;
import app.bridge4.EventDispatcher;
import app.bridge4.PermissionHelper;
import app.bridge2.ServiceRegistry;
import strings.WrapperBuilder;
import app.text.CryptoHelper;
import app.ui2.AppController;
import app.push2.DisplayBounds;
import app.ui2.PixelKernelScript;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import androidx.activity.y_2;
import androidx.core.content.FileProvider;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * The option fields and listener are shared by every request, so a new request replaces the
 * settings and listener of any earlier one that has not finished.
 */
public final class ImagePicker implements ServiceHost, CardInfo {
    /**
     * Supplies the application context for preferences, the package manager and the content
     * resolver, and starts the picker activities whose results come back through onActivityResult.
     */
    public final Activity activity;
    /**
     * Null means no limit; parseConfig stores only positive values, and prepareImage caps this at
     * y_2.j() and may fill it in temporarily while computing target sizes.
     */
    public Integer maxHeight;
    /**
     * Same rules as maxHeight, except that prepareImage caps it at DisplayBounds.maxImageWidth.
     */
    public Integer maxWidth;
    /**
     * Compared case-insensitively in prepareImage and DecodeTask to choose extra rotations; a
     * non-null value also sends DecodeTask down its full-decode path.
     */
    public String mimeType;
    /**
     * JPEG quality passed to the disk cache; DecodeTask turns null into 0.
     */
    public Integer quality;
    /**
     * Receives onProgress codes for failures and cancellation and onFinished on success;
     * notifyResult skips reporting when this is null.
     */
    public ProgressSink listener;

    /**
     * Starts with all options unset and subscribes three command objects, each bound to this
     * picker, to the auth service's EventDispatcher; every new instance subscribes its own set.
     */
    public ImagePicker(Activity activity) {
        this.mimeType = null;
        this.maxWidth = null;
        this.maxHeight = null;
        this.quality = null;
        this.activity = activity;
        StatusCommand statusCommand = new StatusCommand(this);
        RequestCommand requestCommand = new RequestCommand(this);
        LookupCommand lookupCommand = new LookupCommand(this);
        ((EventDispatcher) ServiceRegistry.instance.authService).subscribeList(statusCommand);
        ((EventDispatcher) ServiceRegistry.instance.authService).subscribeList(requestCommand);
        ((EventDispatcher) ServiceRegistry.instance.authService).subscribeList(lookupCommand);
    }

    /**
     * Does nothing; options are instead reset by parseConfig at the start of each request.
     */
    @Override
    public final void reset() {
    }

    /**
     * Clears the stored preference entry and deletes the camera's temp file; a null path only
     * clears the entry. apply() writes asynchronously, unlike the commit() calls used before
     * launching an activity.
     */
    public final void clearPendingPhoto(String filePath) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).edit();
        int length = DVCSConstructionException$1.regionMatches();
        editor.putString(DVCSConstructionException$1.regionMatches(length * 2 % length != 0 ? AwaitKt$1.subSequence("", 49) : "", 3, 120), null);
        editor.apply();
        if (filePath != null) {
            // The delete result is ignored, so a file that is already gone is not an error.
            new File(filePath).delete();
        }
    }

    /**
     * Camera requests always go through a permission request with code 1331; BoundActionHandler2
     * is the callback for that request and is given imageName, while the listener and options
     * stored here are what the later camera launch reports to and uses.
     */
    public final void requestCameraAccess(String imageName, String imageType, RequestResultListener delegate) {
        this.listener = delegate;
        parseConfig(imageType);
        BoundActionHandler2 callback = new BoundActionHandler2(this, imageName);
        String[] permissions = new String[1];
        int length = CryptoHelper.randomInRange();
        permissions[0] = CryptoHelper.decryptString(125, 6, length * 4 % length != 0 ? MessageStrings.concat(124, 48, "") : "");
        PermissionHelper.requestPermissions(this.activity, callback, 1331, permissions);
    }

    /**
     * From TIRAMISU on, the gallery opens with no permission request. Below that, a permission
     * request with code 1332 is made only when AppController's checkRequestedPermission returns
     * true; otherwise the listener gets code 103 and nothing is launched.
     */
    public final void requestGalleryAccess(String imageName, String imageType, LookupResultListener delegate) {
        this.listener = delegate;
        parseConfig(imageType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchGallery(imageName);
            return;
        }
        BoundActionHandler action = new BoundActionHandler(this, imageName);
        int length = WrapperBuilder.nextSeed();
        String permission = WrapperBuilder.decryptStringWithOffset(116, 4, length * 5 % length != 0 ? CryptoHelper.decryptString(95, 54, "") : "");
        if (AppController.getInstance().checkRequestedPermission(permission)) {
            String[] readPermissions = new String[1];
            int length2 = WrapperBuilder.nextSeed();
            readPermissions[0] = WrapperBuilder.decryptStringWithOffset(105, 2, length2 * 4 % length2 != 0 ? ResponseParser.decode(58, 117, "") : "");
            PermissionHelper.requestPermissions(this.activity, action, 1332, readPermissions);
            return;
        }
        this.listener.onProgress(103);
    }

    /**
     * Resets all four options first, so a null or empty string leaves every option unset and
     * nothing carries over from an earlier request. Each piece's key is compared
     * case-insensitively with four option names; numeric values are stored only if safeParseInt
     * does not return Integer.MIN_VALUE and the number is positive.
     */
    public final void parseConfig(String type) {
        this.mimeType = null;
        this.maxWidth = null;
        this.maxHeight = null;
        this.quality = null;
        if (type != null && !type.isEmpty()) {
            for (String property : type.split("")) {
                if (property.contains("")) {
                    String key = property.substring(0, property.indexOf(""));
                    int length = WrapperBuilder.nextSeed();
                    String mimeTypeKey = WrapperBuilder.decryptStringWithOffset(27, 5, length * 2 % length == 0 ? "" : CryptoHelper.decryptString(13, 34, ""));
                    if (mimeTypeKey.equalsIgnoreCase(key.replaceAll("", ""))) {
                        this.mimeType = property.substring(property.indexOf("")).replaceAll("", "");
                    } else {
                        int length2 = WrapperBuilder.nextSeed();
                        String qualityKey = WrapperBuilder.decryptStringWithOffset(25, 2, length2 * 5 % length2 == 0 ? "" : CryptoHelper.decryptString(109, 82, ""));
                        if (qualityKey.equalsIgnoreCase(key.replaceAll("", ""))) {
                            String value = property.substring(property.indexOf("")).replaceAll("", "");
                            // Values for which safeParseInt returns Integer.MIN_VALUE are skipped,
                            // leaving quality null.
                            if (value != null && !value.isEmpty() && ConfigStore.safeParseInt(value) != Integer.MIN_VALUE) {
                                this.quality = Integer.valueOf(value);
                                Integer quality = this.quality;
                                // A quality of zero or below counts as unset, so "0" ends as null
                                // rather than as a stored zero.
                                if (quality != null && quality.intValue() <= 0) {
                                    this.quality = null;
                                }
                            }
                        } else {
                            int length3 = WrapperBuilder.nextSeed();
                            String widthKey = WrapperBuilder.decryptStringWithOffset(97, 2, length3 * 2 % length3 == 0 ? "" : SignerLocation$1.copyValueOf("", 59));
                            if (widthKey.equalsIgnoreCase(key.replaceAll("", ""))) {
                                String value2 = property.substring(property.indexOf("")).replaceAll("", "");
                                if (value2 != null && !value2.isEmpty() && ConfigStore.safeParseInt(value2) != Integer.MIN_VALUE) {
                                    this.maxWidth = Integer.valueOf(value2);
                                    Integer maxWidth = this.maxWidth;
                                    // Same positive-only rule as quality: a width of -1 or 0
                                    // leaves maxWidth null.
                                    if (maxWidth != null && maxWidth.intValue() <= 0) {
                                        this.maxWidth = null;
                                    }
                                }
                            } else {
                                int length4 = WrapperBuilder.nextSeed();
                                if (WrapperBuilder.decryptStringWithOffset(104, 5, length4 * 4 % length4 != 0 ? WrapperBuilder.decryptStringWithOffset(56, 40, "") : "").equalsIgnoreCase(key.replaceAll("", ""))) {
                                    String value3 = property.substring(property.indexOf("")).replaceAll("", "");
                                    if (value3 != null && !value3.isEmpty() && ConfigStore.safeParseInt(value3) != Integer.MIN_VALUE) {
                                        this.maxHeight = Integer.valueOf(value3);
                                        Integer maxHeight = this.maxHeight;
                                        // maxHeight follows the same positive-only rule.
                                        if (maxHeight != null && maxHeight.intValue() <= 0) {
                                            this.maxHeight = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The card has an empty title.
     */
    @Override
    public final String getTitle() {
        return "";
    }

    /**
     * The card has no subtitle; callers get null.
     */
    @Override
    public final String getSubtitle() {
        return null;
    }

    /**
     * Names the file from the current time in a fixed pattern plus a prefix, and lets
     * File.createTempFile add a random number so two calls within the same timestamp still get
     * distinct files. The file goes in the app-specific external pictures directory; if
     * getExternalFilesDir returns null, createTempFile uses the system temp directory. An
     * IOException propagates to launchCamera.
     */
    public final File createImageFile() throws IOException {
        int length;
        String timeStamp = new SimpleDateFormat(DVCSConstructionException$1.regionMatches((length = DVCSConstructionException$1.regionMatches()) * 2 % length != 0 ? ResponseParser.decode(5, 114, "") : "", 2, 87)).format(new Date());
        StringBuilder builder = new StringBuilder();
        int length2 = DVCSConstructionException$1.regionMatches();
        String prefix = builder.append(DVCSConstructionException$1.regionMatches(length2 * 4 % length2 == 0 ? "" : CVCertificate$1.getChars(64, ""), 5, 112)).append(timeStamp).append("").toString();
        String directoryType = Environment.DIRECTORY_PICTURES;
        File storageDir = this.activity.getExternalFilesDir(directoryType);
        int length3 = DVCSConstructionException$1.regionMatches();
        return File.createTempFile(prefix, DVCSConstructionException$1.regionMatches(length3 * 3 % length3 != 0 ? WrapperBuilder.decryptStringWithOffset(53, 81, "") : "", 2, 67), storageDir);
    }

    /**
     * Checks run in order: no camera feature gives code 100, a false isGalleryEnabled gives 101,
     * and a failure to create the temp file gives 1. Otherwise the capture intent gets an output
     * URI for the temp file, the name and path are committed to preferences, and the intent is
     * started with code 1331.
     */
    public final void launchCamera(String imageName) {
        if (!hasCamera()) {
            this.listener.onProgress(100);
        } else if (isGalleryEnabled()) {
            int intSize = AwaitKt$1.subSequence();
            Intent takePictureIntent = new Intent(AwaitKt$1.subSequence(intSize * 2 % intSize == 0 ? "" : WrapperBuilder.decryptStringWithOffset(54, 15, ""), 3));
            File photoFile;
            int sdkInt;
            try {
                photoFile = createImageFile();
                sdkInt = Build.VERSION.SDK_INT;
            } catch (Exception e) {
                this.listener.onProgress(1);
                return;
            }
            Activity activity = this.activity;
            try {
                if (sdkInt >= Build.VERSION_CODES.N) {
                    StringBuilder builder = new StringBuilder().append(activity.getApplicationContext().getPackageName());
                    int length = AwaitKt$1.subSequence();
                    String authority = builder.append(AwaitKt$1.subSequence(length * 4 % length != 0 ? HashSP800DRBG$1.equals(40, "") : "", 5)).toString();
                    Uri photoUri = FileProvider.getUriForFile(activity.getApplicationContext(), authority, photoFile);
                    int length2 = AwaitKt$1.subSequence();
                    takePictureIntent.putExtra(AwaitKt$1.subSequence(length2 * 2 % length2 != 0 ? SignerLocation$1.copyValueOf("", 118) : "", 4), photoUri);
                } else {
                    int length2 = AwaitKt$1.subSequence();
                    takePictureIntent.putExtra(AwaitKt$1.subSequence(length2 * 2 % length2 != 0 ? ResponseParser.decode(80, 42, "") : "", 4), Uri.fromFile(photoFile));
                }
                // commit() writes synchronously, so the name and path are stored before the camera
                // takes over; onActivityResult reads both back using the same keys.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                int length3 = AwaitKt$1.subSequence();
                editor.putString(AwaitKt$1.subSequence(length3 * 5 % length3 != 0 ? DVCSConstructionException$1.regionMatches("", 13, 35) : "", 3), imageName);
                int length4 = AwaitKt$1.subSequence();
                editor.putString(AwaitKt$1.subSequence(length4 * 3 % length4 != 0 ? CVCertificate$1.getChars(65, "") : "", 3), photoFile.getAbsolutePath());
                editor.commit();
                // If no activity can handle the intent, nothing is started and the listener is not
                // told, though the preferences already hold the name and path.
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(takePictureIntent, 1331);
                }
            } catch (Exception e) {
                this.listener.onProgress(1);
            }
        } else {
            this.listener.onProgress(101);
        }
    }

    /**
     * Builds a different pick intent on TIRAMISU and later; older versions add a category and a
     * MIME type. Only the image name is stored, since the gallery result carries the image URI in
     * the returned Intent.
     */
    public final void launchGallery(String imageName) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int length = MessageStrings.concat();
            intent = new Intent(MessageStrings.concat(24, 5, length * 2 % length == 0 ? "" : ResponseParser.decode(109, 3, "")));
        } else {
            int length = MessageStrings.concat();
            intent = new Intent(MessageStrings.concat(126, 4, length * 4 % length == 0 ? "" : AwaitKt$1.subSequence("", 32)));
            int length2 = MessageStrings.concat();
            intent.addCategory(MessageStrings.concat(27, 4, length2 * 4 % length2 != 0 ? CryptoHelper.decryptString(5, 106, "") : ""));
            int length3 = MessageStrings.concat();
            intent.setType(MessageStrings.concat(100, 5, length3 * 3 % length3 != 0 ? CryptoHelper.decryptString(121, 124, "") : ""));
        }
        Activity activity = this.activity;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
        int length4 = MessageStrings.concat();
        editor.putString(MessageStrings.concat(3, 3, length4 * 5 % length4 == 0 ? "" : AndroidDispatcherFactory$1.split(64, 20, "")), imageName);
        editor.commit();
        // Code 1332 routes the result to the gallery branch of onActivityResult.
        activity.startActivityForResult(intent, 1332);
    }

    /**
     * Returns true when either of two system features is present, and false only when both are
     * missing.
     */
    public final boolean hasCamera() {
        PackageManager pm = this.activity.getPackageManager();
        int length = WrapperBuilder.nextSeed();
        if (!pm.hasSystemFeature(WrapperBuilder.decryptStringWithOffset(116, 5, length * 2 % length != 0 ? MessageStrings.concat(81, 72, "") : ""))) {
            int length2 = WrapperBuilder.nextSeed();
            if (!pm.hasSystemFeature(WrapperBuilder.decryptStringWithOffset(69, 6, length2 * 2 % length2 == 0 ? "" : AndroidDispatcherFactory$1.split(5, 98, "")))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gates launchCamera by returning AppController's isPermissionGranted result for one
     * permission.
     */
    public final boolean isGalleryEnabled() {
        int length = AndroidDispatcherFactory$1.split();
        String permission = AndroidDispatcherFactory$1.split(39, 2, length * 4 % length != 0 ? MessageStrings.concat(97, 79, "") : "");
        return AppController.getInstance().isPermissionGranted(permission);
    }

    /**
     * A null code means success and calls onFinished; any other code goes to onProgress, e.g.
     * notifyResult(102) calls onProgress(102). With no listener, nothing happens.
     */
    public final void notifyResult(Integer result) {
        ProgressSink progressSink = this.listener;
        if (progressSink != null && result == null) {
            progressSink.onFinished();
        } else if (this.listener != null) {
            this.listener.onProgress(result.intValue());
        }
    }

    /**
     * Ignores request codes other than 1331 and 1332. Both branches read the stored image name;
     * the camera branch also reads the stored temp file path.
     */
    public final void onActivityResult(int requestCode, int resultCode, Object data) {
        if (requestCode == 1331 || requestCode == 1332) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext());
            int length = CryptoHelper.randomInRange();
            String imageName = preferences.getString(CryptoHelper.decryptString(11, 1, length * 3 % length == 0 ? "" : SignerLocation$1.copyValueOf("", 64)), null);
            if (requestCode == 1331) {
                int length2 = CryptoHelper.randomInRange();
                String currentFile = preferences.getString(CryptoHelper.decryptString(67, 4, length2 * 5 % length2 != 0 ? SignerLocation$1.copyValueOf("", 83) : ""), null);
                try {
                    // RESULT_OK hands the temp file to prepareImage; RESULT_CANCELED reports 102
                    // and deletes the file; any other result code returns without notifying or
                    // deleting.
                    if (resultCode == Activity.RESULT_OK) {
                        prepareImage(imageName, currentFile, null, 1331);
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        notifyResult(102);
                        clearPendingPhoto(currentFile);
                    } else {
                        return;
                    }
                } catch (FileNotFoundException e) {
                    notifyResult(1);
                } catch (IOException e) {
                    notifyResult(1);
                    clearPendingPhoto(currentFile);
                }
            } else if (requestCode == 1332) {
                // A null result Intent is reported as cancellation, code 102.
                if (data == null) {
                    notifyResult(102);
                    return;
                }
                try {
                    // prepareImage returns once DecodeTask has started, so this preference entry
                    // is cleared before decoding finishes.
                    prepareImage(imageName, null, (Intent) data, 1332);
                    SharedPreferences.Editor editor = preferences.edit();
                    int length3 = CryptoHelper.randomInRange();
                    editor.putString(CryptoHelper.decryptString(1, 4, length3 * 5 % length3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 80, 26)), null);
                    editor.commit();
                } catch (IOException e2) {
                    notifyResult(1);
                }
            }
        }
    }

    /**
     * Runs on the caller's thread. It reads the image's size without decoding pixels, finds a file
     * path and EXIF rotation, decides whether width and height trade places, fits the size to the
     * limits and starts DecodeTask. fullPath is the camera file (null for the gallery), and intent
     * is only read for code 1332.
     */
    public final void prepareImage(String filename, String fullPath, Intent intent, int requestCode) throws IOException {
        Uri imageUri;
        String selectedImage;
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating the bitmap, which
        // keeps this measurement cheap on the calling thread.
        bitmapOptions.inJustDecodeBounds = true;
        if (requestCode == 1332) {
            imageUri = intent.getData();
            String[] projection = new String[1];
            int length = ResponseParser.nextRandom();
            projection[0] = ResponseParser.decode(5, 57, length * 4 % length == 0 ? "" : MessageStrings.concat(30, 84, ""));
            // Asks the content resolver for one column of the picked URI to get a file path. A
            // null cursor, an empty cursor or an IllegalStateException while reading leaves no
            // path, and the code then falls back to fullPath, which is null for gallery requests.
            Cursor cursor = this.activity.getContentResolver().query(imageUri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int length2 = ResponseParser.nextRandom();
                    int columnIndex = cursor.getColumnIndex(ResponseParser.decode(4, 66, length2 * 3 % length2 != 0 ? MessageStrings.concat(91, 6, "") : ""));
                    try {
                        selectedImage = cursor.getString(columnIndex);
                    } catch (IllegalStateException ignored) {
                        selectedImage = null;
                    }
                } else {
                    selectedImage = null;
                }
                cursor.close();
                if (selectedImage == null) {
                    selectedImage = fullPath;
                }
            } else {
                selectedImage = fullPath;
            }
        } else {
            selectedImage = fullPath;
            imageUri = null;
        }
        if (requestCode == 1332) {
            // Gallery bounds always come from a file descriptor on the URI, even when a path was
            // found, and the descriptor is closed right after.
            ParcelFileDescriptor fd = this.activity.getContentResolver().openFileDescriptor(imageUri, "");
            FileDescriptor imageSource = fd.getFileDescriptor();
            BitmapFactory.decodeFileDescriptor(imageSource, new Rect(), bitmapOptions);
            fd.close();
        } else if (selectedImage != null) {
            BitmapFactory.decodeFile(selectedImage, bitmapOptions);
        }
        // These are -1 when BitmapFactory could not decode the bounds, and 0 when no decode ran
        // because the camera path was null.
        int height = bitmapOptions.outHeight;
        int width = bitmapOptions.outWidth;
        int orientation;
        // EXIF is read from the URI only when no path is known, and otherwise from the path. With
        // neither, a FileNotFoundException is thrown, which onActivityResult reports as code 1.
        if (selectedImage == null && imageUri != null) {
            InputStream stream = this.activity.getContentResolver().openInputStream(imageUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                orientation = readExifRotation(new ExifReader(stream));
            } else {
                // Older platforms read EXIF from a file, so the content is copied to a private file first
                ContextWrapper contextWrapper = new ContextWrapper(this.activity.getApplicationContext());
                int seed = HashSP800DRBG$1.equals();
                File dir = contextWrapper.getDir(HashSP800DRBG$1.equals(1, seed * 5 % seed != 0 ? CryptoHelper.decryptString(101, 37, "") : ""), 0);
                int seed2 = HashSP800DRBG$1.equals();
                File dest = new File(dir, HashSP800DRBG$1.equals(2, seed2 * 5 % seed2 == 0 ? "" : ResponseParser.decode(84, 12, "")));
                String copiedPath = null;
                try {
                    // Copies in 4096-byte chunks until read returns -1; on an IOException
                    // copiedPath stays null.
                    FileOutputStream fos = new FileOutputStream(dest);
                    InputStream is = this.activity.getContentResolver().openInputStream(imageUri);
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = is.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fos.write(buffer, 0, read);
                    }
                    fos.flush();
                    fos.close();
                    copiedPath = dest.getAbsolutePath();
                } catch (IOException ignored) {
                }
                // The temporary copy is deleted right after its EXIF data is read.
                orientation = readExifRotation(new ExifReader(copiedPath));
                new File(copiedPath).delete();
            }
        } else {
            if (selectedImage == null) {
                throw new FileNotFoundException();
            }
            orientation = readExifRotation(new ExifReader(selectedImage));
        }
        // requireTurn becomes 1 for a quarter-turn EXIF rotation (90 or 270), or when mimeType
        // equals one of two values and the aspect matches: width > height for the first value,
        // width < height for the second.
        int requireTurn = 0;
        if (orientation == 90 || orientation == 270) {
            requireTurn = 1;
        }
        int length2 = ResponseParser.nextRandom();
        if (ResponseParser.decode(3, 59, length2 * 2 % length2 != 0 ? MessageStrings.concat(83, 98, "") : "").equalsIgnoreCase(this.mimeType) && width > height) {
            requireTurn = 1;
        } else {
            int length3 = ResponseParser.nextRandom();
            if (ResponseParser.decode(6, 65, length3 * 2 % length3 != 0 ? CryptoHelper.decryptString(99, 24, "") : "").equalsIgnoreCase(this.mimeType) && width < height) {
                requireTurn = 1;
            }
        }
        // Without a turn the two sizes swap, so from here on height is always the side limited by
        // maxWidth and width the side limited by maxHeight; e.g. a 4000x3000 photo with no
        // rotation gets height 4000 and width 3000.
        if (requireTurn == 0) {
            int swap = height;
            height = width;
            width = swap;
        }
        // Remembers which limits the caller gave, so that limits filled in below can be removed
        // again before returning.
        boolean maxWidthPresent = this.maxWidth != null;
        boolean maxHeightPresent = this.maxHeight != null;
        if (this.maxWidth != null) {
            if (this.maxWidth > DisplayBounds.maxImageWidth) {
                this.maxWidth = DisplayBounds.maxImageWidth;
            }
        }
        if (this.maxHeight != null) {
            if (this.maxHeight > y_2.j()) {
                this.maxHeight = y_2.j();
            }
        }
        // Images larger than the display are limited along the side the display allows less of
        if (width > y_2.j() || height > DisplayBounds.maxImageWidth) {
            // When a side exceeds its cap, a larger y_2.j() keeps only maxWidth, defaulting it to
            // DisplayBounds.maxImageWidth and clearing maxHeight; otherwise only maxHeight is
            // kept, defaulting to y_2.j(). Exactly one limit survives, even if the caller gave
            // both.
            if (y_2.j() > DisplayBounds.maxImageWidth) {
                if (this.maxWidth == null) {
                    this.maxWidth = DisplayBounds.maxImageWidth;
                }
                this.maxHeight = null;
            } else {
                if (this.maxHeight == null) {
                    this.maxHeight = y_2.j();
                }
                this.maxWidth = null;
            }
        }
        // Scales the larger side down to its limit and the other side by the same ratio, rounding
        // to nearest with +0.5f; sides already within the limit are untouched. Example: height
        // 4000, width 3000 and maxWidth 1000 give ratio 4.0, height 1000 and width 3000/4 + 0.5,
        // which truncates to 750.
        Integer widthLimit = this.maxWidth;
        if (widthLimit != null || this.maxHeight != null) {
            if (height > width) {
                if (widthLimit != null) {
                    if (widthLimit.intValue() < height) {
                        float ratio = Float.valueOf(height) / Float.valueOf(this.maxWidth.intValue());
                        height = this.maxWidth.intValue();
                        width = (int) ((Float.valueOf(width) / ratio) + 0.5f);
                    }
                } else if (this.maxHeight.intValue() < width) {
                    float ratio2 = Float.valueOf(this.maxHeight.intValue()) / Float.valueOf(width);
                    height = (int) ((Float.valueOf(height) * ratio2) + 0.5f);
                    width = this.maxHeight.intValue();
                }
            } else if (width > height) {
                Integer heightLimit = this.maxHeight;
                if (heightLimit != null) {
                    if (heightLimit.intValue() < width) {
                        float ratio3 = Float.valueOf(width) / Float.valueOf(this.maxHeight.intValue());
                        width = this.maxHeight.intValue();
                        height = (int) ((Float.valueOf(height) / ratio3) + 0.5f);
                    }
                } else if (widthLimit.intValue() < height) {
                    float ratio4 = Float.valueOf(this.maxWidth.intValue()) / Float.valueOf(height);
                    width = (int) ((Float.valueOf(width) * ratio4) + 0.5f);
                    height = this.maxWidth.intValue();
                }
            } else if (height == width) {
                // A square image takes the smaller limit when both are set and writes it into both
                // fields; because both limits were present, that value remains in both fields
                // after the call.
                if (widthLimit != null && this.maxHeight != null) {
                    Integer limit;
                    if (widthLimit.intValue() < this.maxHeight.intValue()) {
                        limit = this.maxWidth;
                    } else {
                        limit = this.maxHeight;
                    }
                    this.maxWidth = limit;
                    this.maxHeight = limit;
                    if (height > limit.intValue()) {
                        height = this.maxWidth.intValue();
                        width = height;
                    }
                } else {
                    int limit = widthLimit == null ? this.maxHeight : widthLimit;
                    if (height > limit) {
                        width = limit;
                        height = width;
                    }
                }
            }
        }
        // Puts the working pair back into the decoded bitmap's own width and height order:
        // DecodeTask receives height as its width and targetHeight as its height. In the 4000x3000
        // example scaled to 1000 and 750, the task gets width 1000 and height 750.
        int targetHeight;
        if (requireTurn != 0) {
            targetHeight = height;
            height = width;
        } else {
            targetHeight = width;
        }
        // Removes limits that were only filled in above; caller limits that were capped stay
        // capped in the fields.
        if (!maxWidthPresent) {
            this.maxWidth = null;
        }
        if (!maxHeightPresent) {
            this.maxHeight = null;
        }
        // Options are passed as varargs in the order maxWidth, maxHeight, quality, mimeType, and
        // doInBackground reads them by index. The thread pool executor lets several tasks decode
        // at the same time.
        new DecodeTask(requestCode, filename, selectedImage, height, targetHeight, orientation, imageUri).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.maxWidth, this.maxHeight, this.quality, this.mimeType);
    }

    // Maps the EXIF orientation value to a clockwise rotation in degrees
    public static int readExifRotation(ExifReader exif) {
        // A missing attribute counts as 1 and gives 0 degrees, and any value other than 3, 6 or 8
        // also gives 0; e.g. "6" gives 90 and "8" gives 270. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        int length = HashSP800DRBG$1.equals();
        String value = exif.getAttribute(HashSP800DRBG$1.equals(1, length * 3 % length == 0 ? "" : AndroidDispatcherFactory$1.split(120, 123, "")));
        int attr = 1;
        if (value != null) {
            attr = Integer.parseInt(value);
        }
        return attr == 8 ? 270 : attr == 3 ? 180 : attr == 6 ? 90 : 0;
    }

    // Runs the RenderScript kernel that matches the given rotation code; the source bitmap is recycled
    public final Bitmap rotateBitmap(Bitmap full, int rotation) {
        // A new RenderScript context is created and destroyed on every call. The kernel is given
        // the source width and height and reads from the input Allocation. The new bitmap has its
        // sides swapped for 90 and 270; -1 and -2 select two further kernels, and any other value
        // runs no kernel.
        int rotatedHeight;
        RenderScript rs = RenderScript.create(this.activity.getApplicationContext());
        PixelKernelScript filter = new PixelKernelScript(rs);
        int sourceWidth = full.getWidth();
        synchronized (filter) {
            filter.setVar(1, sourceWidth);
        }
        filter.setStrength(full.getHeight());
        Allocation input = Allocation.createFromBitmap(rs, full, Allocation.MipmapControl.MIPMAP_NONE, 1);
        filter.setInputAllocation(input);
        int rotatedWidth = (rotation == 90 || rotation == 270) ? full.getHeight() : full.getWidth();
        if (rotation != 90 && rotation != 270) {
            rotatedHeight = full.getHeight();
        } else {
            rotatedHeight = full.getWidth();
        }
        Bitmap cropped = Bitmap.createBitmap(rotatedWidth, rotatedHeight, full.getConfig());
        // The source is recycled once the input Allocation has been created from it, so callers
        // must use only the returned bitmap.
        full.recycle();
        Allocation output = Allocation.createFromBitmap(rs, cropped, Allocation.MipmapControl.MIPMAP_NONE, 1);
        if (rotation != -2) {
            if (rotation != -1) {
                if (rotation != 90) {
                    if (rotation != 180) {
                        if (rotation == 270) {
                            filter.applyKernel1(output, output);
                        }
                    } else {
                        filter.applyKernel2(output, output);
                    }
                } else {
                    filter.applyKernel3(output, output);
                }
            } else {
                filter.applyKernel5(output, output);
            }
        } else {
            filter.applyKernel4(output, output);
        }
        // Copies the kernel's result from the output Allocation into the returned bitmap before
        // the context is destroyed.
        output.copyTo(cropped);
        rs.destroy();
        return cropped;
    }

/**
 * Decodes the picked image in the background, scales and rotates it, and writes it to the image
 * cache under the lower-cased image name. width and height are the target size in the decoded
 * bitmap's own orientation, and rotation is the EXIF angle. The result is the file path, which the
 * callbacks use to delete the camera file.
 */
public final class DecodeTask extends AsyncTask {
    public final String filePath;
    public final int width;
    public final int height;
    public final int rotation;
    public final String fileName;
    public final int requestCode;
    /**
     * Set for gallery requests and null for camera ones; when set it is preferred over filePath.
     */
    public final Uri uri;

    public DecodeTask(int requestCode, String fileName, String filePath, int width, int height, int rotation, Uri uri) {
        this.requestCode = requestCode;
        this.fileName = fileName;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.uri = uri;
    }

    @Override
    public final void onPreExecute() {

    }

    @Override
    public final String doInBackground(Object... objArr) {
        String filePath = this.filePath;
        Integer maxWidth = (Integer) objArr[0];
        Integer maxHeight = (Integer) objArr[1];
        Integer quality = (Integer) objArr[2];
        String mimeType = (String) objArr[3];
        BitmapFactory.Options options = new BitmapFactory.Options();
        int rotation = this.rotation;
        String fileName = this.fileName;
        Uri uri = this.uri;
        int height = this.height;
        int width = this.width;
        ImagePicker picker = ImagePicker.this;
        try {
            Bitmap bitmap = null;
            boolean saved = false;
            if (maxHeight != null || maxWidth != null || quality != null || mimeType != null) {
                options.inJustDecodeBounds = false;
                // When both the URI and the path are null, bitmap stays null and the task cancels.
                if (uri != null) {
                    bitmap = BitmapFactory.decodeStream(picker.activity.getContentResolver().openInputStream(uri), new Rect(), options);
                } else if (filePath != null) {
                    bitmap = BitmapFactory.decodeFile(filePath, options);
                }
                if (bitmap != null) {
                    if (!(maxHeight == null && maxWidth == null)) {
                        // Scaling happens only when a size limit exists, to the precomputed width
                        // and height with filtering off.
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    }
                    // The rotation applied depends on the EXIF angle, mimeType and the target
                    // aspect. For 90 it rotates 90 unless mimeType equals the second compared
                    // value and width > height. For 270 it rotates 270, or 180 in that same case.
                    // For 180 it may rotate 270 or 90 instead of 180.
                    if (rotation != 0) {
                        if (rotation == 90) {
                            int length = MessageStrings.concat();
                            if (MessageStrings.concat(93, 4, length * 5 % length != 0 ? AwaitKt$1.subSequence("", 86) : "").equalsIgnoreCase(mimeType) && width > height) {
                                bitmap = picker.rotateBitmap(bitmap, 90);
                            } else {
                                int length2 = MessageStrings.concat();
                                if (!MessageStrings.concat(88, 4, length2 * 2 % length2 != 0 ? CryptoHelper.decryptString(104, 46, "") : "").equalsIgnoreCase(mimeType) || width <= height) {
                                    bitmap = picker.rotateBitmap(bitmap, 90);
                                }
                            }
                        } else if (rotation == 270) {
                            int length3 = MessageStrings.concat();
                            if (MessageStrings.concat(101, 3, length3 * 5 % length3 != 0 ? MessageStrings.concat(97, 82, "") : "").equalsIgnoreCase(mimeType) && width > height) {
                                bitmap = picker.rotateBitmap(bitmap, 270);
                            } else {
                                int length4 = MessageStrings.concat();
                                if (!MessageStrings.concat(31, 6, length4 * 5 % length4 != 0 ? AwaitKt$1.subSequence("", 86) : "").equalsIgnoreCase(mimeType) || width <= height) {
                                    bitmap = picker.rotateBitmap(bitmap, 270);
                                } else {
                                    bitmap = picker.rotateBitmap(bitmap, 180);
                                }
                            }
                        } else if (rotation == 180) {
                            int length5 = MessageStrings.concat();
                            if (MessageStrings.concat(18, 1, length5 * 2 % length5 != 0 ? CVCertificate$1.getChars(117, "") : "").equalsIgnoreCase(mimeType) && width > height) {
                                bitmap = picker.rotateBitmap(bitmap, 270);
                            } else {
                                int length6 = MessageStrings.concat();
                                if (!MessageStrings.concat(62, 1, length6 * 5 % length6 != 0 ? SignerLocation$1.copyValueOf("", 40) : "").equalsIgnoreCase(mimeType) || width >= height) {
                                    bitmap = picker.rotateBitmap(bitmap, 180);
                                } else {
                                    bitmap = picker.rotateBitmap(bitmap, 90);
                                }
                            }
                        }
                    } else {
                        // With no EXIF rotation, a quarter turn is added only when mimeType equals
                        // one of two values and the aspect fits: 90 for the first value with width
                        // > height, and 270 for the second with width < height.
                        int length7 = MessageStrings.concat();
                        if (MessageStrings.concat(50, 3, length7 * 5 % length7 != 0 ? AndroidDispatcherFactory$1.split(43, 82, "") : "").equalsIgnoreCase(mimeType) && width > height) {
                            bitmap = picker.rotateBitmap(bitmap, 90);
                        } else {
                            int length8 = MessageStrings.concat();
                            if (MessageStrings.concat(47, 3, length8 * 4 % length8 == 0 ? "" : SignerLocation$1.copyValueOf("", 79)).equalsIgnoreCase(mimeType) && width < height) {
                                bitmap = picker.rotateBitmap(bitmap, 270);
                            }
                        }
                    }
                    // A missing quality becomes 0 here before saving.
                    if (quality == null) {
                        quality = 0;
                    }
                    int length9 = MessageStrings.concat();
                    String storeName = MessageStrings.concat(59, 4, length9 * 5 % length9 == 0 ? "" : CVCertificate$1.getChars(96, ""));
                    ImageCache imageCache = AppController.getInstance().getImageCache();
                    String key = fileName.toLowerCase();
                    // Only a successful save invalidates the memory copy and calls notifyUpdated;
                    // a false result cancels the task, which is reported as code 1.
                    saved = imageCache.diskCache.save(key, bitmap, storeName, Bitmap.CompressFormat.JPEG, quality);
                    if (saved) {
                        imageCache.memoryCache.invalidate(key);
                        imageCache.notifyUpdated(key);
                    }
                }
                if (!saved) {
                    cancel(true);
                }
            } else {
                // With no options, bounds are read first so that ImageCache.calculateInSampleSize
                // can choose a sample size from the real size and the target width and height
                // before the pixel decode.
                options.inJustDecodeBounds = true;
                if (uri != null) {
                    BitmapFactory.decodeStream(picker.activity.getContentResolver().openInputStream(uri), new Rect(), options);
                } else if (filePath != null) {
                    BitmapFactory.decodeFile(filePath, options);
                }
                int sampleSize = ImageCache.calculateInSampleSize(options, width, height);
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inJustDecodeBounds = false;
                options2.inSampleSize = sampleSize;
                if (uri != null) {
                    // A fresh stream is opened because the bounds pass has already consumed the
                    // previous one.
                    bitmap = BitmapFactory.decodeStream(picker.activity.getContentResolver().openInputStream(uri), new Rect(), options2);
                } else if (filePath != null) {
                    bitmap = BitmapFactory.decodeFile(filePath, options2);
                }
                if (bitmap != null) {
                    // Unrotated images are written at quality 100 straight away, using write
                    // instead of save, and the result of write is not checked.
                    if (rotation == 0) {
                        int length10 = MessageStrings.concat();
                        String storeName = MessageStrings.concat(65, 4, length10 * 2 % length10 == 0 ? "" : MessageStrings.concat(109, 76, ""));
                        ImageCache imageCache = AppController.getInstance().getImageCache();
                        String key = fileName.toLowerCase();
                        imageCache.diskCache.write(key, bitmap, storeName, Bitmap.CompressFormat.JPEG, 100);
                        imageCache.memoryCache.invalidate(key);
                        imageCache.notifyUpdated(key);
                        return filePath;
                    }
                    options2.inMutable = true;
                    options2.inBitmap = bitmap;
                    // rotateBitmap recycles the decoded bitmap, so only rotated is written.
                    Bitmap rotated = picker.rotateBitmap(bitmap, rotation);
                    if (rotated != null) {
                        int length11 = MessageStrings.concat();
                        String storeName = MessageStrings.concat(65, 3, length11 * 3 % length11 == 0 ? "" : AndroidDispatcherFactory$1.split(125, 88, ""));
                        ImageCache imageCache = AppController.getInstance().getImageCache();
                        String key = fileName.toLowerCase();
                        imageCache.diskCache.write(key, rotated, storeName, Bitmap.CompressFormat.JPEG, 100);
                        imageCache.memoryCache.invalidate(key);
                        imageCache.notifyUpdated(key);
                        return filePath;
                    }
                }
                // Reached when decoding produced no bitmap or rotation returned null.
                cancel(true);
                return filePath;
            }
        } catch (IOException e) {
            cancel(true);
        }
        // The path is returned even after cancel, so onCancelled receives it for cleanup.
        return filePath;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String filePath = (String) obj;
        if (this.requestCode == 1331) {
            clearPendingPhoto(filePath);
        }
        notifyResult(null);
    }

    @Override
    public final void onCancelled(Object obj) {
        String filePath = (String) obj;
        if (this.requestCode == 1331) {
            clearPendingPhoto(filePath);
        }
        notifyResult(1);
    }
}
}
