/*
 * Captures a screen area, or a registered component's background, as a bitmap, saves it to the
 * media store, and opens a share chooser. An integer status is reported to a ShareCallback.
 * shareImage is the entry point: below API 33 it checks a permission first. When the permission is
 * missing, it either asks for it, handing PermissionHelper a ShareRequest that later resumes into
 * shareBitmap, or it reports 101. Each return path in shareBitmap reports one code: 0 when the
 * chooser starts, 1 for shareMode 1 or a null saved URI, 2 when no bitmap is found, 3 for a
 * rejected or missing target package, and 4 on file or launch errors.
 */
package share;

import app.bridge4.PermissionHelper;
import app.bridge4.ScreenRegistry;
import app.bridge4.ScreenRenderer;

import app.bridge2.ContextDefaults;
import app.bridge2.ContextKey;
import app.bridge2.NamedEntity;

import app.callback8.LogLevel2;

import app.core2.ImageCache;
import app.core2.ImageCache2;

import app.log.LogRouter;

import app.result3.ShareCallback;
import app.result3.ShareService;

import app.session2.CachedSession;

import app.text.CryptoHelper;

import app.ui.ComponentBase;
import app.ui.DisplayUtils;
import app.ui.ViewContainer;

import app.ui2.AppController;

import app.util2.ResponseParser;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import result.ResultCallback;

public final class ImageShareHandler implements ShareService {
    /**
     * isPackageInstalled dereferences application without a check, so it must be set before
     * shareBitmap reaches that call.
     */
    public static ImageShareHandler instance;
    public Application application;

    /**
     * The cast throws ClassCastException if the controller's current activity is not a
     * VTCommonActivity.
     */
    public static VTCommonActivity getActivity() {
        return (VTCommonActivity) AppController.getInstance().getActivity();
    }

    /**
     * The system service and the clip label are both looked up by names built through
     * CVCertificate$1.getChars.
     */
    public static void copyToClipboard(String text) {
        VTCommonActivity activity = getActivity();
        int iGetChars = CVCertificate$1.getChars();
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(CVCertificate$1.getChars(1, iGetChars * 5 % iGetChars == 0 ? "" : ResponseParser.decode(98, 112, "")));
        int iGetChars2 = CVCertificate$1.getChars();
        clipboardManager.setPrimaryClip(ClipData.newPlainText(CVCertificate$1.getChars(4, iGetChars2 * 2 % iGetChars2 == 0 ? "" : CryptoHelper.decryptString(11, 108, "")), text));
    }

