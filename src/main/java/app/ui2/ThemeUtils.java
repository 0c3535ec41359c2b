/*
 * Writes style properties from a configuration theme into visual components as attributes, and
 * picks the theme a view uses. Theme elements are matched by the component's tag attribute and its
 * space-separated class attribute. Their properties are then applied in a fixed precedence order.
 * A cached session, found from the given entity, can replace the configuration scope and feeds
 * decryptWithParams for class and theme names. The static currentTheme is shared state read by the
 * element-applying and lookup methods, so it must be set before those methods run.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.config4.ConfigurationEngine;
import app.config8.ConfigScope;
import app.crypto.ListCursor;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.util2.ResponseParser;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationThemeElement;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationThemeProperty;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class ThemeUtils {
    /**
     * When this is null, applyThemeElements leaves components unchanged.
     */
    public static ConfigurationTheme currentTheme;

    public static void applyCurrentTheme(ConfigurationVisualComponent component, ListCursor instance, NamedEntity session) {
        ThemeUtils.applyTheme(component, ThemeUtils.currentTheme, instance, session);
    }

    /**
     * Attributes already on the component survive, because they are copied before the theme runs
     * and written back afterwards. As a result, theme properties only add keys the component
     * lacked. The theme argument is only checked for null, and the elements applied come from
     * currentTheme.
     */
    public static void applyTheme(ConfigurationVisualComponent component, ConfigurationTheme theme, ListCursor instance, NamedEntity session) {
        if (theme == null) {
            return;
        }

        // back up the current attributes
        HashMap<String, String> properties = new HashMap<>();
        for (String property : component.getAttributesKeys()) {
            properties.put(property, component.getAttribute(property));
        }

        // apply theme elements
        ThemeUtils.applyThemeElements(component, instance, session);

        // restore the backed-up attributes
        if (!properties.isEmpty()) {
            // For example, a component with color=red, under a theme that sets color=blue and
            // size=2, ends with color=red and size=2.
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                component.putAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    public static void applyThemeElements(ConfigurationVisualComponent component, ListCursor instance, NamedEntity session)
    {
        boolean desktopElementsApplied = false;
        if (currentTheme == null) {
            return;
        }

        CachedSession cached;
        // No cached session is used when the entity is null or enabled. A ready entity is swapped
        // for Navigator.current before the cache is searched by name.
        if (session == null || session.isEnabled()) {
            cached = null;
        } else {
            session = session.isReady() ? Navigator.current : session;
            cached = CachedSession.findCached(session == null ? null : session.getName());
        }

        // get component tag
        int seed = CVCertificate$1.getChars();
        String componentTag = component.getAttribute(CVCertificate$1.getChars(3, seed * 3 % seed == 0 ? "ywx" : CryptoHelper.decode(83, 7, "dh`f},+s8z-?'93li1~g?y{\u007fq)s,r&#l9u:e")));
        // get component class
        seed = CVCertificate$1.getChars();
        // The class attribute passes through decryptWithParams, with the cached session and the
        // list instance, before it is split.
        String componentClass = AuthHelper.decryptWithParams(cached, component.getAttribute(CVCertificate$1.getChars(3, seed * 2 % seed != 0 ? CVCertificate$1.getChars(66, "\u001d ;g:<\"hfr\u007f/i4/s0 =wb`wuw-{zh'3&\"1,h~m\"nz=\" *,+=()") : "nelk}{0?")), instance);
        // get element class list
        String[] elementClasses = componentClass.split(" ");
        ConfigurationThemeElement classElement;
        ConfigurationThemeElement tagElement = null;
        // Both arrays run parallel to elementClasses and hold at most one element per class
        // position. A later matching element overwrites an earlier one in the same slot.
        ConfigurationThemeElement[] classesTagElements = new ConfigurationThemeElement[elementClasses.length];
        ConfigurationThemeElement[] classesNoTagElements = new ConfigurationThemeElement[elementClasses.length];

        // trim classes
        for (int ix = 0; ix < elementClasses.length; ix++) {
            elementClasses[ix] = elementClasses[ix].trim();
        }

        // get elements from classes and tags
        for (ConfigurationThemeElement element : currentTheme.getElements()) {
            String elementTag = element.getElementTag();
            String elementClass = element.getElementClass();

            // first get elements applying to classes: one without tag, and one
            // with this componentTag
            for (int ix = 0; ix < elementClasses.length; ix++) {
                String processClass = elementClasses[ix];

                // The class match ignores case. With a tag, the element must also match the
                // component tag; otherwise its tag must be null or empty. Elements naming another
                // tag are ignored.
                if (elementClass != null && elementClass.equalsIgnoreCase(processClass)) {
                    if (elementTag != null && elementTag.equalsIgnoreCase(componentTag)) {
                        classesTagElements[ix] = element;
                    } else if (ResponseParser.isNullOrEmpty(elementTag)) {
                        classesNoTagElements[ix] = element;
                    }
                }
            }

            // get, if it exists, an element only for tag handling.
            if (elementTag != null && elementTag.equalsIgnoreCase(componentTag) && ResponseParser.isNullOrEmpty(elementClass)) {
                tagElement = element;
            }
        }

        // apply styles in order:
        // class without tag, class with tag, tag without class.

        // apply class/no-tag
        for (int ix = 0; ix < classesNoTagElements.length; ix++) {
            classElement = classesNoTagElements[ix];

            if (classElement != null) {
                // apply properties change
                ThemeUtils.applyElementProperties(component, classElement);

                desktopElementsApplied = true;
            }

        }

        // apply class/tag
        for (int ix = 0; ix < classesTagElements.length; ix++) {
            classElement = classesTagElements[ix];

            if (classElement != null) {
                // apply properties change
                ThemeUtils.applyElementProperties(component, classElement);

                desktopElementsApplied = true;
            }

        }

        // apply tag only when no class element was applied
        if (tagElement != null && !desktopElementsApplied) {
            // apply properties change
            ThemeUtils.applyElementProperties(component, tagElement);
        }
    }

    /**
     * Each property id becomes an attribute key and overwrites any value already there.
     */
    public static void applyElementProperties(ConfigurationVisualComponent component, ConfigurationThemeElement element) {
        for (ConfigurationThemeProperty property : element.getProperties()) {
            component.putAttribute(property.getPropertyId(), property.getValue());
        }
    }

    /**
     * Only the first element whose class equals elementClass, ignoring case, is read. Keys are
     * lower-cased, so ids differing only in case keep the last value. The map is empty when
     * nothing matches.
     */
    public static HashMap<String, String> getElementProperties(String elementClass) {
        HashMap<String, String> properties = new HashMap<>();

        for (ConfigurationThemeElement element : currentTheme.getElements()) {
            String className = element.getElementClass();

            if (className == null || !className.equalsIgnoreCase(elementClass)) {
                continue;
            }
            for (ConfigurationThemeProperty property : element.getProperties()) {
                String key = property.getPropertyId();
                String value = property.getValue();
                properties.put(key.toLowerCase(), value);
            }
            break;
        }

        return properties;
    }

    public static ConfigurationTheme resolveViewTheme(NamedEntity session, String viewTag, ConfigScope configuration) {

        CachedSession cached;
        // A cached session exists only for a non-null, disabled entity, resolved the same way as
        // in applyThemeElements.
        if (session != null && !session.isEnabled()) {
            NamedEntity source = session.isReady() ? Navigator.current : session;
            cached = CachedSession.findCached(source == null ? null : source.getName());
        } else {
            cached = null;
        }

        // The cached session's settings replace the passed configuration for the view and theme
        // lookups below.
        if (cached != null) {
            configuration = cached.settings;
        }

        // This engine-scope theme is returned when the view is missing or declares no theme name.
        ConfigurationTheme configurationTheme = CachedSession.findTheme(ConfigurationEngine.getInstance().scope);

        ConfigurationView configurationView = configuration.getView(viewTag);

        // Obtain the theme name declared for the view
        String themeViewName = configurationView != null ? configurationView.getViewThemeName() : null;
        if (themeViewName != null && !themeViewName.isEmpty()) {
            CachedSession themeScope;
            if (session != null && !session.isEnabled()) {
                session = session.isReady() ? Navigator.current : session;
                themeScope = CachedSession.findCached(session == null ? null : session.getName());
            } else {
                themeScope = null;
            }
            // The declared name passes through decryptWithParams, with a cache resolved as above
            // and no list instance. It is then looked up in the configuration, which may have been
            // replaced.
            themeViewName =  AuthHelper.decryptWithParams(themeScope, themeViewName, null);
            configurationTheme = configuration.getTheme(themeViewName);
        }

        return configurationTheme;
    }

}
