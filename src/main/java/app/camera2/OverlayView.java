/*
 * Draws a transparent overlay made of a vector icon with a label beside it, placed inside an 89%
 * content area. onDraw caches the view size and derives the icon and label sizes from the content
 * width. It places the icon vertically through MathUtils.randomOffset with a fresh random value,
 * then draws the icon path on a translated and scaled canvas. Finally it hands the label's
 * rectangle to LogoRenderer, and onLayout refreshes the cached size.
 */
package app.camera2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import util.MathUtils;

public final class OverlayView extends View {
    /**
     * Fraction of the width trimmed off in total and split equally between both sides, so 0.11
     * leaves 89% of the width for content.
     */
    public final double horizontalMargin = 0.11D;
    public final double verticalMargin = 0.11D;
    public final IconPaints paints;
    public final LogoRenderer labelRenderer;

    /**
     * -1 means not yet measured; onDraw then falls back to getWidth/getHeight, and onLayout
     * overwrites both values.
     */
    public int viewWidth;
    public int viewHeight;
    public int horizontalOffset;

    public OverlayView(Context context) {
        super(context, null);
        this.viewWidth = -1;
        this.viewHeight = -1;
        this.horizontalOffset = -1;
        this.paints = new IconPaints();
        this.labelRenderer = new LogoRenderer();
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int computedWidth = this.viewWidth;
        if (computedWidth == -1) {
            computedWidth = getWidth();
            this.viewWidth = computedWidth;
        }
        int computedHeight = this.viewHeight;
        if (computedHeight == -1) {
            computedHeight = getHeight();
            this.viewHeight = computedHeight;
        }
        // Worked example for a 1000x2000 view: insetWidth is 890, realHeight 1780, topOffset 110
        // and horizontalOffset 55.
        int insetWidth = (int) ((1.0d - this.horizontalMargin) * computedWidth);
        int realHeight = (int) ((1.0d - this.verticalMargin) * computedHeight);
        int topOffset = (computedHeight - realHeight) / 2;
        this.horizontalOffset = (computedWidth - insetWidth) / 2;
        float contentWidth = insetWidth;
        // Continuing that example: labelWidth is 445, labelHeight 55.625 (a 160:20 ratio),
        // iconSize 111.25 and gap 44.5.
        float labelWidth = 0.5F * contentWidth;
        float labelHeight = 20.0F * labelWidth / 160.0F;
        float iconSize = labelHeight * 2.0F;
        float gap = labelWidth / 10.0F;
        // Centres the row of icon, gap and label within the content width: (890 - 600.75) / 2 =
        // 144.625, so the icon starts at x = 199.
        float sidePadding = (contentWidth - (iconSize + gap + labelWidth)) / 2.0F;
        // A new Math.random() value is passed on every draw, so the icon's vertical position is
        // recomputed each time the view redraws.
        float iconTop = MathUtils.randomOffset(realHeight, iconSize, (float) Math.random(), topOffset);
        int iconX = (int) (this.horizontalOffset + sidePadding);
        int iconY = (int) iconTop;
        int iconPixels = (int) iconSize;
        IconPaints icon = this.paints;
        // The paints, path and matrices are created only on the first draw and are reset, not
        // reallocated, on later draws.
        if (!icon.initialized) {
            icon.initialized = true;
            icon.basePaint = new Paint();
            icon.typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            icon.fillPaint = new Paint();
            icon.transform = new Matrix();
            icon.iconPaint = new Paint();
            icon.iconPath = new Path();
            icon.inverseMatrix = new Matrix();
        }
        // This save and the two below are matched by the three restores after drawPath, so the
        // label is drawn in the canvas's original coordinates.
        canvas.save();
        canvas.translate(iconX, iconY);
        // the icon is defined in a 28x28 coordinate space
        float scale = iconPixels / 28.0F;
        // With iconPixels at 111 the scale is about 3.96, so the path spans 111 pixels on screen.
        canvas.scale(scale, scale);
        icon.basePaint.reset();
        icon.basePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        icon.basePaint.setStyle(Paint.Style.FILL);
        icon.basePaint.setTypeface(Typeface.DEFAULT);
        icon.basePaint.setColor(Color.BLACK);
        icon.basePaint.setTextSize(16.0F);
        icon.basePaint.setTypeface(icon.typeface);
        icon.basePaint.setStrikeThruText(false);
        icon.basePaint.setUnderlineText(false);
        canvas.save();
        icon.fillPaint.reset();
        // fillPaint copies basePaint's flags, style and typeface but uses colour 0, which is fully
        // transparent; iconPaint then copies fillPaint and overrides only the colour.
        icon.fillPaint.set(icon.basePaint);
        icon.fillPaint.setColor(0);
        // An identity transform, so the concat leaves the canvas unchanged and canvasMatrix
        // captures only the translate and scale applied above.
        icon.transform.reset();
        canvas.concat(icon.transform);
        icon.canvasMatrix = canvas.getMatrix();
        canvas.save();
        icon.iconPaint.reset();
        icon.iconPaint.set(icon.fillPaint);
        icon.iconPaint.setColor(-16751886);
        icon.iconPath.reset();
        // First subpath: the outer outline, which stays within roughly 0 to 28 on both axes.
        icon.iconPath.moveTo(24.3827F, 5.07476F);
        icon.iconPath.lineTo(27.551498F, 12.9832F);
        icon.iconPath.cubicTo(27.6857F, 13.3175F, 27.752499F, 13.6749F, 27.748299F, 14.0351F);
        icon.iconPath.cubicTo(27.7442F, 14.3953F, 27.669F, 14.7511F, 27.527F, 15.0822F);
        icon.iconPath.lineTo(24.1737F, 22.916899F);
        icon.iconPath.cubicTo(24.0322F, 23.2477F, 23.826899F, 23.5473F, 23.5695F, 23.7987F);
        icon.iconPath.cubicTo(23.312199F, 24.0501F, 23.0079F, 24.248299F, 22.673899F, 24.3821F);
        icon.iconPath.lineTo(14.7627F, 27.551498F);
        icon.iconPath.cubicTo(14.428699F, 27.6854F, 14.0716F, 27.752F, 13.7118F, 27.748001F);
        icon.iconPath.cubicTo(13.3519F, 27.7437F, 12.9964F, 27.668798F, 12.6656F, 27.527F);
        icon.iconPath.lineTo(4.83068F, 24.173199F);
        icon.iconPath.cubicTo(4.16282F, 23.8871F, 3.63581F, 23.3477F, 3.36545F, 22.673399F);
        icon.iconPath.lineTo(0.196661F, 14.7624F);
        icon.iconPath.cubicTo(0.062792F, 14.428499F, -0.003994F, 14.0715F, 0.000185F, 13.7118F);
        icon.iconPath.cubicTo(0.004364F, 13.352F, 0.079419F, 12.996599F, 0.22101F, 12.665899F);
        icon.iconPath.lineTo(3.57439F, 4.83055F);
        icon.iconPath.cubicTo(3.86042F, 4.16274F, 4.39988F, 3.63576F, 5.07423F, 3.3654F);
        icon.iconPath.lineTo(12.985399F, 0.196649F);
        icon.iconPath.cubicTo(13.3194F, 0.062764F, 13.6766F, -0.003994F, 14.0364F, 0.000185F);
        icon.iconPath.cubicTo(14.396299F, 0.004364F, 14.7518F, 0.079399F, 15.0826F, 0.221005F);
        icon.iconPath.lineTo(22.9174F, 3.57434F);
        icon.iconPath.cubicTo(23.248299F, 3.7159F, 23.548F, 3.92126F, 23.7994F, 4.17871F);
        icon.iconPath.cubicTo(24.0508F, 4.43618F, 24.249F, 4.74065F, 24.3827F, 5.07476F);
        icon.iconPath.close();
        // Second subpath: an inner shape that the even-odd fill set below cuts out of the outer
        // outline instead of filling.
        icon.iconPath.moveTo(19.824799F, 19.3016F);
        icon.iconPath.cubicTo(20.4343F, 18.988F, 21.0992F, 18.645899F, 21.828499F, 18.246399F);
        icon.iconPath.cubicTo(23.0303F, 17.5914F, 23.9045F, 16.4588F, 24.126299F, 15.4231F);
        icon.iconPath.cubicTo(24.3699F, 14.3771F, 23.958399F, 13.428499F, 23.1328F, 12.9081F);
        icon.iconPath.cubicTo(21.248001F, 11.7008F, 20.4739F, 10.1963F, 19.3029F, 7.92072F);
        icon.iconPath.cubicTo(18.989399F, 7.31148F, 18.6475F, 6.647F, 18.2482F, 5.91812F);
        icon.iconPath.cubicTo(17.5964F, 4.71573F, 16.4638F, 3.84021F, 15.4281F, 3.62037F);
        icon.iconPath.cubicTo(14.382001F, 3.37619F, 13.433399F, 3.7883F, 12.913001F, 4.61382F);
        icon.iconPath.cubicTo(11.705899F, 6.49819F, 10.2019F, 7.27198F, 7.92703F, 8.4423F);
        icon.iconPath.cubicTo(7.31738F, 8.75595F, 6.65237F, 9.09808F, 5.92286F, 9.4977F);
        icon.iconPath.cubicTo(4.72045F, 10.153399F, 3.84554F, 11.2859F, 3.62504F, 12.3216F);
        icon.iconPath.cubicTo(3.38149F, 13.367001F, 3.79297F, 14.316199F, 4.61851F, 14.836F);
        icon.iconPath.cubicTo(6.50334F, 16.043299F, 7.27748F, 17.5478F, 8.44843F, 19.823399F);
        icon.iconPath.cubicTo(8.761909F, 20.4326F, 9.103829F, 21.0971F, 9.503119F, 21.826F);
        icon.iconPath.cubicTo(10.155001F, 23.028399F, 11.287499F, 23.9039F, 12.323299F, 24.1237F);
        icon.iconPath.cubicTo(13.3693F, 24.367899F, 14.3179F, 23.9564F, 14.8384F, 23.1309F);
        icon.iconPath.cubicTo(16.0455F, 21.2459F, 17.5497F, 20.4721F, 19.824799F, 19.3016F);
        icon.iconPath.close();
        icon.inverseMatrix.reset();
        // inverseMatrix becomes the inverse of canvasMatrix pre-concatenated with canvasMatrix
        // itself, which is the identity when canvasMatrix is invertible; IconPaints.points is then
        // mapped through it in place.
        icon.canvasMatrix.invert(icon.inverseMatrix);
        icon.inverseMatrix.preConcat(icon.canvasMatrix);
        icon.inverseMatrix.mapPoints(IconPaints.points);
        icon.iconPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(icon.iconPath, icon.iconPaint);
        canvas.restore();
        canvas.restore();
        canvas.restore();
        // The label sits gap pixels to the right of the icon, at x 355 in the example; its y is
        // iconTop plus iconSize/4, because labelHeight equals iconSize/2.
        this.labelRenderer.draw(canvas, (int) (this.horizontalOffset + sidePadding + iconSize + gap), (int) (iconTop - iconSize / 4.0F + labelHeight), (int) labelWidth, (int) labelHeight);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Refreshes the cached size so the next onDraw uses the new dimensions instead of the
        // first ones it measured.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }
}
