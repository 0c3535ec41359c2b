package scroll;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller that PanelWrapper puts around a vertically scrolling panel.
 */
public class ScrollContainer extends HorizontalScrollView {
    public ScrollContainer(Context context) {
        super(context);
    }
}
