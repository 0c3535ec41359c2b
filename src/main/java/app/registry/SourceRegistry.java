package app.registry;

import app.command.PageRegistry;
import app.pages.CountingSource;
import app.pages.ResultCollector;

/**
 * The card sources and card measures plugins register through app.bridge4.EventDispatcher: they join the
 * special pages (PageRegistry.pages) that CommandDispatcher looks a command code up in.
 */
public final class SourceRegistry {

    private SourceRegistry() {
    }

    public static synchronized void addCollector(ResultCollector collector) {
        PageRegistry.pages.add(collector);
    }

    public static synchronized void addCounter(CountingSource counter) {
        PageRegistry.pages.add(counter);
    }
}
