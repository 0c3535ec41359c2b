/*
 * Gives indexed access to ConfigurationVisualItemVTCell cells, by count and by position.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

public interface CellContainer {

    int getCellsCount();
    ConfigurationVisualItemVTCell getCell(int index);
}
