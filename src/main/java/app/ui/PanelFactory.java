/*
 * Defers building a panel component: invoke asks the screen's environment to create it from the
 * panel and the screen's location, content source and parent, which are read when invoke is
 * called.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

public final class PanelFactory implements Function0 {
    public final ConfigurationScreen state;
    public final ConfigurationVisualComponentVTPanel panel;

    public PanelFactory(ConfigurationScreen state, ConfigurationVisualComponentVTPanel panel) {
        this.state = state;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        return state.environment.createComponent(state.location, this.panel, state.contentSource, state.parent);
    }
}
