/*
 * Provides a View, string lookup by key, and a Boolean option lookup that takes a second Boolean
 * argument.
 */
package view.bridge;

import android.view.View;

public interface ViewHost {
    String lookupString(String str);

    View getView();

    Boolean getBooleanOption(String str, Boolean bool);
}
