package app.camera2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.microblink.blinkid.geometry.Quadrilateral;

import app.preview.SizeChangeListener;
import geometry.Point2;

/**
 * The view over the camera preview that shows where a document should go: a quadrilateral drawn
 * by its renderer, inset from the view's edges by the width and height ratios. A change of the
 * quadrilateral is animated (ViewUpdateTask) over the animation duration, its corners and colour
 * moving from the start value to the end value.
 */
public final class AnimatedView extends View implements ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public Quadrilateral startValue;
    public Quadrilateral endValue;
    public long duration;
    /** Keeps the start value at the quadrilateral reached when an animation ends. */
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            startValue = current;
        }
    };

    private final QuadrilateralRenderer quadDrawer;
    private final int hostOrientation;
    private double widthRatio;
    private double heightRatio;
    private boolean movable;
    private int defaultQuadColor = Color.WHITE;
    private int detectedQuadColor = Color.WHITE;
    private SizeChangeListener sizeChangeListener;
    private Quadrilateral current;

    public AnimatedView(Context context, QuadrilateralRenderer quadDrawer, double widthRatio, double heightRatio,
            int hostOrientation) {
        super(context);
        this.quadDrawer = quadDrawer;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.hostOrientation = hostOrientation;
    }

    public QuadrilateralRenderer getQuadDrawer() {
        return quadDrawer;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public void setAnimationDuration(long duration) {
        this.duration = duration;
    }

    public void setDefaultQuadColor(int color) {
        defaultQuadColor = color;
        moveTo(defaultQuad());
    }

    public void setDetectedQuadColor(int color) {
        detectedQuadColor = color;
    }

    public void setOnSizeChangedListener(SizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    /** Sets the insets (fractions of the width and of the height) and moves the quadrilateral there. */
    public void setRatios(double widthRatio, double heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        moveTo(defaultQuad());
    }

    /** The quadrilateral in its resting place: the view inset by half the ratio on each side. */
    public Quadrilateral defaultQuad() {
        float width = getWidth();
        float height = getHeight();
        float left = (float) (width * widthRatio / 2.0);
        float top = (float) (height * heightRatio / 2.0);
        Quadrilateral quad = new Quadrilateral(new Point2(left, top), new Point2(width - left, top),
                new Point2(left, height - top), new Point2(width - left, height - top));
        quad.e = defaultQuadColor;
        return quad;
    }

    /** Animates from the quadrilateral shown now to the given one. */
    public void moveTo(Quadrilateral target) {
        startValue = current != null ? current : target;
        endValue = target;
        post(new ViewUpdateTask(0, this));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (sizeChangeListener != null) {
            sizeChangeListener.updateScale(width, height);
        }
        current = defaultQuad();
        startValue = current;
        endValue = current;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        current = (Quadrilateral) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (current != null) {
            quadDrawer.createPaint().setColor(current.e);
            quadDrawer.draw(current, canvas);
        }
    }
}