    /**
     * When no prefix is given, the prefix is formed from a helper string with two substitutions,
     * the second inserting formatTimestamp(). File.createTempFile rejects prefixes shorter than
     * three characters. It falls back to the default temp directory if getExternalFilesDir returns
     * null.
     */
    public static File createImageFile(String prefix, String suffix) throws IOException {
        if (prefix == null || prefix.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            int iCopyValueOf = SignerLocation$1.copyValueOf();
            String base = SignerLocation$1.copyValueOf(iCopyValueOf * 4 % iCopyValueOf != 0 ? ResponseParser.decode(41, 62, "") : "", 1);
            int iCopyValueOf2 = SignerLocation$1.copyValueOf();
            String target = SignerLocation$1.copyValueOf(iCopyValueOf2 * 3 % iCopyValueOf2 != 0 ? SignerLocation$1.copyValueOf("", 66) : "", 5);
            int iCopyValueOf3 = SignerLocation$1.copyValueOf();
            String replaced = base.replace(target, SignerLocation$1.copyValueOf(iCopyValueOf3 * 5 % iCopyValueOf3 == 0 ? "" : AwaitKt$1.subSequence("", 3), 5));
            int iCopyValueOf4 = SignerLocation$1.copyValueOf();
            prefix = sb.append(replaced.replace(SignerLocation$1.copyValueOf(iCopyValueOf4 * 3 % iCopyValueOf4 == 0 ? "" : DisplayUtils.decryptStringWithOffset(120, 6, ""), 4), formatTimestamp())).append("").toString();
        }
        return File.createTempFile(prefix, suffix, getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Formats the current time with a pattern from ResponseParser.decode, using a new
     * SimpleDateFormat in the default locale on each call.
     */
    public static String formatTimestamp() {
        int iNextInt = ResponseParser.nextInt();
        return new SimpleDateFormat(ResponseParser.decode(5, 6, iNextInt * 4 % iNextInt == 0 ? "" : CryptoHelper.decryptString(68, 48, ""))).format(new Date());
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package; that case is logged at
     * ERROR and mapped to false.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = this.application.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            return false;
        }
    }

    public final void shareImage(CachedSession session, String viewId, int shareMode, String imageId, String packageName, String fileName, ShareCallback shareCallback) {
        // Without a session, the key uses a null name and the sequence from
        // ContextDefaults.DEFAULT.
        ContextKey contextKey = new ContextKey(session != null ? session.baseName : null, session != null ? session.sequence : ContextDefaults.DEFAULT.sequence);
        // The request is built before the check so that the same arguments can resume the share
        // once a permission result arrives.
        ShareRequest shareRequest = new ShareRequest(this, contextKey, viewId, shareMode, imageId, packageName, fileName, shareCallback);
        boolean granted = true;
        // From API 33 the check is skipped, and granted stays true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            AppController appController = AppController.getInstance();
            int iRegionMatches = DVCSConstructionException$1.regionMatches();
            String checkKey = DVCSConstructionException$1.regionMatches(iRegionMatches * 3 % iRegionMatches != 0 ? ResponseParser.decode(58, 56, "") : "", 1, 115);
            // The getClass() calls here and below have no effect beyond throwing
            // NullPointerException on a null reference.
            appController.getClass();
            granted = AppController.isPermissionGranted(checkKey);
        }
        if (granted) {
            shareBitmap(contextKey, viewId, shareMode, imageId, packageName, fileName, shareCallback);
            return;
        }
        AppController appController2 = AppController.getInstance();
        int iGetChars = CVCertificate$1.getChars();
        String requestKey = CVCertificate$1.getChars(2, iGetChars * 4 % iGetChars == 0 ? "" : CVCertificate$1.getChars(85, ""));
        appController2.getClass();
        // The permission is requested only when hasRequestedPermission returns true for the key,
        // using request code 1273 with the ShareRequest as handler. Otherwise 101 is reported at
        // once.
        if (appController2.hasRequestedPermission(requestKey)) {
            VTCommonActivity activity = getActivity();
            int iGetChars2 = CVCertificate$1.getChars();
            PermissionHelper.requestPermissions(activity, shareRequest, 1273, new String[]{CVCertificate$1.getChars(3, iGetChars2 * 2 % iGetChars2 == 0 ? "" : AwaitKt$1.subSequence("", 82))});
        } else {
            shareCallback.onResult(101);
        }
    }

