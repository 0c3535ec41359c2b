package app.config4;

/** The app-wide host as ServiceLocator hands it out; app.ui2.AppController implements it. */
public interface AppHost {
}
