/*
 * Lets a caller reach both a component's Android View and its ComponentBase.
 */
package app.core2;

import app.ui.ComponentBase;

import android.view.View;

public interface ComponentHost {
    View getComponentView();

    ComponentBase getVTUIComponent();
}
