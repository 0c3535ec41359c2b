package keys;

import java.util.Map;

/** The extra request headers a scan upload sends (the registered service's properties). */
public interface SettingsSource {
    Map<String, String> getSettings();
}
