package app.webview2;

import java.util.Map;

/** Hands an event that the page sent through the JavaScript bridge to its widget, on the UI thread. */
public final class WidgetEventTask implements Runnable {
    public final WebWidget widget;
    public final String eventName;
    public final Map<String, Object> eventParameters;

    public WidgetEventTask(WebWidget widget, String eventName, Map<String, Object> eventParameters) {
        this.widget = widget;
        this.eventName = eventName;
        this.eventParameters = eventParameters;
    }

    @Override
    public void run() {
        widget.dispatchEvent(eventName, eventParameters);
    }
}
