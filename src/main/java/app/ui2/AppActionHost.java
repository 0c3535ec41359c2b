package app.ui2;

import app.host.ActionHost;

/** The application as the host an ActionRouter reports errors to. */
public interface AppActionHost extends ActionHost {
}
