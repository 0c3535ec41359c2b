/*
 * Contract that builds a View from ContextKey data and a ViewHost.
 */
package app.ui.contract;

import android.view.View;

import app.bridge2.ContextKey;
import view.bridge.ViewHost;

public interface ViewFactory {
    View createView(ContextKey contextData, ViewHost host);
}
