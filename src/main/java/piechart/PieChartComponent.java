package piechart;

import charts.ChartComponent;

import net.dorlevan.VTCommonActivity;

/** The configured pie chart: a plain stand-in (see {@link components.PlainComponent}). */
public final class PieChartComponent extends ChartComponent {
    public PieChartComponent(VTCommonActivity activity) {
        super(activity);
    }
}
