/*
 * Builds a repeater item from child visual components. It collects each child's Node in list
 * order, then makes a new node named "VTRepeaterItemComponent" with those nodes added as filters
 * and the attributes as extras. The result is wrapped in a new item.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.config3.ConfigBuilder
import app.model5.Node

class ConfigurationVisualComponentRepeaterItem(component: Node) : ConfigurationVisualComponentContainer(component) {
    companion object {
        @JvmOverloads
        fun buildComponent(
            components: List<ConfigurationVisualComponent>,
            attributes: Map<String, String>
        ): ConfigurationVisualComponentRepeaterItem {
            // An empty list gives a node with no filters.
            val nodes = ArrayList<Node>()
            for (component in components) {
                nodes.add(component.component)
            }
            val builder = ConfigBuilder()
            builder.name = "VTRepeaterItemComponent"
            builder.addFilters(nodes)
            builder.putExtras(attributes)
            val component = builder.build()
            return ConfigurationVisualComponentRepeaterItem(component)
        }
    }
}
