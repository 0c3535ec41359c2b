/*
 * Connects a WebView's file-upload requests to an Android chooser activity and passes the picked
 * URIs back to the page. handleFileChooser checks several permission and storage conditions, then
 * stores the page's callback. It registers this object as an activity-result listener on the
 * shared AppController and launches the chooser built by createChooserIntent. onActivityResult
 * later turns the returned intent into URIs with parseResults, delivers them and clears the
 * callback; the chooser may include a capture intent writing to a file from createImageFile, whose
 * path is kept as a fallback result. One lazily generated request code links the launch, the
 * permission requests and the result.
 */
package app.webview;

import app.util2.ResponseParser;

import app.ui.ActivityResultListener;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.ui2.AppController;

import app.bridge4.PermissionHelper;

import app.text.CryptoHelper;

import app.ui.DisplayUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.log.LogRouter;

import app.callback8.LogLevel2;

public final class FileChooserHandler extends BaseChromeHandler implements ActivityResultListener {

    public static final int DEFAULT_MODE = WebChromeClient.FileChooserParams.MODE_OPEN;
    /**
     * Used for the content resolver, package manager, storage directories and permission requests;
     * the chooser itself is started from AppController's activity instead.
     */
    public final Activity activity;
    public final RequestCodeGenerator requestCodeGenerator;
    /**
     * The page callback still waiting for an answer; at most one is held, and it is set back to
     * null after onActivityResult delivers a value.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Overwritten by createChooserIntent on every launch; parseResults reads ClipData items only
     * while this is true.
     */
    public boolean allowMultiple = true;
    /**
     * -1 marks a code that has not been generated yet; getRequestCode replaces it on first use.
     */
    public int requestCode = -1;
    /**
     * Set only when createChooserIntent manages to create a capture file; otherwise it keeps the
     * value left by an earlier launch, and parseResults returns it when the result carries no
     * data.
     */
    public String currentPhotoPath;

    /**
     * clickAction is passed straight to the base handler; this class does not use it directly.
     */
    public FileChooserHandler(RequestCodeGenerator requestCodeGenerator, VTCommonActivity activity, WebChromeClient clickAction) {
        super(clickAction);
        this.activity = activity;
        this.requestCodeGenerator = requestCodeGenerator;
    }

    /**
     * Generates the code once and caches it, so the chooser launch, both permission requests and
     * the comparison in onActivityResult all use the same value.
     */
    public final int getRequestCode() {
        if (requestCode == -1) {
            requestCode = requestCodeGenerator.generate();
        }

        return requestCode;
    }

