/*
 * Emulates view property animation on platforms below API 11 by attaching a zero-length,
 * fill-after Animation to a view and rebuilding its transform every frame from the public alpha,
 * rotation, scale, translation and pivot fields. wrap keeps one instance per view in a weak map.
 * applyMatrix is the single place the matrix is built, and both computeBounds and
 * applyTransformation use it. invalidRect holds whatever refreshRect last computed, so callers run
 * refreshRect before changing fields and invalidateBounds after. The parent then redraws the union
 * of the old and new areas.
 */
package app.animation2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class Transform3DAnimation extends Animation {
    /**
     * Parses the SDK string, so for example "10" gives true and "11" gives false.
     */
    public static final boolean LEGACY_ANIMATION = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    // The same flag under the name the positioned layouts read
    public static final boolean needsProxy = LEGACY_ANIMATION;
    /**
     * Weak keys let a detached view be collected along with its entry, and the map holds at most
     * one animation per view.
     */
    public static final WeakHashMap<View, Transform3DAnimation> ANIMATORS = new WeakHashMap<>();
    public final Camera camera = new Camera();
    public final WeakReference<View> viewRef;
    public float alpha = 1.0f;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public final RectF invalidRect = new RectF();
    public final RectF unionRect = new RectF();
    public final Matrix matrix = new Matrix();
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public boolean hasPivot;

    /**
     * A zero duration with fill-after keeps the last transformation applied indefinitely, and
     * attaching here means each new instance replaces whatever animation the view had.
     */
    public Transform3DAnimation(View view) {
        setDuration(0L);
        setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<>(view);
    }

    // Returns the animation attached to the view, creating a new one when none is attached.
    public static Transform3DAnimation wrap(View view) {
        Transform3DAnimation animation = ANIMATORS.get(view);

        Animation currentAnimation = view.getAnimation();
        // A cached instance is reused only while it is still the view's current animation; if
        // another animation displaced it, a fresh one is created and reattached.
        if (animation == null || animation != currentAnimation) {
            animation = new Transform3DAnimation(view);
            ANIMATORS.put(view, animation);
        }

        return animation;
    }

    /**
     * Maps the view's local rectangle through the current transform, then shifts it into parent
     * coordinates; the swaps keep left not above right and top not above bottom.
     */
    public final void computeBounds(RectF rect, View view) {
        rect.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        // The reset is required because applyMatrix only post-multiplies when no rotation is set,
        // so a stale matrix would compound.
        matrix.reset();
        applyMatrix(view, matrix);
        matrix.mapRect(rect);
        float tempFloat, tempFloat2;

        rect.offset(view.getLeft(), view.getTop());

        if (rect.right < rect.left) {
            tempFloat = rect.right;
            rect.right = rect.left;
            rect.left = tempFloat;
        }

        if (rect.bottom < rect.top) {
            tempFloat2 = rect.top;
            rect.top = rect.bottom;
            rect.bottom = tempFloat2;
        }
    }

    public final void applyMatrix(View view, Matrix outLocalMatrix) {
        float width = view.getWidth();
        float height = view.getHeight();
        float effectiveScaleX = scaleX;
        float effectiveScaleY = scaleY;

        boolean hasPivot = this.hasPivot;
        // Without an explicit pivot, rotation and scale are about the view's centre.
        float centerX = hasPivot ? pivotX : width / 2.0F;
        float centerY = hasPivot ? pivotY : height / 2.0F;

        float rotateX = rotationX;
        float rotateY = rotationY;
        float rotateZ = rotationZ;

        if (rotateX != 0.0f || rotateY != 0.0f || rotateZ != 0.0f) {
            camera.save();
            camera.rotateX(rotateX);
            camera.rotateY(rotateY);
            camera.rotateZ(-rotateZ);
            camera.getMatrix(outLocalMatrix);
            camera.restore();
            // Moving the pivot to the origin, rotating and moving it back makes the rotation turn
            // about the pivot.
            outLocalMatrix.preTranslate(-centerX, -centerY);
            outLocalMatrix.postTranslate(centerX, centerY);
        }

        if (effectiveScaleX != 1.0f || effectiveScaleY != 1.0f) {
            outLocalMatrix.postScale(effectiveScaleX, effectiveScaleY);

            // Keeps the pivot fixed while scaling: for width 100, scaleX 2 and centerX 50, dx =
            // (200 - 100) * -0.5 = -50, and point 50 scales to 100 and then shifts back to 50.
            float dx = (effectiveScaleX * width - width) * (-(centerX / width));
            float dy = (effectiveScaleY * height - height) * (-(centerY / height));

            outLocalMatrix.postTranslate(dx, dy);
        }

        // Translation is applied last, so it is never scaled or rotated.
        outLocalMatrix.postTranslate(translationX, translationY);
    }

    /**
     * Records the current bounds as the area to repaint on the next invalidateBounds; a collected
     * view leaves the rectangle unchanged.
     */
    public final void refreshRect() {
        View view = viewRef.get();
        if (view != null) {
            computeBounds(invalidRect, view);
        }
    }

    /**
     * Repaints the union of the bounds recorded by refreshRect and the current bounds, with floor
     * and ceil rounding outward so partly covered pixels are included; a view without a parent is
     * skipped.
     */
    public final void invalidateBounds() {
        View view = viewRef.get();
        if (view != null && view.getParent() != null) {
            RectF unionRect = this.unionRect;

            computeBounds(unionRect, view);
            unionRect.union(invalidRect);

            ((View) view.getParent()).invalidate((int)Math.floor(unionRect.left), (int)Math.floor(unionRect.top), (int)Math.ceil(unionRect.right), (int)Math.ceil(unionRect.bottom));
        }
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        View view = viewRef.get();
        if (view != null) {
            t.setAlpha(alpha);
            applyMatrix(view, t.getMatrix());
        }
    }
}
