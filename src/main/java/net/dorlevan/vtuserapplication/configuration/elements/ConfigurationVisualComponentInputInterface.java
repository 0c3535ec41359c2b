package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * Marker for visual components that take user input.
 */
public interface ConfigurationVisualComponentInputInterface {
}
