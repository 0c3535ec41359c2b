/*
 * Draws one line of text with an optional bitmap icon beside it, over a background painted by a
 * PageRenderer helper. The StyleSink setters pass background and border settings on to that
 * helper. Each measure pass loads the icon named by iconName and sizes it to the text height,
 * keeping its aspect ratio. Drawing paints the background, then the superclass content, then the
 * icon. getTextX and getIconX use the same per-alignment rule, so the icon, a gap of half the text
 * height and the text stay side by side; both read textBounds and iconWidth, which must already be
 * set.
 */
package app.ui.widget;

import app.ui.ComponentBase;
import app.ui2.AppController;
import android.text.TextUtils;
import app.webbridge.ResponseConverter;
import render.BackgroundModel;
import render.PageRenderer;
import render.StyleSink;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.View;

public final class IconTextView extends ConcatStringDecoder implements StyleSink {
    public final Paint iconPaint = new Paint();
    /**
     * Both stay 0 until loadIcon gets a bitmap back.
     */
    public int iconWidth = 0;
    public int iconHeight = 0;
    public Bitmap iconBitmap;
    public String iconName;
    /**
     * -1 means no tint; any other value is applied in drawIcon as an SRC_IN color filter.
     */
    public int iconColor = -1;
    public final PageRenderer backgroundHelper;

    /**
     * Only stores the name; the bitmap is loaded on the next measure pass.
     */
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundHelper.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setBackgroundImage(String backgroundImage) {
        // Keeps the image name in the inherited field as well as handing it to the helper.
        this.backgroundImage = backgroundImage;
        this.backgroundHelper.setBackgroundImage(backgroundImage);
    }

    @Override
    public final void setBorder(BackgroundModel.ShapeHolder.BorderSide borderSide, Integer borderColor, Integer borderWidth) {
        this.backgroundHelper.setBorder(borderSide, borderColor, borderWidth);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The helper paints the background only when no custom background is set
        if (this.customBackground == null && this.alternateBackground == null) {
            this.backgroundHelper.setBackgroundBitmap(this.backgroundBitmap);
            // Bounds are reset on every draw so the background follows the current view size after
            // a resize.
            this.backgroundHelper.shape.bounds = new RectF(0.0f, 0.0f, getWidth(), getHeight());
            this.backgroundHelper.draw(canvas);
        }
        // Order matters: background first, then the superclass content, then the icon, so the icon
        // ends up on top.
        super.drawContent(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (!TextUtils.isEmpty(this.iconName)) {
            // The spec sizes are kept and also passed as the target size for loading the icon.
            this.availableWidth = widthSize;
            this.availableHeight = heightSize;
            loadIcon(widthSize, heightSize);
        }
    }

    /**
     * Scales the icon to the text height and derives its width from the bitmap's aspect ratio. For
     * example, a 64x32 bitmap with textHeight 20 gives iconHeight 20 and iconWidth (20/32)*64 =
     * 40. The division is done in float because height is a float. If the load returns null,
     * iconWidth and iconHeight keep their previous values.
     */
    public final void loadIcon(int targetWidth, int targetHeight) {
        this.iconBitmap = AppController.getInstance().getHelper().loadBitmap(this.iconName, targetWidth, targetHeight, this.component.contentSource);
        if (hasIcon()) {
            float width = this.iconBitmap.getWidth();
            float height = this.iconBitmap.getHeight();
            this.iconHeight = this.textHeight;
            this.iconWidth = (int) ((this.iconHeight / height) * width);
        }
    }

    @Override
    public final int getTextY() {
        int paddingTopWhenIsBoxModel = getPaddingTopWhenIsBoxModel();
        // Centers the baseline. Ascent is negative, so with height 100, ascent -20, descent 5 and
        // no padding the baseline is (100 - (-15)) / 2 = 57.
        return ((getHeight() - ((int) (this.textPaint.descent() + this.textPaint.ascent()))) - getPaddingVerticalWhenIsBoxModel()) / 2 + paddingTopWhenIsBoxModel;
    }

    @Override
    public final void drawText(Canvas canvas) {
        canvas.drawText(this.text, getTextX(), getTextY(), this.textPaint);
    }

    @Override
    public final int getTextX() {
        // The paint is forced to left alignment, so every branch below returns the left edge of
        // the text rather than an anchor point.
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        if (this.textAlign == Paint.Align.LEFT) {
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? this.iconWidth + getIconSpacing() + getIconSpacing() : this.iconWidth + getIconSpacing());
        }
        if (this.textAlign == Paint.Align.RIGHT) {
            int paddingLeftWhenIsBoxModel = getPaddingLeftWhenIsBoxModel();
            int width = getWidth();
            int width2 = getWidth() - (this.iconWidth + getIconSpacing());
            // The text width is capped at the room left beside the icon, so the text never starts
            // before iconWidth plus the spacing.
            int width3 = width - Math.min(this.textBounds.width(), width2);
            return paddingLeftWhenIsBoxModel + (hasIcon() ? (width3 - getPaddingHorizontalWhenIsBoxModel()) - getIconSpacing() : width3 - getPaddingHorizontalWhenIsBoxModel());
        }
        int paddingLeftWhenIsBoxModel2 = getPaddingLeftWhenIsBoxModel();
        int width4 = getWidth();
        int iconSpacing2 = this.iconWidth + getIconSpacing();
        int width5 = getWidth() - (this.iconWidth + getIconSpacing());
        // centerOffset is the empty space on each side of the combined icon, spacing and text
        // group.
        int centerOffset = ((width4 - (Math.min(this.textBounds.width(), width5) + iconSpacing2)) - getPaddingHorizontalWhenIsBoxModel()) / 2;
        return androidx.appcompat.widget.d_2.b(getIconSpacing(), this.iconWidth, centerOffset, paddingLeftWhenIsBoxModel2);
    }

