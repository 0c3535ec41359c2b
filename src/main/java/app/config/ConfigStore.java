package app.config;

import android.net.Uri;

/**
 * Checks on configured text and on the addresses the web views may open: only secure web pages
 * (https with a host) and local files pass the allow-list.
 */
public final class ConfigStore {
    private ConfigStore() {
    }

    /** Hidden-string helper: the text is passed through unchanged. */
    public static String decodeString(int seed, int size, String encoded) {
        return encoded;
    }

    public static boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }

    /** Whether the web view may navigate to {@code url}. */
    public static boolean isAllowed(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("https".equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            return host != null && !host.isEmpty();
        }
        return "file".equalsIgnoreCase(scheme);
    }
}
