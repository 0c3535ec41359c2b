/*
 * Builds a data grid from a configuration node by sorting its child nodes into three parts. Every
 * child whose text equals "VTDataGridRowComponent", ignoring case, becomes a row, and the head and
 * empty children become the header and the empty row. register adds a factory under the
 * upper-cased grid key, so matching nodes are created as this class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Collections2;
import java.util.Collection;
import com.google.common.collect.Lists;

import com.google.common.base.Predicate;

import app.model5.Node;

public class ConfigurationVisualComponentVTDataGrid extends ConfigurationVisualComponentContainer {

    private List<ConfigurationVisualComponentVTDataGridRow> rows;
    private ConfigurationVisualComponentVTDataGridHeader header;
    private ConfigurationVisualComponentVTDataGridEmpty emptyRow;

    public ConfigurationVisualComponentVTDataGrid(Node component) {
        super(component);
        Collection<Node> rowsFieldEntry = Collections2
                .filter(component.children, new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return input.text.equalsIgnoreCase("VTDataGridRowComponent");
                    }
                });
        // The copied list is wrapped by Guava's lazy transform, so each get on rows runs the row
        // Transformer again and returns a new row object rather than a stored one.
        rows = Lists.transform(
                new ArrayList<>(rowsFieldEntry),
                ConfigurationVisualComponentVTDataGridRow.Transformer);
        // If several head or empty children exist, the last one in child order wins; if there are
        // none, the field stays null.
        for (Node node : component.children) {
            if (node.text.equalsIgnoreCase("VTDataGridHeadComponent")) {
                header = ConfigurationVisualComponentVTDataGridHeader.Transformer.apply(node);
            } else if (node.text.equalsIgnoreCase("VTDataGridEmptyComponent")) {
                emptyRow = ConfigurationVisualComponentVTDataGridEmpty.Transformer.apply(node);
            }
        }
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTDataGrid(component);
            }

            @Override
            public String key() {
                return "VTDataGridComponent".toUpperCase();
            }
        });
    }

    public ConfigurationVisualComponentVTDataGridEmpty getEmptyRow() {
        return emptyRow;
    }

    public ConfigurationVisualComponentVTDataGridHeader getHeader() {
        return header;
    }

    public List<ConfigurationVisualComponentVTDataGridRow> getRows() {
        return rows;
    }

}
