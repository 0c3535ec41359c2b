package app.config8;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model5.Node;
import app.model5.Screen;
import provider.ConfigurationProvider;
import app.ui2.AppController;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLibrary;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

/**
 * A loaded configuration (the app's contract, read by net.dorlevan.contract.ContractReader): its
 * views, layouts, themes, interfaces, resource files, parameters, settings and properties by name, and the other
 * configured apps (modules) it holds by id. config.ConfigurationSet is this class under another name;
 * AppController and ConfigurationEngine hand out the one LoadingScreen loads.
 */
public class ConfigScope implements ConfigurationProvider {

    public final File cacheDirectory;
    public String applicationId;
    public String rootName;

    public final Map<String, ConfigurationView> views = new HashMap<>();
    public final Map<String, List<ConfigurationLayout>> layouts = new HashMap<>();
    public final Map<String, ConfigurationTheme> themes = new HashMap<>();
    public final Map<String, ConfigurationInterface> interfaces = new HashMap<>();
    public final Map<String, ConfigurationResource> resourceFiles = new HashMap<>();
    public final ArrayList<ConfigurationParameter> parameters = new ArrayList<>();
    public final Map<String, String> settings = new HashMap<>();
    public final Map<String, String> properties = new HashMap<>();
    public final Map<String, String> values = new HashMap<>();
    public final Map<String, ConfigurationLibrary> modules = new HashMap<>();
    /**
     * The stored screens, lambdas, processes and texts of this configuration, by namespace; the
     * contract loader sets it with setResources. Callers read it under several names.
     */
    public AppComponents resources;
    public AppComponents definition;
    public AppComponents root;

    public ConfigScope(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public final String getApplicationId() {
        return applicationId;
    }

    public final String getRootName() {
        return rootName;
    }

    public final ConfigurationView getView(String name) {
        return name == null ? null : views.get(name);
    }

    /** The layouts of the name; empty when there are none. */
    public final List<ConfigurationLayout> getLayouts(String name) {
        List<ConfigurationLayout> list = name == null ? null : layouts.get(name);
        return list != null ? list : new ArrayList<>();
    }

    public final ConfigurationTheme getTheme(String name) {
        return name == null ? null : themes.get(name);
    }

    public final ConfigurationInterface getInterface(String name) {
        return name == null ? null : interfaces.get(name);
    }

    public final ConfigurationInterface findInterface(String name) {
        return getInterface(name);
    }

    public final ConfigurationResource getResource(String id) {
        return id == null ? null : resourceFiles.get(id);
    }

    public final ArrayList<ConfigurationParameter> getParameters() {
        return parameters;
    }

    /** The parameter of the name (names compare without case); null when there is none. */
    @Override
    public final ConfigurationParameter getParameter(String name) {
        for (ConfigurationParameter parameter : parameters) {
            if (parameter.getParameter() != null && parameter.getParameter().equalsIgnoreCase(name)) {
                return parameter;
            }
        }
        return null;
    }

    public final Map<String, String> getSettings() {
        return settings;
    }

    public final Map<String, String> getProperties() {
        return properties;
    }

    public final Map<String, String> getValues() {
        return values;
    }

    /** The configured app (module) it holds under the id. */
    public final ConfigurationLibrary getModule(String id) {
        return modules.get(id);
    }

    public final ConfigurationLibrary getApplication(String id) {
        return getModule(id);
    }

    public final void setResources(AppComponents components) {
        resources = components;
        definition = components;
        root = components;
    }

    // The name ActionRouter reads them by
    public final AppComponents getStore() {
        return resources;
    }

    /** The namespace the stored screens of this configuration are kept under. */
    public final String getDefaultScope() {
        return resources != null ? resources.namespace : null;
    }

    /**
     * The components the stored screen of the namespace shows for a view's area with the given value;
     * null when no such screen is stored.
     */
    public final ArrayList<ConfigurationVisualComponent> queryComponents(String namespace, String view, String area, String value) {
        if (resources == null) {
            return null;
        }
        Screen screen = resources.context.queryScreenByFour(namespace, view, area, value);
        if (screen == null) {
            return null;
        }
        AppController.getInstance().screen = screen;
        ArrayList<ConfigurationVisualComponent> components = new ArrayList<>();
        for (Node node : screen.components) {
            components.add(ConfigurationVisualComponent.Transformer.apply(node));
        }
        return components;
    }

    // The name ConfigurationScreen uses for the components of another module's page
    public final ArrayList<ConfigurationVisualComponent> buildPanelDefinition(String namespace, String view, String area, String value) {
        return queryComponents(namespace, view, area, value);
    }

    // The name LoadingScreen uses
    public final ArrayList<ConfigurationVisualComponent> resolveClones(String namespace, String view, String area, String value) {
        return queryComponents(namespace, view, area, value);
    }

    /** The stored screen of a view's area for the value, from this configuration's own namespace; null when none is. */
    @Override
    public final Screen findAreaValue(String viewId, String area, String value) {
        return resources == null ? null : resources.context.queryScreenByFour(getDefaultScope(), viewId, area, value);
    }

    /** The components of a view's area for the value, from this configuration's own namespace. */
    public final ArrayList<ConfigurationVisualComponent> getComponents(String viewId, String area, String value) {
        return queryComponents(getDefaultScope(), viewId, area, value);
    }
}
