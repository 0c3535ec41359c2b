/*
 * Registers every configuration element type in one fixed sequence by calling a static
 * registration method on each element class. registerAll is the only entry point and keeps no
 * state of its own; whatever each call records lives in the class it calls. The container type is
 * the only one registered through registerAsDefault, and it goes first, before any specific
 * component type. Grid parts follow their grid, and the map marker and route follow the map.
 */
package app.config4;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationElementVTItemSelector;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationElementVTMapMarker;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationElementVTMapRoute;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentComboBox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTButton;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGrid;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridEmpty;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridHeader;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTDataGridRow;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTFramedPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHTMLArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTImage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTLibrary;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTLineBreak;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTLink;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTLogicalContainer;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTMap;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPassword;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTProgressBar;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSelector;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSlidePanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTStaticTable;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTTextArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTVideo;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTWidget;

/**
 * Holds no fields and no instance methods; only its static entry point is used.
 */
public final class ConfigurationRegistrar {
    @Deprecated
    public static void registerAll() {
        // Runs first and uses registerAsDefault rather than register, which sets this container
        // apart from every other type in the list; moving it changes which registration happens
        // before all the others.
        ConfigurationVisualComponentContainer.registerAsDefault();
        // Simple input and text controls come before composite and layout types; this list is the
        // only place the registration order is fixed.
        ConfigurationVisualComponentVTCheckbox.register();
        ConfigurationVisualComponentVTInput.register();
        ConfigurationVisualComponentVTText.register();
        ConfigurationVisualComponentVTTextArea.register();
        ConfigurationVisualComponentVTPassword.register();
        ConfigurationVisualComponentVTRadioButton.register();
        ConfigurationVisualComponentComboBox.register();
        ConfigurationVisualComponentVTHTMLArea.register();
        ConfigurationVisualComponentVTWidget.register();
        ConfigurationVisualComponentVTLibrary.register();
        ConfigurationVisualComponentVTHidden.register();
        ConfigurationVisualComponentVTLineBreak.register();
        ConfigurationVisualComponentVTProgressBar.register();
        ConfigurationVisualComponentVTLink.register();
        ConfigurationVisualComponentVTButton.register();
        ConfigurationVisualComponentVTImage.register();
        ConfigurationVisualComponentVTVideo.register();
        // The data grid is registered before its header, empty-state and row element types, which
        // follow it directly.
        ConfigurationVisualComponentVTDataGrid.register();
        ConfigurationVisualComponentVTDataGridHeader.register();
        ConfigurationVisualComponentVTDataGridEmpty.register();
        ConfigurationVisualComponentVTDataGridRow.register();
        // Framed panels, tables, panels, lists, popups and slide panels, the grouping components,
        // are registered together from here.
        ConfigurationVisualComponentVTFramedPanel.register();
        ConfigurationVisualComponentVTStaticTable.register();
        ConfigurationVisualComponentVTPanel.register();
        ConfigurationVisualComponentVTList.register();
        ConfigurationVisualComponentVTLogicalContainer.register();
        ConfigurationVisualComponentVTPopup.register();
        ConfigurationVisualComponentVTSlidePanel.register();
        ConfigurationVisualComponentVTSelector.register();
        // The item selector element comes right after the selector component and uses the same
        // static register call as the visual components.
        ConfigurationElementVTItemSelector.register();
        // The map component is registered before its marker and route element types, which close
        // the sequence.
        ConfigurationVisualComponentVTMap.register();
        ConfigurationElementVTMapMarker.register();
        ConfigurationElementVTMapRoute.register();
    }
}
