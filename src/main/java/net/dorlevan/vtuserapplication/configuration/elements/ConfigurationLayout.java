/*
 * Wraps a TextBlock as a named screen layout holding two lists of visual areas: primaryItems serve
 * landscape and secondaryItems serve portrait. Each list is a lazy Guava view, so visual areas are
 * rebuilt on every access.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.TextBlock;

public class ConfigurationLayout {
    private TextBlock raw;
    public List<ConfigurationVisualArea> getElementsLandscape(){
        return Lists.transform(raw.primaryItems, ConfigurationVisualArea.Transformer);
    }

    public List<ConfigurationVisualArea> getElementsPortrait(){
        return Lists.transform(raw.secondaryItems, ConfigurationVisualArea.Transformer);
    }

    public String getName() {
        return raw.title;
    }

    /**
     * Returns the subtitle string as stored; getElementsByOrientation does not consult it.
     */
    public String getOrientationLandscape(){
        return raw.subtitle;
    }

    public ConfigurationLayout(TextBlock raw){
        this.raw = raw;
    }

    /**
     * Only 1 selects landscape; any other value, such as 0 or 2, falls through to portrait.
     */
    public List<ConfigurationVisualArea> getElementsByOrientation(int orientation){
        if (orientation == 1) {
            return getElementsLandscape();
        } else {
            return getElementsPortrait();
        }
    }

    public static Function<TextBlock, ConfigurationLayout> Transformer = new Function<TextBlock, ConfigurationLayout>(){
        @Override
        public ConfigurationLayout apply(TextBlock raw) {
            return new ConfigurationLayout(raw);
        }
    };
}
