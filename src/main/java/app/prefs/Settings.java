package app.prefs;

/** The settings of the engine's current session (ConfigurationEngine.getSettings); a cleared session starts with new ones. */
public final class Settings {
}
