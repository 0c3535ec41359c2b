/*
 * Draws a fixed logo into a caller-given rectangle by translating the canvas to (x, y) and scaling
 * the 160 x 20 design box to width x height. It then fills ten hard-coded outlines in one color.
 * The draw method configures a text paint, copies it into a base paint, and copies that into each
 * glyph's paint, so every glyph shares anti-aliasing and fill style. Canvas saves and restores are
 * nested so the canvas is back to its prior state when draw returns. Each path is emptied and
 * rebuilt from its coordinates on every call.
 */
package app.camera2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

/**
 * Draws a fixed vector logo made of ten filled paths laid out in a 160 x 20 design box. The Paint,
 * Path and Matrix fields stay null until the first draw call creates them. Later calls reuse
 * them instead of allocating new ones.
 */
public final class LogoRenderer {

    public static final float[] zeroPoints = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Guards the one-time allocation block in draw. It is set before allocating and nothing sets
     * it back to false, so later calls go straight to configuring and drawing.
     */
    public boolean initialized;
    /**
     * Reconfigured from scratch on every draw; it only serves as the template that basePaint
     * copies.
     */
    public Paint textPaint;
    /**
     * Serif typeface in normal style, created once. It replaces Typeface.DEFAULT on textPaint,
     * though typeface settings have no effect on the drawPath calls.
     */
    public Typeface typeface;
    /**
     * Copy of textPaint with color 0, which is fully transparent. Each glyph paint copies it and
     * then sets its own color, so the 0 never reaches the screen.
     */
    public Paint basePaint;
    /**
     * Each glyph has its own Paint, Path and Matrix, numbered in drawing order. The number does
     * not follow the left-to-right layout: glyph10 spans x 29.98 to 46.37, between glyph2 and
     * glyph3.
     */
    public Paint glyph1Paint;
    public Path glyph1Path;
    public Paint glyph2Paint;
    public Path glyph2Path;
    public Paint glyph3Paint;
    public Path glyph3Path;
    public Paint glyph4Paint;
    public Path glyph4Path;
    public Paint glyph5Paint;
    public Path glyph5Path;
    public Paint glyph6Paint;
    public Path glyph6Path;
    public Paint glyph7Paint;
    public Path glyph7Path;
    public Paint glyph8Paint;
    public Path glyph8Path;
    public Paint glyph9Paint;
    public Path glyph9Path;
    public Paint glyph10Paint;
    public Path glyph10Path;
    /**
     * Reset to identity before each use, so concatenating it leaves the canvas transform
     * unchanged.
     */
    public Matrix identityMatrix;
    public Matrix glyph1Matrix;
    /**
     * Canvas transform as read after the translate and scale, and before any glyph is drawn.
     */
    public Matrix canvasMatrix;
    public Matrix glyph2Matrix;
    public Matrix glyph5Matrix;
    public Matrix glyph7Matrix;
    public Matrix glyph8Matrix;
    public Matrix glyph9Matrix;
    public Matrix glyph10Matrix;
    public Matrix glyph3Matrix;
    public Matrix glyph4Matrix;
    public Matrix glyph6Matrix;

