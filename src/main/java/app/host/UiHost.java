package app.host;

import screen.ActivityCallbacks;

/** The screen an ActionRouter sets window flags on and navigates in: the Navigator's activity. */
public interface UiHost extends ActivityCallbacks {
}
