package ui.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import app.model5.Node;
import app.style.BorderAttributes;
import app.ui.State;
import app.ui.SwipeDismisser;
import app.ui2.AppController;
import app.widget2.ImageWidgetPresenter;
import com.dorlevan.xpressplug.VTFlowActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTImage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import render.BackgroundModel;

/** The absolute panel (PanelContainer's content): children stacked inside its borders, its background and border gradient. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AbsolutePositionLayoutTest {
    @Test
    public void paintsTheBorderGradientFromStartToEndColour() {
        AbsolutePositionLayout panel = new AbsolutePositionLayout(Robolectric.buildActivity(VTFlowActivity.class).get());
        panel.setBorder(BackgroundModel.ShapeHolder.BorderSide.ALTERNATE, Color.RED, Color.BLUE);
        panel.setRight(100);
        panel.setBottom(10);
        Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        panel.drawBorders(new Canvas(bitmap));

        int left = bitmap.getPixel(0, 5);
        int right = bitmap.getPixel(99, 5);
        assertEquals(255, Color.red(left), 8);
        assertEquals(0, Color.blue(left), 8);
        assertEquals(0, Color.red(right), 8);
        assertEquals(255, Color.blue(right), 8);
    }

    /** Stored as a resource update stores images (ResponseParser). */
    private static void storeImage(String name, int width, int height) {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        AppController.getInstance().helper.store(name, new ByteArrayInputStream(png.toByteArray()), "");
    }

    private static View image(VTCommonActivity activity, String source) {
        // Built the way ScreenRenderer.createComponent builds an image; its source key is hidden,
        // so the source is handed to the view as setUpView does
        ImageWidgetPresenter image = new ImageWidgetPresenter(activity);
        image.setConfiguration(new ConfigurationVisualComponentVTImage(
            new Node("image", new HashMap<>(), "image", Collections.emptyList(), Collections.emptyList())));
        image.finishSetup();
        image.view.setSource(source);
        return image.getView();
    }

    /** Children stack from the top, inside the top border; the panel is as tall as they are. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void stacksItsChildrenInsideTheBorder() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
        storeImage("first", 40, 12);
        storeImage("second", 30, 20);
        AbsolutePositionLayout panel = new AbsolutePositionLayout(activity);
        // As PanelContainer.applyAllAttributes hands on the (hidden-keyed, empty) alignments
        panel.setComponentInnerAlignment("");
        panel.setComponentVerticalAlignment("");
        panel.setBorderTopSize(3);
        View first = image(activity, "first");
        View second = image(activity, "second");
        // PanelContainer.insertChildByZIndex adds them in z order (both 0)
        panel.addView(first);
        panel.addView(second);

        panel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals(100, panel.getMeasuredWidth());
        assertEquals(35, panel.getMeasuredHeight());
        panel.layout(0, 0, 100, 35);
        assertEquals(3, first.getTop());
        assertEquals(15, second.getTop());
        assertEquals(35, second.getBottom());
        assertEquals(0, second.getLeft());
        assertEquals(30, second.getRight());
    }

    /** The background colour fills the panel, then its background image (loaded when measured) covers it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void paintsItsBackgroundColourThenItsImage() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
        storeImage("backdrop", 50, 25);
        AbsolutePositionLayout panel = new AbsolutePositionLayout(activity);
        panel.setComponentInnerAlignment("");
        panel.setComponentVerticalAlignment("");
        // As ComponentBase.applyBackground hands them on
        panel.setBackgroundImage("backdrop");
        panel.setBackgroundColor(Integer.valueOf(Color.RED));
        panel.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 80, 40);

        List<String> painted = new ArrayList<>();
        panel.drawBorders(new Canvas(Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                painted.add("rect " + rect.toShortString() + " " + Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                painted.add("image " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + dst.toShortString());
            }
        });
        assertEquals(List.of("rect [0.0,0.0][80.0,40.0] ffff0000", "image 50x25 [0.0,0.0][80.0,40.0]"), painted);
    }

    /**
     * A panel with a swipe setting (PanelContainer.setupDragAndDrop) takes a gesture from its child once it has
     * moved 15 px along the setting's axis: vertical here, as the setting's direction (hidden key) is empty.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void takesTheGestureFromItsChildAfterFifteenPixelsAlongItsAxis() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
        storeImage("tile", 100, 50);
        AbsolutePositionLayout panel = new AbsolutePositionLayout(activity);
        panel.setComponentInnerAlignment("");
        panel.setComponentVerticalAlignment("");
        View child = image(activity, "tile");
        panel.addView(child);
        List<Integer> childSaw = new ArrayList<>();
        child.setOnTouchListener((v, event) -> {
            childSaw.add(event.getActionMasked());
            return false;
        });
        SwipeDismisser dismisser = new SwipeDismisser(panel, "{\"\": \"\"}", null);
        panel.setDragAndDropManager(dismisser);
        panel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 100, 50);

        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // Sideways is not the setting's axis, and 10 px down is not yet a drag
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 10, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 20, 0));
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE), childSaw);
        assertEquals(null, dismisser.tracker);

        panel.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 50, 25, 0));
        assertEquals(MotionEvent.ACTION_CANCEL, (int) childSaw.get(childSaw.size() - 1));
        assertEquals(true, dismisser.tracker != null);
    }

    /** The border ComponentBase.applyBorderAttributes hands the panel is drawn around its background when it draws. */
    @Test
    public void drawsItsBorderAroundItsBackground() {
        AbsolutePositionLayout panel = new AbsolutePositionLayout(Robolectric.buildActivity(VTFlowActivity.class).get());
        panel.setComponentInnerAlignment("");
        panel.setComponentVerticalAlignment("");
        BorderAttributes border = new BorderAttributes();
        border.firstSize = border.secondSize = border.thirdSize = border.fourthSize = 3f;
        border.firstColor = border.secondColor = border.thirdColor = border.fourthColor = Color.RED;
        panel.setBorderAttributes(border);
        panel.setBackgroundColor(Integer.valueOf(Color.WHITE));
        panel.layout(0, 0, 40, 20);
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(1, 10));
        assertEquals(Color.RED, bitmap.getPixel(20, 18));
        assertEquals(Color.WHITE, bitmap.getPixel(20, 10));
    }

    /**
     * Once a drag down has settled, a slow move (its speed inside the 25 px/s margin) keeps the settled
     * direction instead of turning it round.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void aSlowMoveKeepsTheSettledDirection() {
        VTCommonActivity activity = Robolectric.buildActivity(VTCommonActivity.class).get();
        AbsolutePositionLayout panel = new AbsolutePositionLayout(activity);
        panel.setComponentInnerAlignment("");
        panel.setComponentVerticalAlignment("");
        SwipeDismisser dismisser = new SwipeDismisser(panel, "{\"\": \"\"}", null);
        panel.setDragAndDropManager(dismisser);
        panel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 100, 50);

        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // 20 px down takes the gesture, the next 10 px in 10 ms settle it downwards
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 30, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 40, 0));
        assertEquals(State.DOWN, dismisser.settledState);

        // Then on down at 10 px/s
        for (int time = 100; time <= 300; time += 100) {
            panel.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, 50, 40 + time / 100f, 0));
        }
        assertEquals(10f, dismisser.tracker.getYVelocity(), 0.5f);
        assertEquals(State.DOWN, dismisser.settledState);
    }
}
