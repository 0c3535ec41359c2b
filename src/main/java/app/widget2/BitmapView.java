/*
 * A view that draws one bitmap, named by source, and keeps the layout settings a component
 * presenter assigns to it. onMeasure works out margins, or padding when the view sits in a
 * container, and then sizes each axis from a percentage, a fixed size or the bitmap's own size. It
 * records the result in bounds, which getImage later uses as the size it asks the image cache for.
 * onDraw draws that bitmap at the left edge, centered vertically, through a paint that may carry a
 * tint filter. Most other members only store values or return them for the layout interfaces.
 */
package app.widget2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import app.bridge2.ServiceRegistry;
import app.camera2.ScriptHost;
import app.core2.ImageCache;
import app.crypto.ListCursor;
import app.style.BorderAttributes;
import app.style.BorderAttributesListener;
import app.ui.ComponentBase;
import app.ui.widget.ComponentView;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;
import app.webbridge.ResponseConverter;

import layout.ResultCallback;
import layout.SpacingResolver;
import layout.ViewBounds;

public final class BitmapView extends View implements ComponentView, BorderAttributesListener, ResultCallback {
    /**
     * Carries the optional tint set by setIconColor and is used on every draw.
     */
    public final Paint paint = new Paint();
    /**
     * Set only in onMeasure; before the first measure it is empty, so getImage then requests a 0x0
     * bitmap.
     */
    public final Rect bounds = new Rect();
    public final ComponentBase parentView;
    /**
     * Holds the border shape from setBorderAttributes, which borderHelper.resolve reads when the
     * view is nested.
     */
    public final ScriptHost borderAttributes;
    /**
     * Built from the shared ServiceRegistry services; it turns border specs into padding during
     * measurement.
     */
    public final SpacingResolver borderHelper;

    /**
     * A value of -1 means no percentage; any other value makes onMeasure take the full size
     * offered by the parent on that axis.
     */
    public float widthPercentage = -1f;
    public float heightPercentage = -1f;
    public float marginLeftPercentage = 0f;
    public float marginTopPercentage = 0f;
    public float marginRightPercentage = 0f;
    public float marginBottomPercentage = 0f;
    /**
     * Pixel margins computed by computeMeasuredMargins; when the view is nested they keep their
     * previous values.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * -1 means no explicit margin, so that side falls back to its scaled percentage.
     */
    public float marginLeftValue = -1f;
    public float marginRightValue = -1f;
    public float marginTopValue = -1f;
    public float marginBottomValue = -1f;
    /**
     * -1 means no fixed size; otherwise the axis becomes this size minus both margins.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    /**
     * Placement values are stored by setPlacement and only read back through getters here.
     */
    public float aleftPercentage = -1f;
    public float atopPercentage = -1f;
    public float aleftFixed = -1f;
    public float atopFixed = -1f;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    /**
     * Image id used for sizing and drawing; setComponentBackgroundDrawable also replaces it.
     */
    public String source;

    public BitmapView(ComponentBase parentView) {
        super(parentView.activity);
        this.parentView = parentView;
        this.borderAttributes = new ScriptHost(2);
        ServiceRegistry instance = ServiceRegistry.instance;
        this.borderHelper = new SpacingResolver(instance.deviceService, instance.cacheService);
    }

    /**
     * Returns {0, 0} when there is no source or the cache has no size, so measurement falls back
     * to the margins alone.
     */
    private int[] getBitmapSize() {
        int[] result = {0, 0};
        if (source != null && !source.isEmpty()) {
            int[] size = AppController.getInstance().getHelper().getSize(source);
            if (size != null) {
                result = size;
            }
        }
        return result;
    }

