/*
 * Container component for nodes registered under "VTSTATICTABLECOMPONENT" that splits its node's
 * children into two groups in the constructor. Children whose text is VTStatictableCell, in any
 * letter case, become ConfigurationVisualItemVTCell items whose parent is this table. Every other
 * child goes through ConfigurationVisualComponent.Transformer into children. getCells() returns
 * the first group.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import app.model5.Node;

public class ConfigurationVisualComponentVTStaticTable extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTStaticTable(Node componentStructure) {
        super(componentStructure);

        Collection<Node> filtrationResult = Collections2.filter(
                componentStructure.children, new Predicate<Node>() {
            @Override
            public boolean apply(Node elem) {
                return elem.text.equalsIgnoreCase("VTStatictableCell");
            }
        });

        // Pairs each cell node with this table in one object, so the one-argument cell Transformer
        // can still set the table as each cell's parent.
        Function<Node, ConfigurationVisualItem.ComponentWrapper> toWrapper = new Function<Node, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public ConfigurationVisualItem.ComponentWrapper apply(Node component) {
                return new ConfigurationVisualItem.ComponentWrapper(component, ConfigurationVisualComponentVTStaticTable.this);
            }
        };

        // The ArrayList copy forces the wrapping to happen once. The outer Lists.transform is a
        // view, however, so every get() builds a new cell and reloads its attributes, and reading
        // the same index twice gives distinct objects.
        cells = Lists.transform(new ArrayList<>(Collections2.transform(filtrationResult, toWrapper)),
                ConfigurationVisualItemVTCell.Transformer);

        // This is the exact complement of the first filter, so each child lands in only one group.
        // For example, children [Cell, Label, cell] give two cells and one child.
        filtrationResult = Collections2.filter(
                componentStructure.children,
                new Predicate<Node>() {
            @Override
            public boolean apply(Node elem) {
                return !elem.text.equalsIgnoreCase("VTStatictableCell");
            }
        });

        // Assigned after super() has returned, so this list replaces whatever children held
        // before.
        this.children = Lists.transform(new ArrayList<>(filtrationResult),
                ConfigurationVisualComponent.Transformer);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {

            @Override
            public ConfigurationVisualComponent create(Node componentStructure) {
                return new ConfigurationVisualComponentVTStaticTable(componentStructure);
            }

            @Override
            public String key() {
                return "VTSTATICTABLECOMPONENT";
            }
        });
    }

    public List<ConfigurationVisualItemVTCell> getCells() {
        return cells;
    }

    /**
     * Set once by the constructor and returned unchanged by getCells().
     */
    private List<ConfigurationVisualItemVTCell> cells;
}