    public final int getIconX() {
        if (this.textAlign == Paint.Align.LEFT) {
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? getIconSpacing() : 0);
        }
        if (this.textAlign == Paint.Align.RIGHT) {
            int paddingLeftWhenIsBoxModel = getPaddingLeftWhenIsBoxModel();
            int width = getWidth();
            int iconSpacing = this.iconWidth + getIconSpacing();
            int width2 = getWidth() - (this.iconWidth + getIconSpacing());
            int width3 = (width - (Math.min(this.textBounds.width(), width2) + iconSpacing)) - getPaddingHorizontalWhenIsBoxModel();
            return paddingLeftWhenIsBoxModel + (hasIcon() ? width3 - getIconSpacing() : width3);
        }
        int paddingLeftWhenIsBoxModel2 = getPaddingLeftWhenIsBoxModel();
        int width4 = getWidth();
        int iconSpacing2 = this.iconWidth + getIconSpacing();
        int width5 = getWidth() - (this.iconWidth + getIconSpacing());
        // With width 300, text 100 wide, iconWidth 40 and spacing 10, the group is 150 wide and
        // the icon starts at (300 - 150) / 2 = 75 plus left padding.
        return paddingLeftWhenIsBoxModel2 + (((width4 - (Math.min(this.textBounds.width(), width5) + iconSpacing2)) - getPaddingHorizontalWhenIsBoxModel()) / 2);
    }

    private int getPaddingTopWhenIsBoxModel() {
        // Padding counts only when ResponseConverter.isNestedInContainer returns true; otherwise
        // these helpers return 0 and the view's own padding is left out of positioning.
        return ResponseConverter.isNestedInContainer(this) ? getPaddingTop() : 0;
    }

    private int getPaddingLeftWhenIsBoxModel() {
        return ResponseConverter.isNestedInContainer(this) ? getPaddingLeft() : 0;
    }

    public final int getIconSpacing() {
        // Half the text height, e.g. 10 for textHeight 20. It is 0 when there is no icon, so
        // text-only views get no gap.
        return hasIcon() ? this.textHeight / 2 : 0;
    }

    private int getPaddingHorizontalWhenIsBoxModel() {
        if (ResponseConverter.isNestedInContainer(this)) {
            return getPaddingLeft() + getPaddingRight();
        }
        return 0;
    }

    private int getPaddingVerticalWhenIsBoxModel() {
        if (ResponseConverter.isNestedInContainer(this)) {
            return getPaddingTop() + getPaddingBottom();
        }
        return 0;
    }

    public final boolean hasIcon() {
        // Needs both a loaded bitmap and a non-empty name, so clearing the name hides the icon
        // without discarding the bitmap.
        return (this.iconBitmap == null || TextUtils.isEmpty(this.iconName)) ? false : true;
    }

    public final void drawIcon(Canvas canvas) {
        if (hasIcon()) {
            if (this.iconColor != -1) {
                this.iconPaint.setColorFilter(new PorterDuffColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN));
            }
            // Replaces the stored bitmap with an unfiltered one of exactly iconWidth x iconHeight,
            // the size loadIcon computed.
            this.iconBitmap = Bitmap.createScaledBitmap(this.iconBitmap, this.iconWidth, this.iconHeight, false);
            // Centered vertically within the height minus vertical padding.
            canvas.drawBitmap(this.iconBitmap, getIconX(), (getHeight() - this.iconHeight - getPaddingVerticalWhenIsBoxModel()) / 2, this.iconPaint);
        }
    }

    public IconTextView(ComponentBase componentBase) {
        super(componentBase);
        this.component = componentBase;
        this.iconPaint.setTextAlign(Paint.Align.CENTER);
        this.iconPaint.setAntiAlias(true);
        this.backgroundHelper = new PageRenderer();
        // Starts the helper with color 0, which is fully transparent.
        setBackgroundColor(0);
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }
}
