/*
 * Models the row a data grid shows when it has no data, keeping the node's "VTDataGridEmptyCell"
 * children as cells and giving access to them by position through the cell-container methods. Each
 * cell node is first wrapped with this object as its owner and then turned into a cell item.
 * register adds a factory under the upper-cased empty-row key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import app.model5.Node;

public class ConfigurationVisualComponentVTDataGridEmpty extends ConfigurationVisualComponentContainer implements CellContainer {

    /**
     * Shared function the grid constructor uses to build its empty row from a node; each apply
     * creates a new instance.
     */
    public static Function<Node, ConfigurationVisualComponentVTDataGridEmpty> Transformer = new Function<Node, ConfigurationVisualComponentVTDataGridEmpty>() {
        @Override
        public ConfigurationVisualComponentVTDataGridEmpty apply(Node input) {
            return new ConfigurationVisualComponentVTDataGridEmpty(input);
        }
    };

    private final List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTDataGridEmpty(Node component) {
        super(component);

        Collection<Node> cellsFieldEntry = Collections2.filter(component.children,
                new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return input.text.equalsIgnoreCase("VTDataGridEmptyCell");
                    }
                }
        );

        // Each wrapper receives this row, while it is still being constructed, as the owner of its
        // cell.
        Collection<ConfigurationVisualItem.ComponentWrapper> filtered = Collections2.transform(cellsFieldEntry,
                new Function<Node, ConfigurationVisualItem.ComponentWrapper>() {
                    @Override
                    public ConfigurationVisualItem.ComponentWrapper apply(Node input) {
                        return new ConfigurationVisualItem.ComponentWrapper(input, ConfigurationVisualComponentVTDataGridEmpty.this);
                    }
                }
        );

        // Copying the transformed view into a new ArrayList builds every cell once, here in the
        // constructor. After that, getCell returns the same stored object on every call and the
        // chain of lazy views is no longer consulted.
        cells = new ArrayList<>(Lists.transform(
                new ArrayList<>(filtered),
                ConfigurationVisualItemVTCell.Transformer
        ));

    }

    /**
     * Position is zero based: with three cells, positions 0 to 2 are valid and any other value
     * throws IndexOutOfBoundsException.
     */
    @Override
    public ConfigurationVisualItemVTCell getCell(int position) {
        return cells.get(position);
    }

    @Override
    public int getCellsCount() {
        return cells.size();
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTDataGridEmpty(component);
            }

            @Override
            public String key() {
                return "VTDataGridEmptyComponent".toUpperCase();
            }
        });
    }
}
