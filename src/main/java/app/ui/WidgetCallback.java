package app.ui;

/**
 * A widget that has asked to handle the back button (WebWidget.widgetBackButtonHandler);
 * AppController.runCleanupTasks hands it the back press.
 */
public interface WidgetCallback {
    void clearContent();
}