    /**
     * Asks the cache for the bitmap at the last measured size, passing the parent's content
     * cursor.
     */
    private Bitmap getImage() {
        ListCursor listCursor = parentView.contentSource;
        ImageCache helper = AppController.getInstance().getHelper();
        String imageId = source;
        int width = bounds.right;
        int height = bounds.bottom;
        return helper.getBitmap(imageId, width, height, listCursor);
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * SRC_IN keeps the bitmap's alpha and replaces its color, so opaque pixels are painted in
     * iconColor.
     */
    public void setIconColor(int iconColor) {
        paint.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source != null && !source.isEmpty()) {
            Bitmap image = getImage();
            if (image != null) {
                // Centers vertically; for example a view 100 high and a bitmap 40 high give a top
                // offset of 30.
                canvas.drawBitmap(image, 0.0f, (getHeight() - image.getHeight()) / 2.0f, paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view takes no space and skips bounds, so bounds keeps its previous size.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // an unspecified zero height is treated as unbounded
        if (heightMode == 0 && heightSize == 0) {
            heightSize = 16777215;
        }
        int measuredWidth;
        int measuredHeight;
        // Nested views take padding from the resolved border instead of recomputing margins.
        if (ResponseConverter.isNestedInContainer(this)) {
            ViewParent parent = getParent();
            ViewBounds bounds = borderHelper.resolve(parent, borderAttributes);
            if (bounds.enabled) {
                setPadding(bounds.height, bounds.offsetX, bounds.offsetY, bounds.width);
            }
        } else {
            computeMeasuredMargins();
        }
        if (!(widthPercentage != -1.0f)) {
            if (fixedWidth != -1) {
                // For example fixedWidth 200 with margins of 10 and 10 gives 180.
                widthSize = fixedWidth - (measuredLeftMargin + measuredRightMargin);
                measuredWidth = widthSize;
            } else {
                // Margins are subtracted from the space offered but added to the bitmap width; for
                // example an offered width of 300, margins of 8 and 8 and a bitmap 120 wide give
                // min(284, 136) = 136.
                measuredWidth = Math.min(widthSize - (measuredLeftMargin + measuredRightMargin), getBitmapSize()[0] + (measuredLeftMargin + measuredRightMargin));
            }
        } else {
            measuredWidth = widthSize;
        }
        if (!(heightPercentage != -1.0f)) {
            if (fixedHeight != -1) {
                heightSize = fixedHeight - (measuredTopMargin + measuredBottomMargin);
                measuredHeight = heightSize;
            } else {
                // Same rule as for width; with no bitmap size this gives just the top and bottom
                // margins, capped by the space offered.
                measuredHeight = Math.min(heightSize - (measuredTopMargin + measuredBottomMargin), getBitmapSize()[1] + (measuredTopMargin + measuredBottomMargin));
            }
        } else {
            measuredHeight = heightSize;
        }
        // Recorded for getImage, which requests the bitmap at this width and height.
        bounds.set(0, 0, measuredWidth, measuredHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void computeMeasuredMargins() {
        // An explicit value is rounded by adding 0.5 and truncating, so 3.6 becomes 4; a
        // percentage is converted by SystemBarsActivity.scaleDimension.
        if (marginLeftValue == -1.0f) {
            measuredLeftMargin = SystemBarsActivity.scaleDimension(marginLeftPercentage);
        } else {
            measuredLeftMargin = (int) (marginLeftValue + 0.5f);
        }
        if (marginRightValue == -1.0f) {
            measuredRightMargin = SystemBarsActivity.scaleDimension(marginRightPercentage);
        } else {
            measuredRightMargin = (int) (marginRightValue + 0.5f);
        }
        if (marginTopValue == -1.0f) {
            measuredTopMargin = SystemBarsActivity.scaleDimension(marginTopPercentage);
        } else {
            measuredTopMargin = (int) (marginTopValue + 0.5f);
        }
        if (marginBottomValue == -1.0f) {
            measuredBottomMargin = SystemBarsActivity.scaleDimension(marginBottomPercentage);
        } else {
            measuredBottomMargin = (int) (marginBottomValue + 0.5f);
        }
    }

    /**
     * Arguments come in left, top, right, bottom order; passing -1 for a side returns it to
     * percentage mode at the next computation.
     */
    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        marginLeftValue = left;
        marginTopValue = top;
        marginRightValue = right;
        marginBottomValue = bottom;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    /**
     * Forwards the border specs to borderHelper, which onMeasure consults only when the view is
     * nested.
     */
    @Override
    public final void onResult(String borderTop, String borderBottom,
                               String borderLeft, String borderRight) {
        borderHelper.setSpecs(borderTop, borderBottom, borderLeft, borderRight);
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    /**
     * These are used only for sides whose explicit margin value is -1.
     */
    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        marginLeftPercentage = left;
        marginTopPercentage = top;
        marginRightPercentage = right;
        marginBottomPercentage = bottom;
    }

    /**
     * Only stores the values; nothing in this view reads them except the getters.
     */
    @Override
    public final void setPlacement(float leftPercentage, float leftFixed,
                                    float topPercentage, float topFixed,
                                    int zIndex, PositionType positionType) {
        this.aleftPercentage = leftPercentage;
        this.aleftFixed = leftFixed;
        this.atopPercentage = topPercentage;
        this.atopFixed = topFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setBorderAttributes(BorderAttributes attrs) {
        borderAttributes.setShape(attrs);
    }

    /**
     * Background color is ignored by this view.
     */
    @Override
    public void setComponentBackgroundColor(Integer integer) {}

    /**
     * A background drawable is treated as the image to draw.
     */
    @Override
    public void setComponentBackgroundDrawable(String input) {
        source = input;
    }

    /**
     * Alignment settings are ignored; the bitmap is always drawn at the left edge, centered
     * vertically.
     */
    @Override
    public void setComponentInnerAlignment(String input) {}

    @Override
    public void setComponentVerticalAlignment(String input) {}

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }
}
