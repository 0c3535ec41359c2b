package linechart;

import charts.ChartComponent;

import net.dorlevan.VTCommonActivity;

/** The configured line chart: a plain stand-in (see {@link components.PlainComponent}). */
public final class LineChartComponent extends ChartComponent {
    public LineChartComponent(VTCommonActivity activity) {
        super(activity);
    }
}
