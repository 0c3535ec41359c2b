/*
 * Draws a background bitmap into its bounds, either scaled to keep its aspect ratio or stretched
 * into a target rectangle. In content-based mode it crops against the shared ActivityDisplay's
 * contentHeight, copies the image settings into that singleton and invalidates the host's root
 * layout. Image sizes come from the AppController helper, and drawing is skipped when that helper
 * returns no size.
 */
package render2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.datastore.preferences.protobuf.e_2;

import app.core2.ActivityDisplay;
import app.ui2.AppController;

import render.BackgroundModel;

public final class ImageFill extends PaintedShape {
    public BackgroundModel.ImageHolder image;

    public final void draw(Canvas canvas) {
        // Worked out on every draw but only used by the cropped branch.
        RectF croppedBounds = computeBounds();
        if (this.image.scaleToFit) {
            drawImageFitted(canvas);
        } else {
            drawImageCropped(canvas, croppedBounds);
        }
        if (this.image.contentBased) {
            ActivityDisplay activityDisplay = ActivityDisplay.getInstance();
            BackgroundModel.ImageHolder imageHolder = this.image;
            // The display state is copied only when a bitmap exists, but the layout is still
            // invalidated.
            if (imageHolder.bitmap != null) {
                activityDisplay.bitmap = imageHolder.bitmap;
                activityDisplay.viewWidth = (int) this.bounds.right;
                activityDisplay.viewHeight = (int) this.bounds.bottom;
                activityDisplay.scaleToFit = imageHolder.scaleToFit;
                activityDisplay.imagePath = imageHolder.path;
                activityDisplay.gravity = imageHolder.gravity;
                // Corner radius and border width are reset to 0 every time the state is copied.
                activityDisplay.cornerRadius = 0.0f;
                activityDisplay.borderWidth = 0.0f;
            }
            this.image.host.rootLayout.invalidate();
        }
    }

    /**
     * Without content mode, the whole bitmap is stretched into dst. With content mode, it takes a
     * source rectangle whose top comes from a helper over contentHeight, image height and the
     * bounds' bottom and top. That rectangle is drawn into a screen rectangle whose right and
     * bottom add bounds.right and bounds.bottom to left and top.
     */
    public final void drawImageCropped(Canvas canvas, RectF dst) {
        int l = (int) this.bounds.left;
        int t = (int) this.bounds.top;
        int r = (int) this.bounds.right;
        int b = (int) this.bounds.bottom;
        this.paint.setAntiAlias(true);
        if (!this.image.contentBased) {
            canvas.drawBitmap(this.image.bitmap, (Rect) null, dst, this.paint);
            return;
        }
        int contentHeight = ActivityDisplay.getInstance().contentHeight;
        int[] bitmapDimensions = AppController.getInstance().getHelper().getImageDimensions(this.image.path);
        if (bitmapDimensions != null) {
            int iw = bitmapDimensions[0];
            int ih = bitmapDimensions[1];
            Rect src = new Rect(l, e_2.b(contentHeight, ih, b, t), iw, ih);
            Rect screen = new Rect(l, t, l + r, t + b);
            canvas.drawBitmap(this.image.bitmap, src, screen, this.paint);
        }
    }

    /**
     * Fits the image inside the bounds while keeping its aspect ratio. With bounds of 1000x500 and
     * an 800x800 image, the ratio is 1.0 and 1000/500 = 2 > 1, so the height is kept and the width
     * becomes 500.
     */
    public final void drawImageFitted(Canvas canvas) {
        int left;
        int topOffset;
        int contentHeight = ActivityDisplay.getInstance().contentHeight;
        int[] bitmapDimensions = AppController.getInstance().getHelper().getImageDimensions(this.image.path);
        if (bitmapDimensions == null) {
            return;
        }
        int imageWidth = bitmapDimensions[0];
        int imageHeight = bitmapDimensions[1];
        // A zero image height gives a ratio of 0 instead of dividing by zero.
        float imageAspectRatio = imageHeight != 0 ? (float) imageWidth / imageHeight : 0.0f;
        int maxWidthInBounds = (int) this.bounds.right;
        int maxHeightInBounds = (int) this.bounds.bottom;
        int renderWidth = maxWidthInBounds;
        int renderHeight = maxHeightInBounds;
        if ((float) maxWidthInBounds / maxHeightInBounds > imageAspectRatio) {
            renderWidth = (int) (maxHeightInBounds * imageAspectRatio);
        } else {
            renderHeight = (int) (maxWidthInBounds / imageAspectRatio);
        }
        // The horizontal offset is chosen by comparing gravity with a constant: zero, the full
        // spare width, or half of it. In the example above, centring gives (1000-500)/2 = 250.
        int leftOffset = this.image.gravity.equalsIgnoreCase("") ? 0 : 0 + (this.image.gravity.equalsIgnoreCase("") ? maxWidthInBounds - renderWidth : (maxWidthInBounds - renderWidth) / 2);
        this.paint.setAntiAlias(true);
        if (!this.image.contentBased) {
            // Vertical placement follows the same pattern with the vertical field, using the spare
            // height.
            if (!this.image.vertical.equalsIgnoreCase("")) {
                topOffset = this.image.vertical.equalsIgnoreCase("") ? 0 + (maxHeightInBounds - renderHeight) : 0 + ((maxHeightInBounds - renderHeight) / 2);
            } else {
                topOffset = 0;
            }
            Rect dst = new Rect(leftOffset, topOffset, leftOffset + renderWidth, topOffset + renderHeight);
            canvas.drawBitmap(this.image.bitmap, (Rect) null, dst, this.paint);
            return;
        }
        int effectiveSrcLeft = leftOffset;
        int sourceTop = 0;
        int sourceRight = renderWidth + effectiveSrcLeft;
        int sourceBottom = maxHeightInBounds;
        // In content mode the source top is scaled from contentHeight by imageHeight/renderHeight.
        // Which branch is taken decides whether the destination sits at the bottom of the bounds
        // or ends contentHeight above renderHeight.
        if (!this.image.vertical.equalsIgnoreCase("") && this.image.vertical.equalsIgnoreCase("")) {
            sourceTop = sourceBottom - renderHeight;
            left = (contentHeight * imageHeight) / renderHeight;
        } else {
            left = (contentHeight * imageHeight) / renderHeight;
            sourceBottom = renderHeight - contentHeight;
        }
        Rect src2 = new Rect(effectiveSrcLeft, left, imageWidth, imageHeight);
        Rect screen2 = new Rect(0, sourceTop, sourceRight, sourceBottom);
        canvas.drawBitmap(this.image.bitmap, src2, screen2, this.paint);
    }

    /**
     * In content mode the top edge moves down by contentHeight; otherwise the bounds are copied
     * unchanged.
     */
    public final RectF computeBounds() {
        if (this.image.contentBased) {
            return new RectF(this.bounds.left + 0.0f, this.bounds.top + ActivityDisplay.getInstance().contentHeight, this.bounds.right - 0.0f, this.bounds.bottom - 0.0f);
        }
        return new RectF(this.bounds.left + 0.0f, this.bounds.top + 0.0f, this.bounds.right - 0.0f, this.bounds.bottom - 0.0f);
    }
}
