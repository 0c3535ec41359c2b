/*
 * Table cell item that adds no behavior to ConfigurationVisualItem. Transformer is the Function
 * that ConfigurationVisualComponentVTStaticTable applies to each wrapped cell node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

public class ConfigurationVisualItemVTCell extends ConfigurationVisualItem {
	
	public static Function<ComponentWrapper, ConfigurationVisualItemVTCell> Transformer = new Function<ComponentWrapper, ConfigurationVisualItemVTCell>() {
        @Override
        public ConfigurationVisualItemVTCell apply(ComponentWrapper structure) {
            return new ConfigurationVisualItemVTCell(structure);
        }
    };

    public ConfigurationVisualItemVTCell(ComponentWrapper structure) {
        super(structure);
    }
}
