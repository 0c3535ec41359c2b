/*
 * A spinner whose background is painted at runtime. The bitmap shows a rectangle split by a
 * divider into a left content area and a right arrow area, holding a triangle or chevron arrow,
 * with optional rounded corners and colors taken from the public fields. It is wrapped as a
 * nine-patch so it stretches with the view. Colors and styles are only stored, so buildBackground
 * must be called after changing them before they show. Like the other ComponentView widgets, the
 * class also stores size, margin, placement and effect settings, and its onMeasure derives pixel
 * margins from them and forces an exact width.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import app.util2.TextDecoder;
import app.ui.DisplayUtils;
import androidx.appcompat.widget.AppCompatSpinner;
import app.ui2.SystemBarsActivity;
import app.config4.ConfigurationEngine;
import app.core2.ScreenUtils;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ShapeView extends AppCompatSpinner implements ComponentView {

    /**
     * Matched case-insensitively in buildBackground; one decoded value selects rounded corners on
     * the left, and null or any other value leaves the corners square.
     */
    public String shapeType;
    /**
     * Selects the arrow: one value draws an outlined open chevron, another an outlined triangle,
     * and anything else, null included, a filled triangle.
     */
    public String styleType;

    /**
     * In buildBackground a null color falls back: background to white, fill to the background
     * color, border to gray and the arrow to the border color.
     */
    public Integer backgroundColor;
    public Drawable backgroundImage;
    public Integer pathColor;
    public Integer fillColor;
    public Integer borderColor;

    /**
     * -1 marks the size percentage as unset.
     */
    public float widthPercentage = -1f;
    public float heightPercentage = -1f;
    /**
     * Pixel margins from setMargins; -1 on a side selects the matching percentage margin instead.
     */
    public float presetLeft = -1f, presetRight = -1f, presetTop = -1f, presetBottom= -1f;
    public float leftMargin     = 0f, topMargin    = 0f, rightMargin  = 0f, bottomMargin = 0f;
    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin   = 0, measuredBottomMargin = 0;
    /**
     * A fixedWidth of 0 or more replaces the margin-reduced width in onMeasure; -1 means none.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    /**
     * Placement stored by setPlacement, -1 meaning unset; it is kept for the parent layout and is
     * not used when drawing or measuring here.
     */
    public float aleftPercentage = -1f;
    public float atopPercentage = -1f;
    public float atopFixed = -1f, aleftFixed = -1f;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;


    public ShapeView(VTCommonActivity commonActivity) {
        // Passes a null attribute set, so no XML attributes style the spinner.
        super(commonActivity, null);
    }


    @Override
    public void setComponentInnerAlignment(String alignment) {
        // do nothing...
    }
    
    @Override
    public void setComponentVerticalAlignment(String alignment) {
        // do nothing...
    }
    
    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
        // do nothing...
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    /**
     * Sets component background
     * @param color      color to set to the background or null for the default color
     */
    @Override
    public void setComponentBackgroundColor(Integer color) {
        // Only stored; the painted background changes at the next buildBackground call.
        backgroundColor = color;
    }

    
    /**
     * Paints in a 121 by 73 design grid scaled to the screen and then installs the result as a
     * nine-patch background; call it again after changing colors or styles.
     */
    public final void buildBackground() {
        boolean roundedCorners = false;
        if (this.shapeType != null) {
            int chars = CVCertificate$1.getChars();
            roundedCorners = this.shapeType.equalsIgnoreCase(CVCertificate$1.getChars(4, chars * 4 % chars == 0 ? "" : SignerLocation$1.copyValueOf("", 107)));
        }

        // Making bitmap at runtime with sizes relative to a 720x1280 reference screen
        if (ScreenUtils.unitSize < 0f) {
            // A negative value means ScreenUtils has not filled its screen-derived sizes yet, so
            // init is run before they are read.
            ScreenUtils.init(getContext());
        }
        float unit = ScreenUtils.unitSize;
        if (ScreenUtils.edgeSpacing < 0f) {
            ScreenUtils.init(getContext());
        }
        float spacing = ScreenUtils.edgeSpacing;
        // Bitmap size scales the 121 by 73 design onto a 720 by 1280 reference using integer
        // division; a 1080 by 1920 screen gives height 1920*73/1280 = 109 and width 1080*121/720 =
        // 181, so scX is about 1.496 and scY about 1.493.
        int height = ScreenUtils.getLargerSidePx(getContext()) * 73 / 1280;
        int sp = ScreenUtils.getSmallerSidePx(getContext()) * 121 / 720;
       
        float scX = sp / 121f;// scale x
        float scY = height / 73f;// scale y
        
        Bitmap bitmap = Bitmap.createBitmap(sp, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Whatever is not painted below stays transparent: the left 4, top 3, right 5 and bottom
        // 10 design units.
        canvas.drawColor(Color.TRANSPARENT);
        Paint bgPaint = new Paint();
        // paint starts as the background paint and may be swapped for fillPaint below; if it is
        // not, later settings change that same object.
        Paint paint = bgPaint;
        
        paint.setAntiAlias(true);
        paint.setColor((backgroundColor != null ? backgroundColor : Color.WHITE));
        paint.setStrokeWidth(spacing);
        paint.setStyle(Paint.Style.FILL);

        // Draw background (default color)
        if (roundedCorners) {
            // Only the left corners end up rounded, because the plain rect drawn next covers 12 to
            // 55 units and squares off the right corners of the 4-to-20 round rect.
            canvas.drawRoundRect(new RectF(4 * scX, 3 * scY, 20 * scX, 63 * scY), unit, unit, paint);
            canvas.drawRect(new RectF(12 * scX, 3 * scY, 55 * scX, 63 * scY), paint);
        } else {
            canvas.drawRect(new RectF(4 * scX, 3 * scY, 55 * scX, 63 * scY), paint);
        }
        
        // Draw fill area; without a fill color the background paint is reused
        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        if (fillColor != null) {
            fillPaint.setColor(fillColor);
            paint = fillPaint;
        }
        // These settings apply to whichever paint was chosen, so with no fillColor they act on the
        // background paint.
        paint.setStrokeWidth(spacing);
        paint.setStyle(Paint.Style.FILL);
        if (roundedCorners) {
            canvas.drawRoundRect(new RectF(100 * scX, 3 * scY, 116 * scX, 63 * scY), unit, unit, paint);
            canvas.drawRect(new RectF(56 * scX, 3 * scY, 116 * scX, 63 * scY), paint);
        } else {
            // The fill area runs from 56 to 116 units, just right of the divider at 55.
            canvas.drawRect(new RectF(56 * scX, 3 * scY, 116 * scX, 63 * scY), paint);
        }

        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor((borderColor != null ? borderColor : Color.GRAY));
        borderPaint.setStrokeWidth(spacing);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (roundedCorners) {
            // The stroked outline spans both areas, and its stroke width is the screen-dependent
            // edge spacing.
            canvas.drawRoundRect(new RectF(4 * scX, 3 * scY, 116 * scX, 63 * scY), unit, unit, borderPaint);
        } else {
            canvas.drawRect(new RectF(4 * scX, 3 * scY, 116 * scX, 63 * scY), borderPaint);
        }
        // Vertical divider between the content area and the arrow area.
        canvas.drawLine(55 * scX, 3 * scY, 55 * scX, 63 * scY, borderPaint);

        
        Paint trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        // The arrow color defaults to the border color, which itself defaults to gray.
        trianglePaint.setColor((pathColor == null ? borderPaint.getColor() : pathColor));
        trianglePaint.setStrokeWidth(spacing);
        trianglePaint.setStyle(Paint.Style.FILL);
        
        Path path = new Path();
        // Default arrow: a downward triangle with corners at (68,26), (100,26) and (84.5,46) in
        // design units, filled unless the style below says otherwise.
        path.moveTo(68 * scX, 26 * scY);
        path.lineTo(100 * scX, 26 * scY);
        path.lineTo(84.5f * scX, 46 * scY);
        path.lineTo(68 * scX, 26 * scY);
        path.close();
        
        boolean chevron = false;
        if (styleType != null) {
            int chars = CVCertificate$1.getChars();
            chevron = styleType.equalsIgnoreCase(CVCertificate$1.getChars(1, chars * 2 % chars == 0 ? "" : DisplayUtils.decode(112, 22, "")));
        }
        if (chevron) {
            trianglePaint.setDither(true);
            trianglePaint.setStrokeWidth(spacing);
            trianglePaint.setStyle(Paint.Style.STROKE);
            trianglePaint.setStrokeJoin(Paint.Join.ROUND);
            trianglePaint.setStrokeCap(Paint.Cap.ROUND);
            // The chevron replaces the triangle with an open V from (73,26) through (84.5,37) to
            // (95,26), stroked with round joins and caps; the path is never closed, so no third
            // side is drawn.
            path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.moveTo(73 * scX, 26 * scY);
            path.lineTo(84.5f * scX, 37 * scY);
            path.lineTo(95 * scX, 26 * scY);
        } else if (styleType != null) {
            int chars = CVCertificate$1.getChars();
            // A second styleType value keeps the triangle path but strokes its outline instead of
            // filling it.
            if (styleType.equalsIgnoreCase(CVCertificate$1.getChars(3, chars * 4 % chars != 0 ? TextDecoder.decode(63, 50, "") : ""))) {
                trianglePaint.setStrokeWidth(spacing);
                trianglePaint.setStyle(Paint.Style.STROKE);
            }
        }
        
        canvas.drawPath(path, trianglePaint);

        
        int []xDivs16 = new int[2];
        // The horizontal stretch region runs from about 29 to 32 units inside the content area;
        // the start truncates and the end rounds, so with scX 1.496 it covers pixels 43 to 48.
        xDivs16[0] = (int) (scX * 29);
        xDivs16[1] = (int) (scX * 32  + 0.5f);
        
        int []yDivs16 = new int[4];
        // Two vertical stretch bands sit near 20 to 21 units and near 50 units. Adding 1.5 rather
        // than 0.5 to the last value makes the second band exactly one pixel wide: with scY 1.493
        // yDivs becomes 29, 31, 75, 76.
        yDivs16[0] = (int) (20 * scY);
        yDivs16[1] = (int) (scY * 21 + 0.5f);
        yDivs16[2] = (int) (50 * scY + 0.5f);
        yDivs16[3] = (int) (50 * scY + 1.5f);
        
        // Making nine-patch drawable and applying it to background
        Rect rect = new Rect();
        // Padding is captured before the background is replaced and restored after, because
        // setting a background drawable applies that drawable's own padding; with no earlier
        // background the padding ends up 0 on every side.
        if (getBackground() != null) {
            int paddingLeft   = getPaddingLeft();
            int paddingTop    = getPaddingTop();
            int paddingRight  = getPaddingRight();
            int paddingBottom = getPaddingBottom();
            rect = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        // The chunk is built by MeasureSpecUtils.createNinePatchChunk from scaled design values
        // and the div arrays; the resulting drawable stretches the screen-sized bitmap to fit the
        // view's bounds.
        byte []chunks = MeasureSpecUtils.createNinePatchChunk((int) (15 * scX + 0.5f), (int) (44 * scY + 0.5f), xDivs16, (int) (11 * scX + 0.5f), yDivs16, (int) (56 * scY + 0.5f)).array();
        NinePatch ninePatch = new NinePatch(bitmap, chunks, null);
        setBackgroundDrawable(new NinePatchDrawable(ninePatch));
        setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    
    /**
     * Computes left, right, top and bottom margins in pixels.
     */
    @Override
    public final void computeMeasuredMargins() {
        // A preset wins when set, rounded by adding 0.5 and truncating (7.5 gives 8); otherwise
        // the percentage margin is scaled by SystemBarsActivity.scaleDimension.
        measuredLeftMargin = (presetLeft == -1f) ? SystemBarsActivity.scaleDimension(leftMargin) : (int) (presetLeft+.5f);
        measuredRightMargin = (presetRight == -1f) ? SystemBarsActivity.scaleDimension(rightMargin) : (int) (presetRight+.5f);
        measuredTopMargin = (presetTop == -1f) ? SystemBarsActivity.scaleDimension(topMargin) : (int) (presetTop+.5f);
        measuredBottomMargin = (presetBottom == -1f) ? SystemBarsActivity.scaleDimension(bottomMargin) : (int) (presetBottom+.5f);
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Every scroll change also calls startup on the shared ConfigurationEngine instance.
        ConfigurationEngine.getInstance().startup();
    }

    /**
     * Method for setting margins
     *
     * @param left      left margin in px
     * @param top       top margin in px
     * @param right     right margin in px
     * @param bottom    bottom margin in px
     */
    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        int seed = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(119, 5, seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(114, 10, "") : "");
        int seed1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(23, 3, seed1 * 4 % seed1 == 0 ? "" : DisplayUtils.decode(108, 121, ""));
        // Only the presets change; onMeasure recomputes the pixel margins on its next pass.
        presetLeft = left;
        presetTop = top;
        presetRight = right;
        presetBottom = bottom;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, ComponentView.PositionType positionType) {
        // Stored for the parent layout; inside this class only the getters read these values.
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        // Each value is used only while the preset for that side is -1.
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }

    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int seed = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(86, 2, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 32));
        int seed1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(33, 5, seed1 * 4 % seed1 != 0 ? SignerLocation$1.copyValueOf("", 108) : "");
        // A gone view reports 0 by 0 without computing margins or measuring the spinner.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        MeasureSpecUtils.describeMode(widthMode);
        MeasureSpecUtils.describeMode(heightMode);

        // Margins are recomputed on every pass, so preset or percentage changes take effect at the
        // next measure.
        computeMeasuredMargins();

        // Width is the available size minus both side margins unless fixedWidth is set: a
        // 1000-pixel spec with margins of 20 and 30 gives 950, while a fixedWidth of 400 gives 400
        // whatever the margins.
        width = width - measuredLeftMargin - measuredRightMargin;
        if (this.fixedWidth >= 0) {
            width = this.fixedWidth;
        }

        // The width is forced EXACTLY while the height spec passes through unchanged, so the
        // spinner chooses its own height.
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightMeasureSpec);


        // Reports the computed width together with the height the spinner measured for itself.
        setMeasuredDimension(width, getMeasuredHeight());
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public ComponentView.PositionType getPositionType() {        return positionType;    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getFixedHeight() { return fixedHeight; }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    public Drawable getBackgroundImage() {        return backgroundImage;    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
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
    public float getAleftFixed() { return aleftFixed; }
    
    @Override
    public void setxPosition(int xPosition) {
        // Stored only; nothing in this class derives or reads positions.
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }
    
    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public void setBackgroundImage(Drawable backgroundImage) {     this.backgroundImage = backgroundImage;    }
    
}
