package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;

import app.core2.FontApplier;
import app.dimension.DimensionParser;
import app.ui2.AppController;
import net.dorlevan.VTCommonActivity;
import ui.layout.AbsolutePositionLayout;

/**
 * The panel of a framed panel component: an absolute-position layout drawn inside a frame image,
 * with a title along its top. The frame widths (pixels) keep the children inside the frame.
 */
public final class FramedPanelView extends AbsolutePositionLayout {

    public String frameImageName;
    public String frameImageOrigin;
    public String titleValue;
    public float frameWidthLeft;
    public float frameWidthTop;
    public float frameWidthRight;
    public float frameWidthBottom;

    private final VTCommonActivity host;
    private final TextPaint titlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String titleFontFamily;
    private String titleFontStyle;
    private String titleFontWeight;
    private Bitmap frameBitmap;
    private String loadedFrame;

    public FramedPanelView(VTCommonActivity activity) {
        super(activity);
        this.host = activity;
        setWillNotDraw(false);
        titlePaint.setColor(Color.BLACK);
    }

    public void setFrameImageName(String name) {
        frameImageName = name;
    }

    public void setFrameImageOrigin(String origin) {
        frameImageOrigin = origin;
    }

    public void setTitleValue(String title) {
        titleValue = title;
    }

    public void setTitleFontSize(String size) {
        if (size != null && !size.isEmpty()) {
            titlePaint.setTextSize(DimensionParser.toPixels(host, size, false));
        }
    }

    public void setTitleFontFamily(String family) {
        titleFontFamily = family;
        titlePaint.setTypeface(FontApplier.createTypeface(titleFontFamily, titleFontStyle, titleFontWeight));
    }

    public void setTitleFontStyle(String style) {
        titleFontStyle = style;
        titlePaint.setTypeface(FontApplier.createTypeface(titleFontFamily, titleFontStyle, titleFontWeight));
    }

    public void setTitleFontWeight(String weight) {
        titleFontWeight = weight;
        titlePaint.setTypeface(FontApplier.createTypeface(titleFontFamily, titleFontStyle, titleFontWeight));
    }

    public void setTitleFontColor(String color) {
        try {
            titlePaint.setColor(Color.parseColor(color.trim()));
        } catch (RuntimeException e) {
            // not a colour: the title keeps its colour
        }
    }

    public void setFrameWidthLeft(float width) {
        frameWidthLeft = width;
        applyFramePadding();
    }

    public void setFrameWidthTop(float width) {
        frameWidthTop = width;
        applyFramePadding();
    }

    public void setFrameWidthRight(float width) {
        frameWidthRight = width;
        applyFramePadding();
    }

    public void setFrameWidthBottom(float width) {
        frameWidthBottom = width;
        applyFramePadding();
    }

    private void applyFramePadding() {
        setPadding((int) frameWidthLeft, (int) frameWidthTop, (int) frameWidthRight, (int) frameWidthBottom);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (frameImageName != null && !frameImageName.isEmpty() && getWidth() > 0 && getHeight() > 0) {
            if (frameBitmap == null || !frameImageName.equals(loadedFrame)) {
                frameBitmap = AppController.getInstance().getHelper().getBitmap(frameImageName, getWidth(), getHeight(), null);
                loadedFrame = frameImageName;
            }
            if (frameBitmap != null) {
                canvas.drawBitmap(frameBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
        }
        super.dispatchDraw(canvas);
        if (titleValue != null && !titleValue.isEmpty()) {
            canvas.drawText(titleValue, frameWidthLeft, Math.max(frameWidthTop, -titlePaint.ascent()), titlePaint);
        }
    }
}
