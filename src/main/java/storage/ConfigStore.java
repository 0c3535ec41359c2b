package storage;

/** Hidden-string helper of the download session store: the text is handed back unchanged (no decoding). */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}
