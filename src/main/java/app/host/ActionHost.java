package app.host;

/** What an ActionRouter reports to when it is started from a host (AppActionHost). */
public interface ActionHost {
}
