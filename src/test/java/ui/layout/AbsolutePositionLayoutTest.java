package ui.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import com.dorlevan.xpressplug.VTFlowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import render.BackgroundModel;

/** A panel's border gradient (side, start colour, end colour, as ComponentBase.applyBorderGradient sets it) is painted. */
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
}
