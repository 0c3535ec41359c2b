package app.config4;

import java.util.Locale;

/** Applies the configured language as the default locale when the engine starts; no language set keeps the device's. */
public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    public static void apply(String language) {
        if (language != null && !language.isEmpty()) {
            Locale.setDefault(new Locale(language));
        }
    }
}
