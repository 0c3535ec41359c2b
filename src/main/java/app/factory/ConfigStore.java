package app.factory;

import app.bridge2.NamedEntity;

import kotlin.jvm.functions.Function0;

/**
 * Builds the component of a configuration module's page that a screen embeds: the factory builds
 * it in the embedding screen's location.
 */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static Object createComponent(NamedEntity location, String pageId, Function0<?> factory) {
        return factory.invoke();
    }
}
