/*
 * Read-only view over ViewData giving a view's id, layout name, theme name and visual-area
 * instance names.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import model.ViewData;

public class ConfigurationView {
    private ViewData data;

    public static Function<ViewData, ConfigurationView> Transformer = (n) -> new ConfigurationView(n);

    public List<String> getAllVisualAreaInstances() {
        // Returns the underlying list itself, not a wrapped view or a copy, so changes made by a
        // caller reach the ViewData.
        return data.visualAreaInstances;
    }

    public String getId() {
        return data.id;
    }

    public String getLayoutName() {
        return data.layoutName;
    }

    public String getViewThemeName() {
        return data.viewThemeName;
    }

    public ConfigurationView(ViewData data) {
        this.data = data;
    }
}
