package components;

import net.dorlevan.VTCommonActivity;

/** The configured calendar: a plain stand-in (see {@link components.PlainComponent}). */
public final class CalendarComponent extends PlainComponent {
    public CalendarComponent(VTCommonActivity activity) {
        super(activity);
    }
}
