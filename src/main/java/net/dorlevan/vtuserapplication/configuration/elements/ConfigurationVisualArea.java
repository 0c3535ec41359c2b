/*
 * Recursive layout tree over TreeNode: each area exposes name, orientation, distribution, size and
 * wrapper flag, and getElements wraps the node's children as more areas, so callers can walk the
 * whole tree from the root.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.TreeNode;

public class ConfigurationVisualArea {
    private TreeNode data;

    public static Function<TreeNode, ConfigurationVisualArea> Transformer = (n) -> new ConfigurationVisualArea(n);

    public String getDistribution() {
        return data.hint;
    }

    public List<ConfigurationVisualArea> getElements() {
        // Wrapped lazily, so each traversal of a deep tree builds new wrappers.
        return Lists.transform(data.children, ConfigurationVisualArea.Transformer);
    }

    public String getName() {
        return data.key;
    }

    public String getOrientation() {
        return data.text;
    }

    public float getSize() {
        return data.weight;
    }

    public boolean isWrapper() {
        return data.visible;
    }

    public ConfigurationVisualArea(TreeNode data) {
        this.data = data;
    }
}