    /**
     * resultCallback must be a ShareCallback, because every outcome is reported through a cast to
     * that type.
     */
    public final void shareBitmap(NamedEntity namedEntity, String viewId, int shareMode, String imageId, String packageName, String fileName, ResultCallback resultCallback) {
        String imageUri;
        String targetName = fileName;
        if (shareMode == 1) {
            ((ShareCallback) resultCallback).onResult(1);
            return;
        }
        VTCommonActivity activity = getActivity();
        ScreenRenderer screenRenderer = activity.screenRenderer;
        View view;
        // A null or empty viewId selects the root area's container. Any other id is searched with
        // findArea, and view stays null if no area matches.
        if (viewId != null) {
            screenRenderer.getClass();
            if (!viewId.equals("")) {
                ViewContainer areaForImageId = ScreenRenderer.findArea(viewId, screenRenderer.rootArea);
                view = areaForImageId != null ? areaForImageId.container : null;
            } else {
                view = screenRenderer.rootArea.container;
            }
        } else {
            view = screenRenderer.rootArea.container;
        }
        Bitmap bitmap = null;
        if (view != null) {
            // The bitmap takes the view's current size; Bitmap.createBitmap throws
            // IllegalArgumentException if the width or height is 0.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        // Fallback: the component registered under the key built from namedEntity and viewId
        // supplies its background bitmap for imageId.
        if (bitmap == null) {
            ScreenRegistry screenRegistry = ScreenRegistry.instance;
            screenRegistry.getClass();
            String screenKey = ScreenRegistry.buildKey(namedEntity, viewId);
            ComponentBase viewHost = screenRegistry.screens.get(screenKey);
            if (viewHost != null) {
                bitmap = viewHost.getBackgroundBitmap(imageId);
            }
        }
        if (bitmap == null) {
            ((ShareCallback) resultCallback).onResult(2);
            return;
        }
        AppController appController = AppController.getInstance();
        // Without a fileName, the bitmap is saved through the content resolver, and no media
        // broadcast is sent.
        if (fileName == null || fileName.equals("")) {
            ImageCache helper = appController.getHelper();
            ContentResolver contentResolver = appController.application.getContentResolver();
            helper.getClass();
            ImageCache.storage.getClass();
            imageUri = ImageCache2.saveBitmapViaResolver(contentResolver, bitmap);
        } else {
            String[] selectionArgs = {""};
            int iEquals = HashSP800DRBG$1.equals();
            String selection = HashSP800DRBG$1.equals(2, iEquals * 4 % iEquals == 0 ? "" : SignerLocation$1.copyValueOf("", 60));
            selectionArgs[0] = fileName.concat("");
            // an existing image with this name gets a generated name instead
            if (AppController.getInstance().getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, null).getCount() != 0) {
                // The generated name comes from a template in which two substrings are replaced,
                // the first with fileName and the second with formatTimestamp().
                int iSplit = AndroidDispatcherFactory$1.split();
                String template = AndroidDispatcherFactory$1.split(93, 2, iSplit * 2 % iSplit != 0 ? DVCSConstructionException$1.regionMatches("", 120, 27) : "");
                int iSplit2 = AndroidDispatcherFactory$1.split();
                String withName = template.replace(AndroidDispatcherFactory$1.split(34, 4, iSplit2 * 5 % iSplit2 != 0 ? DisplayUtils.decryptStringWithOffset(75, 8, "") : ""), fileName);
                int iSplit3 = AndroidDispatcherFactory$1.split();
                targetName = withName.replace(AndroidDispatcherFactory$1.split(91, 2, iSplit3 * 2 % iSplit3 != 0 ? SignerLocation$1.copyValueOf("", 55) : ""), formatTimestamp());
            }
            appController.getHelper().getClass();
            ImageCache2 imageCache2 = ImageCache.storage;
            // API 29 and above save through saveBitmapToGallery; older versions use
            // saveBitmapToPictures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imageCache2.getClass();
                imageUri = ImageCache2.saveBitmapToGallery(targetName, bitmap);
            } else {
                imageCache2.getClass();
                imageUri = ImageCache2.saveBitmapToPictures(targetName, bitmap);
            }
            int iSplit4 = AndroidDispatcherFactory$1.split();
            // After a named save, a broadcast whose data is the saved URI is sent through the
            // activity.
            Intent scanIntent = new Intent(AndroidDispatcherFactory$1.split(91, 4, iSplit4 * 4 % iSplit4 == 0 ? "" : HashSP800DRBG$1.equals(32, "")));
            scanIntent.setData(Uri.parse(imageUri));
            activity.sendBroadcast(scanIntent);
        }
        // A null URI from any save path ends the share with code 1.
        if (imageUri == null) {
            ((ShareCallback) resultCallback).onResult(1);
            return;
        }
        int iSplit7 = AndroidDispatcherFactory$1.split();
        Intent intent = new Intent(AndroidDispatcherFactory$1.split(83, 1, iSplit7 * 3 % iSplit7 != 0 ? AwaitKt$1.subSequence("", 28) : ""));
        // An empty or null packageName leaves the chooser unrestricted. A non-empty value must
        // equal one accepted name, ignoring case, and a fixed package must also be installed, or
        // the share ends with code 3.
        if (packageName != null && !packageName.equals("")) {
            int iSplit8 = AndroidDispatcherFactory$1.split();
            if (packageName.equalsIgnoreCase(AndroidDispatcherFactory$1.split(72, 4, iSplit8 * 3 % iSplit8 != 0 ? CVCertificate$1.getChars(97, "") : ""))) {
                int iSplit9 = AndroidDispatcherFactory$1.split();
                String sharePackage = AndroidDispatcherFactory$1.split(39, 2, iSplit9 * 3 % iSplit9 != 0 ? AwaitKt$1.subSequence("", 118) : "");
                if (isPackageInstalled(sharePackage)) {
                    int iSplit10 = AndroidDispatcherFactory$1.split();
                    intent.setPackage(AndroidDispatcherFactory$1.split(55, 4, iSplit10 * 2 % iSplit10 != 0 ? AwaitKt$1.subSequence("", 8) : ""));
                } else {
                    ((ShareCallback) resultCallback).onResult(3);
                    return;
                }
            } else {
                ((ShareCallback) resultCallback).onResult(3);
                return;
            }
        }
        int iSplit11 = AndroidDispatcherFactory$1.split();
        String suffix;
        String mimeType;
        // shareMode 2 selects one suffix and MIME pair and JPEG output; every other mode that
        // reaches this point uses the other pair and PNG, both at quality 100.
        if (shareMode == 2) {
            suffix = AndroidDispatcherFactory$1.split(111, 6, iSplit11 * 5 % iSplit11 == 0 ? "" : DisplayUtils.decryptStringWithOffset(30, 96, ""));
            int iSplit12 = AndroidDispatcherFactory$1.split();
            mimeType = AndroidDispatcherFactory$1.split(17, 5, iSplit12 * 4 % iSplit12 == 0 ? "" : CVCertificate$1.getChars(109, ""));
        } else {
            suffix = AndroidDispatcherFactory$1.split(84, 4, iSplit11 * 2 % iSplit11 == 0 ? "" : AndroidDispatcherFactory$1.split(57, 108, ""));
            int iSplit13 = AndroidDispatcherFactory$1.split();
            mimeType = AndroidDispatcherFactory$1.split(4, 3, iSplit13 * 4 % iSplit13 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 46, 83));
        }
        intent.setType(mimeType);
        // From API 24 a fresh copy is written to a temp file and shared as a FileProvider content
        // URI. The authority is the app package plus a fixed suffix, and getUriForFile throws
        // IllegalArgumentException unless it matches a declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The prefix comes from the caller's fileName, not targetName, so a null or empty
                // name falls back to a generated prefix.
                File imageFile = createImageFile(fileName, suffix);
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                bitmap.compress(shareMode == 2 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
                String appPackage = getActivity().getApplicationContext().getPackageName();
                int iSplit14 = AndroidDispatcherFactory$1.split();
                String authority = appPackage + AndroidDispatcherFactory$1.split(29, 5, iSplit14 * 2 % iSplit14 != 0 ? CVCertificate$1.getChars(117, "") : "");
                Uri contentUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), authority, imageFile);
                int iSplit15 = AndroidDispatcherFactory$1.split();
                intent.putExtra(AndroidDispatcherFactory$1.split(7, 3, iSplit15 * 3 % iSplit15 == 0 ? "" : ResponseParser.decode(93, 120, "")), contentUri);
            } catch (IOException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                ((ShareCallback) resultCallback).onResult(4);
                return;
            }
        } else {
            // Below API 24 the media-store URI is shared directly.
            int iSplit16 = AndroidDispatcherFactory$1.split();
            intent.putExtra(AndroidDispatcherFactory$1.split(35, 3, iSplit16 * 2 % iSplit16 == 0 ? "" : CryptoHelper.decryptString(48, 125, "")), Uri.parse(imageUri));
        }
        try {
            // Any exception while starting the chooser is logged and reported as code 4.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            ((ShareCallback) resultCallback).onResult(4);
            return;
        }
        ((ShareCallback) resultCallback).onResult(0);
    }
}
