/*
 * Base for components that store the activity they run in.
 */
package app.ui;

import net.dorlevan.VTCommonActivity;

public abstract class ActivityComponent extends ComponentBase {
    public ActivityComponent(VTCommonActivity activity) {
        this.activity = activity;
    }
}
