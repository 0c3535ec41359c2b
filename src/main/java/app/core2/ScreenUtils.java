/*
 * Derives the app's size units from the screen's pixel size and reports screen dimensions in
 * pixels and millimetres. It also paints the image described by ActivityDisplay onto a canvas. The
 * unit fields start at -1 and are filled by initUnits, either through init or lazily through
 * getPadding; reading them directly before that yields -1. drawRoundedImage takes all its input
 * from the shared ActivityDisplay instance and from the image size that AppController's helper
 * reports for imagePath.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import app.ui2.AppController;
import app.ui2.SystemBarsActivity;

import net.dorlevan.VTCommonActivity;

public final class ScreenUtils {
    public static float edgeSpacing;
    public static float padding;
    public static float unitSize;
    // The defaults a text field's border takes: the edge spacing and the unit size, under the names it reads
    public static float defaultBorderWidth;
    public static float defaultCornerRadius;

    static {
        // -1 marks a unit as not yet computed; getPadding tests padding against zero to decide
        // whether to run initUnits.
        final float n = -1.0f;
        ScreenUtils.edgeSpacing = n;
        ScreenUtils.padding = n;
        ScreenUtils.unitSize = n;
        ScreenUtils.defaultBorderWidth = n;
        ScreenUtils.defaultCornerRadius = n;
    }

    /**
     * Clips to a rounded rectangle when cornerRadius is positive. It then either fits the bitmap
     * to the view by aspect ratio, or maps a slice of the image onto the content area.
     */
    public static void drawRoundedImage(final Canvas canvas) {
        final float cornerRadius = ActivityDisplay.getInstance().cornerRadius;
        final float borderWidth = ActivityDisplay.getInstance().borderWidth;
        final boolean scaleToFit = ActivityDisplay.getInstance().scaleToFit;
        final String imagePath = ActivityDisplay.getInstance().imagePath;
        final int viewWidth = ActivityDisplay.getInstance().viewWidth;
        int viewHeight = ActivityDisplay.getInstance().viewHeight;
        final String gravity = ActivityDisplay.getInstance().gravity;
        final Bitmap bitmap = ActivityDisplay.getInstance().bitmap;
        // The rectangle is inset by half the border width on the left, top and right, and its
        // bottom sits at contentHeight.
        final float halfBorder = borderWidth / 2.0f;
        final float borderOffset = 0 + halfBorder;
        final int right = viewWidth + 0;
        final RectF rectF = new RectF(borderOffset, borderOffset, right - halfBorder, ActivityDisplay.getInstance().contentHeight + 0);
        final Paint paint = new Paint();
        float aspectRatio = 0.0f;
        if (cornerRadius > 0.0f) {
            final Path path = new Path();
            path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        if (scaleToFit) {
            final int contentHeight = ActivityDisplay.getInstance().contentHeight;
            final int[] imageSize = AppController.getInstance().getHelper().getImageSize(imagePath);
            final int imageWidth = imageSize[0];
            final int imageHeight = imageSize[1];
            // An image height of 0 leaves aspectRatio at 0.
            if (imageHeight != 0) {
                aspectRatio = (float)imageWidth / imageHeight;
            }
            final float width = viewWidth;
            final float height = viewHeight;
            int scaledWidth;
            // Example: a 1000 x 500 view (ratio 2) and an 800 x 800 image (ratio 1). The view is
            // wider, so scaledWidth is 1 x 500 = 500 and the height is kept. For a narrower view,
            // the width is kept and viewHeight becomes width / aspectRatio.
            if (width / height > aspectRatio) {
                scaledWidth = (int)(aspectRatio * height);
            }
            else {
                viewHeight = (int)(width / aspectRatio);
                scaledWidth = viewWidth;
            }
            int left;
            // When gravity matches the compared value, the image sits at the left edge. Otherwise
            // the leftover width is halved to centre it: in the example above, (1000 - 500) / 2 =
            // 250.
            if (gravity.equalsIgnoreCase("")) {
                left = 0;
            }
            else {
                final boolean matchesGravity = gravity.equalsIgnoreCase("");
                left = viewWidth - scaledWidth;
                if (!matchesGravity) {
                    left /= 2;
                }
            }
            paint.setAntiAlias(true);
            canvas.drawBitmap(bitmap, new Rect(left, 0, imageWidth, androidx.datastore.preferences.protobuf.e_2.b(contentHeight, imageHeight, viewHeight, 0)),
                    new Rect(left, 0, scaledWidth + left, (int)(float)ActivityDisplay.getInstance().contentHeight + 0), paint);
        }
        else {
            final int contentHeight = ActivityDisplay.getInstance().contentHeight;
            final int[] imageSize = AppController.getInstance().getHelper().getImageSize(imagePath);
            // A null size skips drawing. The source keeps the image's full width and takes
            // imageHeight * contentHeight / viewHeight rows from the top; for example, 600 * 300 /
            // 600 = 300 rows. viewHeight must be nonzero for this integer division.
            if (imageSize != null) {
                final int imageWidth = imageSize[0];
                final int imageHeight = imageSize[1];
                canvas.drawBitmap(bitmap, new Rect(0, 0, imageWidth, imageHeight * contentHeight / viewHeight), new Rect(0, 0, right, contentHeight + 0), paint);
            }
        }
    }

    /**
     * Runs initUnits on first use, while padding still holds -1.
     */
    public static float getPadding(final VTCommonActivity vtCommonActivity) {
        if (ScreenUtils.padding < 0.0f) {
            initUnits(vtCommonActivity);
        }
        return ScreenUtils.padding;
    }

    /**
     * Uses ydpi unless it differs from densityDpi by more than 30%. For example, ydpi 420 against
     * 440 differs by 4.5%, so 420 is returned; ydpi 160 against 440 differs by 64%, so 440 is
     * returned.
     */
    public static float getDensity(final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final float ydpi = displayMetrics.ydpi;
        if (Math.abs(1.0f - ydpi / displayMetrics.densityDpi) > 0.3f) {
            return (float)displayMetrics.densityDpi;
        }
        return ydpi;
    }

    /**
     * Pixels divided by dots per inch give inches, and times 25.4 give millimetres. For example,
     * 1080 px at 400 xdpi is 2.7 in, or 68 mm after truncation.
     */
    public static int getLargerSideMm(final SystemBarsActivity systemBarsActivity) {
        final DisplayMetrics displayMetrics = systemBarsActivity.getResources().getDisplayMetrics();
        return Math.max((int)(displayMetrics.widthPixels / displayMetrics.xdpi * 25.4f), (int)(displayMetrics.heightPixels / displayMetrics.ydpi * 25.4f));
    }

    public static int getLargerSidePx(final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static int getSmallerSideMm(final SystemBarsActivity systemBarsActivity) {
        final DisplayMetrics displayMetrics = systemBarsActivity.getResources().getDisplayMetrics();
        return Math.min((int)(displayMetrics.widthPixels / displayMetrics.xdpi * 25.4f), (int)(displayMetrics.heightPixels / displayMetrics.ydpi * 25.4f));
    }

    public static int getSmallerSidePx(final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Example: a larger side of 1920 px gives unitSize 19.2, edgeSpacing 2.88, padding 5.76, a
     * border width of 2.88 and a corner radius of 19.2.
     */
    public static void initUnits(final Context context) {
        ScreenUtils.unitSize = getLargerSidePx(context) * 0.01f;
        ScreenUtils.edgeSpacing = ScreenUtils.unitSize * 0.15f;
        ScreenUtils.padding = ScreenUtils.edgeSpacing * 2.0f;
        ScreenUtils.defaultBorderWidth = ScreenUtils.edgeSpacing;
        ScreenUtils.defaultCornerRadius = ScreenUtils.unitSize;
    }

    // The name the shapes and text fields set the units up by
    public static void init(final Context context) {
        initUnits(context);
    }
}
