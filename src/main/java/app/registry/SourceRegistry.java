package app.registry;

import java.util.ArrayList;

import app.command.PageRegistry;
import app.pages.CountingSource;
import app.pages.ResultCollector;

/** The card sources and card measures plugins register through app.bridge4.EventDispatcher: special pages the command dispatcher finds by their codes. */
public final class SourceRegistry {
    public static final ArrayList<ResultCollector> collectors = new ArrayList<>();
    public static final ArrayList<CountingSource> counters = new ArrayList<>();

    private SourceRegistry() {
    }

    public static synchronized void addCollector(ResultCollector collector) {
        collectors.add(collector);
        PageRegistry.pages.add(collector);
    }

    public static synchronized void addCounter(CountingSource counter) {
        counters.add(counter);
        PageRegistry.pages.add(counter);
    }
}