    /**
     * Resolves the file path stored for the given content URI.
     *
     * @param activity activity whose content resolver is queried
     * @param uri      content URI to resolve
     * @return the stored path
     */
    public static String getPathFromUri(Activity activity, Uri uri) {
        // Declared outside the try so the finally block can close whatever query returned, even
        // when a later step throws.
        Cursor cursor = null;
        String result = null;

        try {
            // Asks for all columns of the row; the column read below is looked up by a decoded
            // name.
            cursor = activity.getContentResolver().query(uri, null, null, null, null);
            int guard = HashSP800DRBG$1.equals();
            // getColumnIndexOrThrow throws if the decoded column is absent, and a null cursor also
            // fails here, so callers get an exception rather than a null path in those cases.
            int columnIndex = cursor.getColumnIndexOrThrow(HashSP800DRBG$1.equals(5,
                    guard * 4 % guard != 0 ? CVCertificate$1.getChars(69, "") : ""));
            // Only the first row is read; on an empty cursor moveToFirst returns false and the
            // following getString throws.
            cursor.moveToFirst();
            result = cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return handleFileChooser(filePathCallback, fileChooserParams);
    }

    /**
     * Every early false return leaves the passed callback unused and does not store it, so the
     * WebView treats the request as not handled.
     */
    public final boolean handleFileChooser(final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        int guard;
        if (!AppController.getInstance().hasRequestedPermission(DisplayUtils.decryptStringWithOffset(1, 5,
                (guard = DisplayUtils.checkValue()) * 3 % guard != 0 ? AndroidDispatcherFactory$1.split(27, 32, "") : ""))) {
            return false;
        }

        if (!AppController.getInstance().hasRequestedPermission(DisplayUtils.decryptStringWithOffset(15, 5,
                (guard = DisplayUtils.checkValue()) * 4 % guard != 0 ? AndroidDispatcherFactory$1.split(103, 86, "") : ""))) {
            return false;
        }

        // The external storage state must equal a decoded value before anything is launched; on
        // any other state no chooser opens.
        final String media = Environment.getExternalStorageState();
        if (!CryptoHelper.decryptString(104, 5,
                (guard = CryptoHelper.checkValue()) * 5 % guard == 0 ? "" : HashSP800DRBG$1.equals(81, "")).equals(media)) {
            return false;
        }

        final int sdkInt = Build.VERSION.SDK_INT;
        // below Android 13 an additional permission has to be granted first
        boolean permissionReady = sdkInt >= Build.VERSION_CODES.TIRAMISU
                || AppController.getInstance().isPermissionGranted(AndroidDispatcherFactory$1.split(65, 2,
                (guard = AndroidDispatcherFactory$1.split()) * 2 % guard == 0 ? "" : ResponseParser.decode(103, 115, "")));

        // Both the version-dependent permission and this second permission must be granted before
        // the chooser opens.
        if (permissionReady && AppController.getInstance().isPermissionGranted(DisplayUtils.decryptStringWithOffset(123, 3,
                (guard = DisplayUtils.checkValue()) * 4 % guard != 0 ? AwaitKt$1.subSequence("", 1) : ""))) {
            // An older pending request is answered with null first, so that page callback
            // completes before this one replaces it.
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
            }

            this.filePathCallback = filePathCallback;

            // Building the intent also updates allowMultiple and possibly currentPhotoPath, which
            // parseResults relies on when the result comes back.
            Intent intent = createChooserIntent(params);

            AppController controller = AppController.getInstance();
            // make sure the request code exists before listening for results
            getRequestCode();
            // The contains check keeps this handler from being registered twice, which would
            // deliver the same result to it more than once.
            ArrayList<ActivityResultListener> listeners = controller.activityResultListeners;
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
            AppController.getInstance().getActivity().startActivityForResult(intent, getRequestCode());
            return true;
        }

        // When the permissions are missing on API 23 and above, two permissions are requested
        // under the same request code; below API 23 nothing is requested, and in both cases false
        // is returned so the page gets no file this time.
        if (sdkInt >= Build.VERSION_CODES.M) {
            PermissionHelper.requestPermissions(activity, new androidx.activity.b_2(), getRequestCode(),
                    new String[]{
                            DisplayUtils.decryptStringWithOffset(14, 3,
                                    (guard = DisplayUtils.checkValue()) * 3 % guard != 0 ? MessageStrings.decryptString(54, 42, "") : ""),
                            DisplayUtils.decryptStringWithOffset(77, 3,
                                    (guard = DisplayUtils.checkValue()) * 5 % guard != 0 ? AwaitKt$1.subSequence("", 4) : "")});
        }
        return false;
    }

    /**
     * onPermissionRequest utility that grants the required resources after ensuring we have appropriate permission
     *
     * @param request PermissionRequest to process
     */
    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        // Only the first requested resource is examined, and whatever is granted is the decoded
        // sources array, not the resources the page asked for.
        int guard;
        String[] resources = request.getResources();
        if (resources == null || resources.length == 0) {
            return;
        }
        if (!resources[0].contains(DisplayUtils.decryptStringWithOffset(125, 2,
                (guard = DisplayUtils.checkValue()) * 2 % guard == 0 ? "" : MessageStrings.decryptString(11, 89, "")))) {
            return;
        }

        if (!AppController.getInstance().hasRequestedPermission(DisplayUtils.decryptStringWithOffset(76, 4,
                (guard = DisplayUtils.checkValue()) * 4 % guard != 0 ? MessageStrings.decryptString(126, 74, "") : ""))) {
            return;
        }

        String[] sources = new String[]{
                DisplayUtils.decryptStringWithOffset(107, 3,
                        (guard = DisplayUtils.checkValue()) * 3 % guard == 0 ? "" : AwaitKt$1.subSequence("", 5))
        };

