package app.config.parser;

import java.util.HashMap;

/**
 * A web widget's page configuration (read by ConfigParser): the page type, the page text (its URL or
 * section), and its attributes, events and functions by upper-case name.
 */
public final class PageConfig {
    /** The types the page file names (FORM to DIALOG) and the one the widget loads from a URL (REMOTE). */
    public enum PageType {
        DEFAULT,
        FORM,
        DETAIL,
        LIST,
        DIALOG,
        REMOTE
    }

    public PageType pageType = PageType.DEFAULT;
    public String text;
    public final HashMap<String, AttributeConfig> attributes = new HashMap<>();
    public final HashMap<String, ConfigEntry> entries = new HashMap<>();
    public final HashMap<String, ConfigRecord> records = new HashMap<>();

    public void addAttribute(AttributeConfig attribute) {
        attributes.put(attribute.name != null ? attribute.name.toUpperCase() : null, attribute);
    }
}
