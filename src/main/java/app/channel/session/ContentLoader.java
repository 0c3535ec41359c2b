package app.channel.session;

/** A loader of downloaded content (ServiceLocator's resource and asset loaders): emptied, then loaded again after an update. */
public interface ContentLoader {
    void clear();

    void load();
}
