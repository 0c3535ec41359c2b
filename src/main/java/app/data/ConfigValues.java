package app.data;

/** The current language's handle as the payload builder reads it (ConfigurationRegistry.current()). */
public interface ConfigValues {
    /** The language the handle was made for (a two-letter code in the payload header). */
    String getDefaultConfigValue();
}