    /**
     * Maps design point (0, 0) to (x, y) and (160, 20) to (x + width, y + height). The two axes
     * scale independently, so a box whose aspect differs from 8:1 stretches the logo. A width or
     * height of 0 gives a zero scale and nothing visible.
     */
    public final void draw(Canvas canvas, int x, int y, int width, int height) {
        // First call only: allocate every Paint, Path and Matrix. Later calls reuse them, and each
        // one is reset before use below.
        if (!initialized) {
            initialized = true;
            textPaint = new Paint();
            typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            basePaint = new Paint();
            identityMatrix = new Matrix();
            glyph1Paint = new Paint();
            glyph1Path = new Path();
            glyph1Matrix = new Matrix();
            glyph2Paint = new Paint();
            glyph2Path = new Path();
            glyph2Matrix = new Matrix();
            glyph3Paint = new Paint();
            glyph3Path = new Path();
            glyph3Matrix = new Matrix();
            glyph4Paint = new Paint();
            glyph4Path = new Path();
            glyph4Matrix = new Matrix();
            glyph5Paint = new Paint();
            glyph5Path = new Path();
            glyph5Matrix = new Matrix();
            glyph6Paint = new Paint();
            glyph6Path = new Path();
            glyph6Matrix = new Matrix();
            glyph7Paint = new Paint();
            glyph7Path = new Path();
            glyph7Matrix = new Matrix();
            glyph8Paint = new Paint();
            glyph8Path = new Path();
            glyph8Matrix = new Matrix();
            glyph9Paint = new Paint();
            glyph9Path = new Path();
            glyph9Matrix = new Matrix();
            glyph10Paint = new Paint();
            glyph10Path = new Path();
            glyph10Matrix = new Matrix();
        }
        // Outermost save, matched by the final restore, so the translate and scale stay local to
        // this call.
        canvas.save();
        canvas.translate(x, y);
        // The float casts avoid integer division. Width 320 and height 40 give scale 2 on both
        // axes, so design point (9.86, 14.72) lands at (x + 19.71, y + 29.44). Without the cast,
        // width 100 would give 100 / 160 = 0 instead of 0.625.
        canvas.scale((float) width / 160f, (float) height / 20f);
        // reset clears whatever the previous draw left, so every call starts from the same paint
        // state.
        textPaint.reset();
        // Anti-aliasing and FILL style are the settings that matter for drawPath. Color is
        // replaced per glyph, and typeface, size and text decorations only affect text drawing.
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(16f);
        textPaint.setTypeface(typeface);
        textPaint.setStrikeThruText(false);
        textPaint.setUnderlineText(false);
        // Second save, matched by the next-to-last restore. Each glyph then adds its own save and
        // restore pair, giving twelve saves and twelve restores in all.
        canvas.save();
        basePaint.reset();
        // set copies every attribute of textPaint, including flags and style, into basePaint.
        basePaint.set(textPaint);
        basePaint.setColor(0);
        identityMatrix.reset();
        canvas.concat(identityMatrix);
        // Read once per draw, after the translate and scale, so every glyph below works from the
        // same transform.
        canvasMatrix = canvas.getMatrix();
        // Glyph 1 spans x 0.86 to 18.87 and y 0.85 to 18.98: two vertical stems joined by a V
        // whose inner point dips to y 14.72. It is one closed polygon of thirteen line segments
        // ending at its start.
        canvas.save();
        glyph1Paint.reset();
        // Each glyph paint copies basePaint and then sets the same color constant as every other
        // glyph.
        glyph1Paint.set(basePaint);
        glyph1Paint.setColor(-16751886);
        // reset empties the path, so the outline is rebuilt here on every call instead of growing
        // with each draw.
        glyph1Path.reset();
        glyph1Path.moveTo(9.85539F, 14.719299F);
        glyph1Path.lineTo(4.45845F, 0.845703F);
        glyph1Path.lineTo(0.864868F, 0.845703F);
        glyph1Path.lineTo(0.864868F, 18.9019F);
        glyph1Path.lineTo(3.31726F, 18.9019F);
        glyph1Path.lineTo(3.31726F, 4.70098F);
        glyph1Path.lineTo(8.90994F, 18.9783F);
        glyph1Path.lineTo(10.6994F, 18.9783F);
        glyph1Path.lineTo(16.342001F, 4.57382F);
        glyph1Path.lineTo(16.342001F, 18.9019F);
        glyph1Path.lineTo(18.8701F, 18.9019F);
        glyph1Path.lineTo(18.8701F, 0.845703F);
        glyph1Path.lineTo(15.2521F, 0.845703F);
        glyph1Path.lineTo(9.85539F, 14.719299F);
        glyph1Path.close();
        glyph1Matrix.reset();
        canvasMatrix.invert(glyph1Matrix);
        glyph1Matrix.preConcat(canvasMatrix);
        glyph1Matrix.mapPoints(zeroPoints);
        // With WINDING fill, a single-contour glyph like this one is filled over its whole
        // enclosed area.
        glyph1Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph1Path, glyph1Paint);
        // Restores to the state saved before this glyph, so nothing set for one glyph carries into
        // the next.
        canvas.restore();
        // Glyph 2 is a plain rectangle, x 23.70 to 26.35 and y 0.85 to 18.90, traced as four
        // lines.
        canvas.save();
        glyph2Paint.reset();
        glyph2Paint.set(basePaint);
        glyph2Paint.setColor(-16751886);
        glyph2Path.reset();
        glyph2Path.moveTo(26.350399F, 0.845703F);
        glyph2Path.lineTo(23.6967F, 0.845703F);
        glyph2Path.lineTo(23.6967F, 18.9019F);
        glyph2Path.lineTo(26.350399F, 18.9019F);
        glyph2Path.lineTo(26.350399F, 0.845703F);
        glyph2Path.close();
        glyph2Matrix.reset();
        canvasMatrix.invert(glyph2Matrix);
        glyph2Matrix.preConcat(canvasMatrix);
        glyph2Matrix.mapPoints(zeroPoints);
        glyph2Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph2Path, glyph2Paint);
        canvas.restore();
        canvas.save();
        glyph3Paint.reset();
        glyph3Paint.set(basePaint);
        glyph3Paint.setColor(-16751886);
        glyph3Path.reset();
        // Glyph 3 has two contours. The outer one spans x 49.16 to 63.01 and runs up the right
        // side, left along the top and down the left side. The inner one spans x 51.81 to 60.24
        // and y 3.32 to 9.99 and runs the opposite way, so under WINDING they cancel and the inner
        // area stays unfilled.
        glyph3Path.moveTo(61.835297F, 9.85742F);
        glyph3Path.cubicTo(62.558697F, 8.84304F, 62.944397F, 7.6201F, 62.9366F, 6.36691F);
        glyph3Path.cubicTo(62.9366F, 4.88906F, 62.301697F, 3.51094F, 61.148598F, 2.48487F);
        glyph3Path.cubicTo(59.959297F, 1.42801F, 58.306297F, 0.848389F, 56.488003F, 0.848389F);
        glyph3Path.lineTo(49.1624F, 0.848389F);
        glyph3Path.lineTo(49.1624F, 18.9046F);
        glyph3Path.lineTo(51.816F, 18.9046F);
        glyph3Path.lineTo(51.816F, 12.447001F);
        glyph3Path.lineTo(56.114197F, 12.447001F);
        // The lower right leg runs from (56.11, 12.45) down to (59.86, 18.90), across, and back up
        // to (59.00, 12.00), and the closing curve rejoins the start.
        glyph3Path.lineTo(59.8639F, 18.902F);
        glyph3Path.lineTo(63.0135F, 18.902F);
        glyph3Path.lineTo(59.000698F, 12.0033F);
        glyph3Path.cubicTo(60.132797F, 11.5877F, 61.1189F, 10.8412F, 61.835297F, 9.85742F);
        glyph3Path.close();
        // moveTo begins a new contour, because close above ended the outer one.
        glyph3Path.moveTo(60.232197F, 6.39236F);
        glyph3Path.cubicTo(60.2383F, 6.86627F, 60.1507F, 7.33657F, 59.974697F, 7.77541F);
        glyph3Path.cubicTo(59.798798F, 8.21423F, 59.538002F, 8.61269F, 59.2081F, 8.94715F);
        glyph3Path.cubicTo(58.532497F, 9.623159F, 57.5846F, 9.99531F, 56.538498F, 9.99531F);
        glyph3Path.lineTo(51.812798F, 9.99531F);
        glyph3Path.lineTo(51.812798F, 3.32487F);
        glyph3Path.lineTo(56.538498F, 3.32487F);
        glyph3Path.cubicTo(58.6443F, 3.32487F, 60.232197F, 4.64277F, 60.232197F, 6.39236F);
        glyph3Path.close();
        glyph3Matrix.reset();
        canvasMatrix.invert(glyph3Matrix);
        glyph3Matrix.preConcat(canvasMatrix);
        glyph3Matrix.mapPoints(zeroPoints);
        glyph3Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph3Path, glyph3Paint);
        canvas.restore();
        canvas.save();
        glyph4Paint.reset();
        glyph4Paint.set(basePaint);
        glyph4Paint.setColor(-16751886);
        glyph4Path.reset();
        // Glyph 4 is a ring. The outer contour spans x 65.47 to 82.93 and y 0.54 to 19.20 and is
        // built from eight cubics running top, left, bottom, right. The inner contour spans x
        // 68.18 to 80.22 and y 3.07 to 16.68 and runs bottom, left, top, right, so WINDING leaves
        // the middle empty.
        glyph4Path.moveTo(74.188F, 0.540527F);
        glyph4Path.cubicTo(71.6976F, 0.540527F, 69.4517F, 1.51975F, 67.8557F, 3.29679F);
        glyph4Path.cubicTo(66.320496F, 5.01024F, 65.474495F, 7.34617F, 65.474495F, 9.873529F);
        glyph4Path.cubicTo(65.474495F, 12.4009F, 66.320496F, 14.749499F, 67.8557F, 16.4603F);
        glyph4Path.cubicTo(69.446495F, 18.2313F, 71.6948F, 19.2045F, 74.188F, 19.2045F);
        glyph4Path.cubicTo(76.6916F, 19.2045F, 78.9488F, 18.2286F, 80.54201F, 16.4603F);
        glyph4Path.cubicTo(82.08F, 14.751499F, 82.9266F, 12.4122F, 82.9266F, 9.873529F);
        glyph4Path.cubicTo(82.9266F, 7.33479F, 82.08F, 5.0089F, 80.542496F, 3.29679F);
        glyph4Path.cubicTo(78.94601F, 1.51773F, 76.689095F, 0.540527F, 74.188F, 0.540527F);
        glyph4Path.close();
        glyph4Path.moveTo(74.188F, 16.6772F);
        glyph4Path.cubicTo(73.3707F, 16.6803F, 72.5623F, 16.5037F, 71.8181F, 16.1596F);
        glyph4Path.cubicTo(71.074005F, 15.815499F, 70.4118F, 15.311899F, 69.876495F, 14.6833F);
        glyph4Path.cubicTo(68.782005F, 13.4189F, 68.1789F, 11.7101F, 68.1789F, 9.873529F);
        glyph4Path.cubicTo(68.1789F, 8.03691F, 68.782005F, 6.34152F, 69.876495F, 5.07317F);
        glyph4Path.cubicTo(70.9917F, 3.78136F, 72.5224F, 3.06989F, 74.188F, 3.06989F);
        glyph4Path.cubicTo(75.8537F, 3.06989F, 77.3909F, 3.78136F, 78.512596F, 5.07383F);
        glyph4Path.cubicTo(79.615005F, 6.34553F, 80.2229F, 8.04829F, 80.2229F, 9.873529F);
        glyph4Path.cubicTo(80.2229F, 11.6988F, 79.6157F, 13.4162F, 78.512596F, 14.6833F);
        glyph4Path.cubicTo(77.9746F, 15.3118F, 77.3099F, 15.8152F, 76.5635F, 16.159199F);
        glyph4Path.cubicTo(75.8173F, 16.5033F, 75.007095F, 16.6799F, 74.188F, 16.6772F);
        glyph4Path.close();
        glyph4Matrix.reset();
        canvasMatrix.invert(glyph4Matrix);
        glyph4Matrix.preConcat(canvasMatrix);
        glyph4Matrix.mapPoints(zeroPoints);
        glyph4Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph4Path, glyph4Paint);
        canvas.restore();
        canvas.save();
        glyph5Paint.reset();
        glyph5Paint.set(basePaint);
        glyph5Paint.setColor(-16751886);
        glyph5Path.reset();
        // Glyph 5 has three contours. The outer one spans x 86.57 to 100.32 and y 0.85 to 18.90.
        // Two inner ones start at x 89.22 and cover y 10.82 to 16.42 and y 3.32 to 8.39. Each
        // inner contour turns the opposite way from the outer one, which leaves two holes.
        glyph5Path.moveTo(97.4724F, 9.43038F);
        glyph5Path.cubicTo(99.020195F, 8.56028F, 99.9397F, 7.03423F, 99.9397F, 5.32477F);
        glyph5Path.cubicTo(99.9397F, 2.68765F, 97.6374F, 0.845703F, 94.3482F, 0.845703F);
        glyph5Path.lineTo(86.5663F, 0.845703F);
        glyph5Path.lineTo(86.5663F, 18.9019F);
        glyph5Path.lineTo(94.7233F, 18.9019F);
        glyph5Path.cubicTo(97.9638F, 18.9019F, 100.315F, 16.7079F, 100.315F, 13.6853F);
        glyph5Path.cubicTo(100.317F, 11.8721F, 99.2306F, 10.253F, 97.4724F, 9.43038F);
        glyph5Path.close();
        glyph5Path.moveTo(94.8003F, 16.423399F);
        glyph5Path.lineTo(89.2187F, 16.423399F);
        glyph5Path.lineTo(89.2187F, 10.821199F);
        glyph5Path.lineTo(94.4207F, 10.821199F);
        glyph5Path.cubicTo(96.3284F, 10.821199F, 97.6111F, 11.8607F, 97.6111F, 13.406799F);
        glyph5Path.cubicTo(97.6132F, 15.2388F, 96.5085F, 16.423399F, 94.8003F, 16.423399F);
        glyph5Path.close();
        glyph5Path.moveTo(94.1207F, 8.3916F);
        glyph5Path.lineTo(89.2187F, 8.3916F);
        glyph5Path.lineTo(89.2187F, 3.32486F);
        glyph5Path.lineTo(94.4207F, 3.32486F);
        glyph5Path.cubicTo(96.1309F, 3.32486F, 97.2335F, 4.22977F, 97.2335F, 5.63065F);
        glyph5Path.cubicTo(97.2355F, 7.00611F, 96.2724F, 8.39294F, 94.1207F, 8.39294F);
        glyph5Path.lineTo(94.1207F, 8.3916F);
        glyph5Path.close();
        glyph5Matrix.reset();
        canvasMatrix.invert(glyph5Matrix);
        glyph5Matrix.preConcat(canvasMatrix);
        glyph5Matrix.mapPoints(zeroPoints);
        glyph5Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph5Path, glyph5Paint);
        canvas.restore();
        canvas.save();
        glyph6Paint.reset();
        glyph6Paint.set(basePaint);
        glyph6Paint.setColor(-16751886);
        glyph6Path.reset();
        // Glyph 6 is an L-shaped polygon: a stem from x 104.14 to 106.79 and a foot along the
        // bottom reaching x 115.75 between y 16.37 and 18.90.
        glyph6Path.moveTo(106.79101F, 0.845703F);
        glyph6Path.lineTo(104.13701F, 0.845703F);
        glyph6Path.lineTo(104.13701F, 18.9019F);
        glyph6Path.lineTo(115.75F, 18.9019F);
        glyph6Path.lineTo(115.75F, 16.372599F);
        glyph6Path.lineTo(106.79101F, 16.372599F);
        glyph6Path.lineTo(106.79101F, 0.845703F);
        glyph6Path.close();
        glyph6Matrix.reset();
        canvasMatrix.invert(glyph6Matrix);
        glyph6Matrix.preConcat(canvasMatrix);
        glyph6Matrix.mapPoints(zeroPoints);
        glyph6Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph6Path, glyph6Paint);
        canvas.restore();
        canvas.save();
        glyph7Paint.reset();
        glyph7Paint.set(basePaint);
        glyph7Paint.setColor(-16751886);
        glyph7Path.reset();
        // Glyph 7 is a rectangle of the same width and height as glyph 2, spanning x 118.71 to
        // 121.37.
        glyph7Path.moveTo(121.365005F, 0.845703F);
        glyph7Path.lineTo(118.711006F, 0.845703F);
        glyph7Path.lineTo(118.711006F, 18.9019F);
        glyph7Path.lineTo(121.365005F, 18.9019F);
        glyph7Path.lineTo(121.365005F, 0.845703F);
        glyph7Path.close();
        glyph7Matrix.reset();
        canvasMatrix.invert(glyph7Matrix);
        glyph7Matrix.preConcat(canvasMatrix);
        glyph7Matrix.mapPoints(zeroPoints);
        glyph7Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph7Path, glyph7Paint);
        canvas.restore();
        canvas.save();
        glyph8Paint.reset();
        glyph8Paint.set(basePaint);
        glyph8Paint.setColor(-16751886);
        glyph8Path.reset();
        // Glyph 8 has stems at x 126.18 to 128.69 and x 138.04 to 140.54. A diagonal band joins
        // them, running from top left to bottom right, bounded by the segments (128.79,
        // 0.90)-(138.04, 14.20) and (128.69, 4.88)-(138.43, 18.90).
        glyph8Path.moveTo(138.03601F, 14.2047F);
        glyph8Path.lineTo(128.78801F, 0.901905F);
        glyph8Path.lineTo(128.748F, 0.845703F);
        glyph8Path.lineTo(126.18201F, 0.845703F);
        glyph8Path.lineTo(126.18201F, 18.9019F);
        glyph8Path.lineTo(128.68501F, 18.9019F);
        glyph8Path.lineTo(128.68501F, 4.88169F);
        glyph8Path.lineTo(138.427F, 18.9019F);
        glyph8Path.lineTo(140.539F, 18.9019F);
        glyph8Path.lineTo(140.539F, 0.845703F);
        glyph8Path.lineTo(138.03601F, 0.845703F);
        glyph8Path.lineTo(138.03601F, 14.2047F);
        glyph8Path.close();
        glyph8Matrix.reset();
        canvasMatrix.invert(glyph8Matrix);
        glyph8Matrix.preConcat(canvasMatrix);
        glyph8Matrix.mapPoints(zeroPoints);
        glyph8Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph8Path, glyph8Paint);
        canvas.restore();
        canvas.save();
        glyph9Paint.reset();
        glyph9Paint.set(basePaint);
        glyph9Paint.setColor(-16751886);
        glyph9Path.reset();
        // Glyph 9 is a stem from x 145.35 to 148.01 with two diagonal arms whose inner corners are
        // at (152.40, 8.79) and (150.58, 10.75). Its right edge reaches x 159.53, just inside the
        // 160-wide box.
        glyph9Path.moveTo(152.397F, 8.78986F);
        glyph9Path.lineTo(159.34201F, 0.845703F);
        glyph9Path.lineTo(156.09601F, 0.845703F);
        glyph9Path.lineTo(148.00601F, 10.0816F);
        glyph9Path.lineTo(148.00601F, 0.845703F);
        glyph9Path.lineTo(145.352F, 0.845703F);
        glyph9Path.lineTo(145.352F, 18.9019F);
        glyph9Path.lineTo(148.00601F, 18.9019F);
        glyph9Path.lineTo(148.00601F, 13.6605F);
        glyph9Path.lineTo(150.58101F, 10.7476F);
        glyph9Path.lineTo(156.313F, 18.9019F);
        glyph9Path.lineTo(159.53201F, 18.9019F);
        glyph9Path.lineTo(152.397F, 8.78986F);
        glyph9Path.close();
        glyph9Matrix.reset();
        canvasMatrix.invert(glyph9Matrix);
        glyph9Matrix.preConcat(canvasMatrix);
        glyph9Matrix.mapPoints(zeroPoints);
        glyph9Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph9Path, glyph9Paint);
        canvas.restore();
        canvas.save();
        glyph10Paint.reset();
        glyph10Paint.set(basePaint);
        glyph10Paint.setColor(-16751886);
        glyph10Path.reset();
        // Glyph 10 is drawn last but sits between glyph 2 and glyph 3, at x 29.98 to 46.37. It is
        // a single contour of cubics forming an open ring with a gap on the right between y 6.57
        // and 12.69, so WINDING fills only the band itself.
        glyph10Path.moveTo(43.636497F, 12.793099F);
        glyph10Path.cubicTo(42.4525F, 15.533299F, 40.933598F, 16.7026F, 38.5471F, 16.7026F);
        glyph10Path.cubicTo(36.916298F, 16.7026F, 35.422398F, 15.993799F, 34.340797F, 14.707299F);
        glyph10Path.cubicTo(33.2758F, 13.4403F, 32.689003F, 11.723499F, 32.689003F, 9.873529F);
        glyph10Path.cubicTo(32.689003F, 8.03759F, 33.2627F, 6.33216F, 34.3034F, 5.07115F);
        glyph10Path.cubicTo(35.369198F, 3.78071F, 36.849197F, 3.06989F, 38.4722F, 3.06989F);
        glyph10Path.cubicTo(40.670498F, 3.06989F, 42.2782F, 4.18431F, 43.3873F, 6.47673F);
        glyph10Path.lineTo(43.4347F, 6.57377F);
        glyph10Path.lineTo(46.2113F, 6.57377F);
        glyph10Path.lineTo(46.198097F, 6.49547F);
        glyph10Path.cubicTo(46.132298F, 6.1153F, 45.995598F, 5.75922F, 45.8634F, 5.40983F);
        glyph10Path.lineTo(45.8205F, 5.29737F);
        glyph10Path.cubicTo(45.253002F, 3.86072F, 44.2598F, 2.63957F, 42.978897F, 1.80353F);
        glyph10Path.cubicTo(41.6992F, 0.965547F, 40.157497F, 0.540527F, 38.3965F, 0.540527F);
        glyph10Path.cubicTo(35.9887F, 0.540527F, 33.8166F, 1.51975F, 32.2786F, 3.2988F);
        glyph10Path.cubicTo(30.7992F, 5.01092F, 29.984098F, 7.34617F, 29.984098F, 9.873529F);
        glyph10Path.cubicTo(29.984098F, 12.435F, 30.8037F, 14.780299F, 32.2917F, 16.4777F);
        glyph10Path.cubicTo(33.8575F, 18.2634F, 36.002598F, 19.2072F, 38.4964F, 19.2072F);
        glyph10Path.cubicTo(40.2435F, 19.2072F, 41.7789F, 18.7467F, 43.0604F, 17.8391F);
        glyph10Path.cubicTo(43.2758F, 17.686699F, 43.4829F, 17.5225F, 43.6807F, 17.3472F);
        glyph10Path.cubicTo(44.98F, 16.1973F, 45.9641F, 14.562099F, 46.311897F, 12.9725F);
        glyph10Path.lineTo(46.3205F, 12.931001F);
        glyph10Path.cubicTo(46.3323F, 12.8761F, 46.3429F, 12.821199F, 46.352F, 12.766299F);
        glyph10Path.lineTo(46.3654F, 12.688001F);
        glyph10Path.lineTo(43.6787F, 12.688001F);
        glyph10Path.lineTo(43.636497F, 12.793099F);
        glyph10Path.close();
        glyph10Matrix.reset();
        canvasMatrix.invert(glyph10Matrix);
        glyph10Matrix.preConcat(canvasMatrix);
        glyph10Matrix.mapPoints(zeroPoints);
        glyph10Path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(glyph10Path, glyph10Paint);
        canvas.restore();
        // Pops the save taken before basePaint setup.
        canvas.restore();
        // Pops the outermost save, undoing the translate and scale.
        canvas.restore();
    }

}