        if (!AppController.getInstance().isPermissionGranted(DisplayUtils.decryptStringWithOffset(104, 4,
                (guard = DisplayUtils.checkValue()) * 3 % guard != 0 ? CVCertificate$1.getChars(22, "") : ""))) {
            // When the permission is missing, the request and the resources to grant are handed to
            // PermissionGrantCallback, and the system permission request reuses this handler's
            // request code.
            PermissionGrantCallback callback = new PermissionGrantCallback(request, sources);
            PermissionHelper.requestPermissions(activity, callback, getRequestCode()
                    , new String[]{
                            MessageStrings.decryptString(57, 5,
                                    (guard = MessageStrings.checkValue()) * 3 % guard == 0 ? "" : AwaitKt$1.subSequence("", 90))});
        } else {
            // With the permission already held, the resource is granted right away without
            // prompting.
            request.grant(sources);
        }
    }


    /**
     * Creates the chooser intent that combines a content picker with an optional camera capture intent.
     * Allows multiple selections if params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE, otherwise allows a single selection
     *
     * @param params as passed into the WebChromeClient callback
     * @return The generated intent to be used with Activity.startActivityForResult()
     */
    public final Intent createChooserIntent(WebChromeClient.FileChooserParams params) {
        int guard;
        // The content picker intent is assembled from a decoded action, category and MIME type,
        // plus a flag extra carrying allowMultiple.
        Intent contentIntent = new Intent(MessageStrings.decryptString(77, 2,
                (guard = MessageStrings.checkValue()) * 3 % guard != 0 ? ResponseParser.decode(23, 12, "") : ""));
        contentIntent.addCategory(MessageStrings.decryptString(85, 4,
                (guard = MessageStrings.checkValue()) * 4 % guard != 0 ? MessageStrings.decryptString(28, 11, "") : ""));
        contentIntent.setType(MessageStrings.decryptString(29, 3,
                (guard = MessageStrings.checkValue()) * 4 % guard != 0 ? DisplayUtils.decryptStringWithOffset(32, 80, "") : ""));
        // True only for MODE_OPEN_MULTIPLE; MODE_OPEN and any other mode give single selection.
        allowMultiple = (params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        contentIntent.putExtra(MessageStrings.decryptString(112, 1,
                (guard = MessageStrings.checkValue()) * 5 % guard == 0 ? "" : AwaitKt$1.subSequence("", 38)), allowMultiple);

        // capture intent offered next to the content picker, writing into a prepared image file
        Intent imageIntent = new Intent(MessageStrings.decryptString(81, 3,
                (guard = MessageStrings.checkValue()) * 2 % guard != 0 ? AwaitKt$1.subSequence("", 44) : ""));

        // The capture option is offered only when some installed activity can handle the intent.
        if (imageIntent.resolveActivity(activity.getPackageManager()) != null) {

            File photoFile = null;
            // Any failure while creating the file is swallowed; the decoded strings and the
            // message are computed but discarded, so a failure just leaves photoFile null.
            try {
                photoFile = createImageFile();
            } catch (Exception ex) {
                MessageStrings.decryptString(97, 2,
                        (guard = MessageStrings.checkValue()) * 3 % guard != 0 ? HashSP800DRBG$1.equals(64, "") : "");
                MessageStrings.decryptString(61, 4,
                        (guard = MessageStrings.checkValue()) * 3 % guard == 0 ? "" : HashSP800DRBG$1.equals(52, ""));
                ex.getMessage();
            }

            // Without a target file the capture intent is dropped, and the chooser offers only the
            // content picker; createLegacyTempFile signals failure this way by returning null.
            if (photoFile == null) {
                imageIntent = null;
            } else {
                currentPhotoPath = MessageStrings.decryptString(121, 1,
                        (guard = MessageStrings.checkValue()) * 5 % guard != 0 ? AndroidDispatcherFactory$1.split(114, 15, "") : "")
                        + photoFile.getAbsolutePath();
                // Below API 29 the output target is passed as a plain path string; from API 29 on
                // it is a FileProvider URI whose authority is the package name plus a decoded
                // suffix.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    imageIntent.putExtra(MessageStrings.decryptString(93, 3,
                            (guard = MessageStrings.checkValue()) * 3 % guard == 0 ? "" : HashSP800DRBG$1.equals(68, "")), currentPhotoPath);
                } else {
                    Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName()
                            + MessageStrings.decryptString(47, 5,
                            (guard = MessageStrings.checkValue()) * 5 % guard == 0 ? "" : ResponseParser.decode(87, 21, "")), photoFile);
                    imageIntent.putExtra(MessageStrings.decryptString(19, 4,
                            (guard = MessageStrings.checkValue()) * 4 % guard != 0 ? AndroidDispatcherFactory$1.split(113, 87, "") : ""), photoURI);
                }
            }
        }

        Intent[] intentArray;

        // The extra initial-intent array therefore holds either the single capture intent or
        // nothing.
        if (imageIntent != null)
            intentArray = new Intent[]{imageIntent};
        else
            intentArray = new Intent[0];

        // chooser wrapping the content intent and the optional capture intent
        Intent chooserIntent = new Intent(MessageStrings.decryptString(48, 3,
                (guard = MessageStrings.checkValue()) * 2 % guard != 0 ? AndroidDispatcherFactory$1.split(42, 86, "") : ""));
        chooserIntent.putExtra(MessageStrings.decryptString(6, 2,
                (guard = MessageStrings.checkValue()) * 2 % guard != 0 ? SignerLocation$1.copyValueOf("", 82) : ""), contentIntent);
        chooserIntent.putExtra(MessageStrings.decryptString(20, 1,
                (guard = MessageStrings.checkValue()) * 3 % guard == 0 ? "" : MessageStrings.decryptString(49, 108, "")),
                MessageStrings.decryptString(29, 4,
                (guard = MessageStrings.checkValue()) * 4 % guard != 0 ? AwaitKt$1.subSequence("", 63) : ""));
        chooserIntent.putExtra(MessageStrings.decryptString(70, 5,
                (guard = MessageStrings.checkValue()) * 5 % guard != 0 ? CryptoHelper.decryptString(99, 39, "") : ""), intentArray);

        return chooserIntent;
    }

    /**
     * Parses the result from the chooser intent generated by createChooserIntent
     *
     * @param resultIntent passed back from onActivityResult
     * @return array of URIs to be sent back to the WebView callback onReceiveValue
     */
    public final Uri[] parseResults(Intent resultIntent) {
        // Stays null when nothing usable comes back, which the page receives as a cancelled
        // selection.
        Uri[] results = null;

        // For example, a capture that returns an empty intent lands here and yields a one-element
        // array holding currentPhotoPath, or null if no capture file was ever prepared.
        if (resultIntent == null || (resultIntent.getData() == null && resultIntent.getClipData() == null)) {
            // no data returned: fall back to the prepared capture file
            if (currentPhotoPath != null) {
                results = new Uri[]{Uri.parse(currentPhotoPath)};
            }
        }
        else {
            String dataString = resultIntent.getDataString();
            // A data string takes precedence over ClipData, so a result carrying both yields
            // exactly one URI.
            if (dataString != null) {
                // single selected item
                results = new Uri[]{Uri.parse(dataString)};}

            else if (allowMultiple && resultIntent.getClipData() != null) {
                // multiple selected items
                ClipData cd = resultIntent.getClipData();

                // For example, three picked items give a three-element array; when allowMultiple
                // is false, ClipData is ignored and the result stays null.
                results = new Uri[cd.getItemCount()];
                for (int i = 0; i < results.length; i++) {
                    results[i] = cd.getItemAt(i).getUri();
                }
            }
        }

        return results;
    }

    /**
     * Creates an image file in the appropriate directory to be used by the camera result
     *
     * @return file for storing the result
     * @throws IOException thrown if anything goes wrong generating the image file
     */
    public final File createImageFile() throws IOException {
        // The file name is a decoded prefix followed by a timestamp in a decoded date pattern.
        int guard;
        // Create an image file name
        String timeStamp = new SimpleDateFormat(SignerLocation$1.copyValueOf(
                (guard = SignerLocation$1.copyValueOf()) * 3 % guard == 0 ? "" : SignerLocation$1.copyValueOf("", 38), 5)).format(new Date());
        String imageFileName = SignerLocation$1.copyValueOf(
                (guard = SignerLocation$1.copyValueOf()) * 4 % guard == 0 ? "" : AndroidDispatcherFactory$1.split(84, 30, ""), 1)
                + timeStamp + "";
        // Exactly API 29 goes through MediaStore, newer versions use a temp file in the app's
        // pictures directory, and older versions use the legacy helper, which may return null.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return createMediaStoreFile(imageFileName);
        }
        else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // If getExternalFilesDir returns null, File.createTempFile falls back to the default
            // temporary directory.
            File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(imageFileName, AndroidDispatcherFactory$1.split(52, 2,
                    (guard = AndroidDispatcherFactory$1.split()) * 3 % guard != 0 ? AwaitKt$1.subSequence("", 40) : ""), storageDir);
        }
        else {
            return createLegacyTempFile(imageFileName);
        }
    }

    /**
     * Inserts a row into the external images collection with two decoded key/value pairs, one
     * built from imageFileName plus a suffix, then resolves that row's stored path through
     * getPathFromUri.
     */
    public final File createMediaStoreFile(String imageFileName) {
        int guard;
        Uri image;

        ContentValues contentValues = new ContentValues();
        contentValues.put(DVCSConstructionException$1.regionMatches(
                (guard = DVCSConstructionException$1.regionMatches()) * 5 % guard != 0 ? AndroidDispatcherFactory$1.split(32, 99, "") : "", 4, 111),
                imageFileName + DVCSConstructionException$1.regionMatches(
                (guard = DVCSConstructionException$1.regionMatches()) * 3 % guard == 0 ? "" : MessageStrings.decryptString(52, 42, ""), 6, 22));
        contentValues.put(DVCSConstructionException$1.regionMatches(
                (guard = DVCSConstructionException$1.regionMatches()) * 5 % guard == 0 ? "" : AndroidDispatcherFactory$1.split(42, 98, ""), 4, 71),
                DVCSConstructionException$1.regionMatches(
                (guard = DVCSConstructionException$1.regionMatches()) * 5 % guard != 0 ? CryptoHelper.decryptString(77, 77, "") : "", 4, 81));
        image = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // A null path from getPathFromUri makes the File constructor throw a NullPointerException,
        // which createChooserIntent's catch turns into no capture option.
        return new File(getPathFromUri(activity, image));
    }

    /**
     * Reports failure by logging at ERROR and returning null instead of throwing, so
     * createChooserIntent simply drops the capture option.
     */
    public final File createLegacyTempFile(String imageFileName) {
        int guard;
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        boolean isDirAccessible = true;
        if (storageDir == null) {
            isDirAccessible = false;
            IOException ex = new IOException(DisplayUtils.decryptStringWithOffset(90, 2,
                    (guard = DisplayUtils.checkValue()) * 5 % guard == 0 ? "" : CVCertificate$1.getChars(48, "")));
            LogRouter.INSTANCE.log(ex, LogLevel2.ERROR);
        }
        if (!isDirAccessible) {
            return null;
        }

        try {
            // createTempFile adds random characters between the prefix and the decoded suffix, so
            // repeated launches do not collide on the same name.
            return File.createTempFile(imageFileName, AwaitKt$1.subSequence(
                    (guard = AwaitKt$1.subSequence()) * 5 % guard != 0 ? CryptoHelper.decryptString(85, 61, "") : "", 3), storageDir);
        } catch (IOException e) {
            LogRouter.INSTANCE.log(e, LogLevel2.ERROR);
        }

        return null;
    }

    /**
     * Handles the result of the chooser started by handleFileChooser.
     *
     * @param activityRequestCode as originally set in the activity intent
     * @param resultCode          the result of the activity
     * @param data                the data Intent from the activity
     */
    @Override
    public final void onActivityResult(int activityRequestCode, int resultCode, Intent data) {
        // only the request started by this handler is answered
        if (activityRequestCode == requestCode) {

            // Any result code other than RESULT_OK delivers null, which the page treats as a
            // cancel.
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                results = parseResults(data);
            }

            filePathCallback.onReceiveValue(results);
            // Cleared so the same callback is never answered twice and the next launch does not
            // cancel it.
            filePathCallback = null;
        }
        // Removal happens for any request code once a code exists, so the first result this
        // listener sees unregisters it, whichever request that result belongs to.
        if (requestCode != -1) {
            AppController.getInstance().activityResultListeners.remove(this);
        }
    }

}
