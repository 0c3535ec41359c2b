/*
 * Shows a horizontal row of star images built by setRating. Each star is scaled to a square of
 * starSize, which onMeasure sets to 2% of the screen's larger side. setRating clears the row
 * first. It then returns without adding images when either image name is null or empty, an image
 * size is unknown, or starSize is still 0. So a call made before the first measure adds nothing.
 */
package app.ui.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core2.ScreenUtils;
import app.ui2.AppController;
import net.dorlevan.VTCommonActivity;

public final class StarRatingView extends LinearLayout {
    public int starSize;
    public String filledImageName = null;
    public String emptyImageName = null;
    public Bitmap filledBitmap = null;
    public Bitmap emptyBitmap = null;
    public int starCount;
    public final Activity activity;

    public final void setRating(int rating, int maxStars) {
        removeAllViews();
        // starCount is updated even when the method returns early below.
        starCount = maxStars;
        if (filledImageName == null || emptyImageName == null || filledImageName.isEmpty() || emptyImageName.isEmpty()) {
            return;
        }

        int[] filledDimensions = AppController.getInstance().getHelper().getImageSize(filledImageName);
        if (filledDimensions == null) {
            return;
        }
        int filledWidth = filledDimensions[0];
        int filledHeight = filledDimensions[1];
        if (starSize == 0) {
            return;
        }
        // Decoded at the size reported for the image, then scaled to a starSize square with
        // filtering.
        Bitmap unscaledFilledBitmap = AppController.getInstance().getHelper().loadBitmap(filledImageName, filledWidth, filledHeight, null);
        filledBitmap = Bitmap.createScaledBitmap(unscaledFilledBitmap, starSize, starSize, true);

        int[] emptyDimensions = AppController.getInstance().getHelper().getImageSize(emptyImageName);
        if (emptyDimensions == null) {
            return;
        }
        int emptyWidth = emptyDimensions[0];
        int emptyHeight = emptyDimensions[1];

        Bitmap unscaledEmptyBitmap = AppController.getInstance().getHelper().loadBitmap(emptyImageName, emptyWidth, emptyHeight, null);
        emptyBitmap = Bitmap.createScaledBitmap(unscaledEmptyBitmap, starSize, starSize, true);
        if (starSize > 0) {
            for (int i = 0; i < starCount; i++) {
                Bitmap currentBitmap;
                if (rating == i) {
                    currentBitmap = filledBitmap;
                } else {
                    currentBitmap = emptyBitmap;
                }

                // Each star is its own WRAP_CONTENT ImageView, so its size follows the scaled
                // bitmap. Margins are a quarter of starSize horizontally and a full starSize
                // vertically.
                ImageView starImage = new ImageView(activity.getApplicationContext());
                starImage.setImageBitmap(currentBitmap);
                starImage.setVisibility(VISIBLE);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(starSize / 4, starSize, starSize / 4, starSize);
                starImage.setLayoutParams(layoutParams);
                addView(starImage);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public StarRatingView(VTCommonActivity activity) {
        super(activity);
        this.activity = activity;
        this.setOrientation(0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mw = ScreenUtils.getLargerSidePx(this.activity.getApplicationContext());
        ScreenUtils.getSmallerSidePx(this.activity.getApplicationContext());
        // A larger side of 1920 px gives 38. This is recomputed on every measure, but images
        // already added keep the size from the last setRating call.
        starSize = (int) (mw * 0.02);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
