/*
 * Models one data grid row, built either from a configuration node or directly from components.
 * From a node, "VTDataGridRowCell" children become cells and all other children become child
 * components. From components, cells start empty and are filled through addCell. A row also
 * carries a caller-set valueForIndex string, and register adds a factory under the upper-cased row
 * key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import app.config3.ConfigBuilder;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import app.model5.Node;

public class ConfigurationVisualComponentVTDataGridRow
        extends ConfigurationVisualComponentContainer {

    /**
     * The grid constructor's lazy row list uses this function, so it runs on every access to a row
     * there.
     */
    public static Function<Node, ConfigurationVisualComponentVTDataGridRow> Transformer = new Function<Node, ConfigurationVisualComponentVTDataGridRow>() {
        @Override
        public ConfigurationVisualComponentVTDataGridRow apply(Node input) {
            return new ConfigurationVisualComponentVTDataGridRow(input);
        }
    };
    private List<ConfigurationVisualItemVTCell> cells;
    private String valueForIndex;

    public ConfigurationVisualComponentVTDataGridRow(Node component) {
        super(component);

        Collection<Node> cellsFieldEntry = Collections2.filter(component.children,
                new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return input.text.equalsIgnoreCase("VTDataGridRowCell");
                    }
                }
        );

        Collection<ConfigurationVisualItem.ComponentWrapper> filtered = Collections2.transform(cellsFieldEntry,
                new Function<Node, ConfigurationVisualItem.ComponentWrapper>() {
                    @Override
                    public ConfigurationVisualItem.ComponentWrapper apply(Node input) {
                        return new ConfigurationVisualItem.ComponentWrapper(input, ConfigurationVisualComponentVTDataGridRow.this);
                    }
                }
        );

        // The cell list is an ArrayList in both constructors, so addCell also works for rows built
        // from nodes.
        cells = new ArrayList<>(Lists.transform(
                new ArrayList<>(filtered),
                ConfigurationVisualItemVTCell.Transformer
        ));

        // Negated cell filter: each child node goes to exactly one of cells or children. The
        // result is a lazy view, so every get rebuilds the component.
        children = Lists.transform(
                new ArrayList<>(Collections2.filter(component.children, new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return !input.text.equalsIgnoreCase("VTDataGridRowCell");
                    }
                })),
                ConfigurationVisualComponent.Transformer
        );
    }

    /**
     * Uses the given list as children without copying it, so later changes the caller makes to
     * that list show up in the row.
     */
    public ConfigurationVisualComponentVTDataGridRow(Node component, List<ConfigurationVisualComponent> children) {
        super(component);
        this.children = children;
        this.cells = new ArrayList<>();
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTDataGridRow(component);
            }

            @Override
            public String key() {
                return "VTDataGridRowComponent".toUpperCase();
            }
        });
    }

    public void setValueForIndex(String valueForIndex) {
        this.valueForIndex = valueForIndex;
    }

    public String getValueForIndex() {
        return valueForIndex;
    }

    public void addCell(ConfigurationVisualItemVTCell cell) {
        cells.add(cell);
    }

    /**
     * Zero based: a row with two cells accepts 0 and 1, and any other position throws
     * IndexOutOfBoundsException.
     */
    public ConfigurationVisualItemVTCell getCell(int position) {
        return cells.get(position);
    }

    public int getCellsCount() {
        return cells.size();
    }

    @Override
    public List<ConfigurationVisualComponent> getComponentsList() {
        return children;
    }

    @Override
    public int getComponentsListSize() {
        return getComponentsList().size();
    }

    @Override
    public ConfigurationVisualComponentVTDataGridRow clone() throws CloneNotSupportedException {
        ConfigurationVisualComponentVTDataGridRow clone = (ConfigurationVisualComponentVTDataGridRow) super.clone();
        // The clone gets its own copy of the cell list, so addCell on the clone leaves the
        // original's list unchanged; the cell objects themselves are shared.
        clone.cells = new ArrayList<>(cells);
        return clone;
    }

    /**
     * Builds a node named "VTDataGridRowComponent" that holds only the params as extras. The
     * components become the row's children list but are not added to the node, and the row starts
     * with no cells.
     */
    public static ConfigurationVisualComponentVTDataGridRow buildComponent(List<ConfigurationVisualComponent> components, Map<String, String> params) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.name = "VTDataGridRowComponent";
        configBuilder.putExtras(params);
        Node component = configBuilder.build();
        return new ConfigurationVisualComponentVTDataGridRow(component, components);
    }

}
