/*
 * Models a data grid header. Child nodes whose text is "VTDataGridHeadCell", ignoring case, become
 * cell items, and every other child becomes an ordinary child component. Cells are wrapped with
 * this header as their owner, turned into cell items and copied once into a list, while children
 * stay a lazy view. register adds a factory under the upper-cased head key.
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

public class ConfigurationVisualComponentVTDataGridHeader extends ConfigurationVisualComponentContainer implements CellContainer {

    /**
     * Function the grid constructor calls for its head child; each apply builds a new header.
     */
    public static Function<Node, ConfigurationVisualComponentVTDataGridHeader> Transformer = new Function<Node, ConfigurationVisualComponentVTDataGridHeader>() {
        @Override
        public ConfigurationVisualComponentVTDataGridHeader apply(Node input) {
            return new ConfigurationVisualComponentVTDataGridHeader(input);
        }
    };
    private final List<ConfigurationVisualItemVTCell> cells;

    public ConfigurationVisualComponentVTDataGridHeader(Node component) {
        super(component);

        Collection<Node> cellsFieldEntry = Collections2.filter(component.children,
                new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return input.text.equalsIgnoreCase("VTDataGridHeadCell");
                    }
                }
        );

        Collection<ConfigurationVisualItem.ComponentWrapper> filtered = Collections2.transform(cellsFieldEntry,
                new Function<Node, ConfigurationVisualItem.ComponentWrapper>() {
                    @Override
                    public ConfigurationVisualItem.ComponentWrapper apply(Node input) {
                        return new ConfigurationVisualItem.ComponentWrapper(input, ConfigurationVisualComponentVTDataGridHeader.this);
                    }
                }
        );

        // Copying into an ArrayList builds the cells eagerly, so getCell returns stored objects
        // instead of rebuilding them.
        cells = new ArrayList<>(Lists.transform(
                new ArrayList<>(filtered),
                ConfigurationVisualItemVTCell.Transformer
        ));

        // This filter is the exact negation of the cell filter, so each child node lands in either
        // cells or children and never both. children is a lazy transform view, so each get builds
        // the component again.
        children = Lists.transform(
                new ArrayList<>(Collections2.filter(component.children, new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return !input.text.equalsIgnoreCase("VTDataGridHeadCell");
                    }
                })),
                ConfigurationVisualComponent.Transformer
        );

    }

    /**
     * Zero based: for a header with four cells, positions 0 to 3 are valid and 4 throws
     * IndexOutOfBoundsException.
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
                return new ConfigurationVisualComponentVTDataGridHeader(component);
            }

            @Override
            public String key() {
                return "VTDataGridHeadComponent".toUpperCase();
            }
        });
    }
}
