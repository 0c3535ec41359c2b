package charts;

import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured charts' common type: a plain stand-in (see {@link components.PlainComponent}); no chart is drawn. */
public abstract class ChartComponent extends PlainComponent {
    protected ChartComponent(VTCommonActivity activity) {
        super(activity);
    }
}
