package barchart;

import charts.ChartComponent;

import net.dorlevan.VTCommonActivity;

/** The configured bar chart: a plain stand-in (see {@link components.PlainComponent}). */
public final class BarChartComponent extends ChartComponent {
    public BarChartComponent(VTCommonActivity activity) {
        super(activity);
    }
}
