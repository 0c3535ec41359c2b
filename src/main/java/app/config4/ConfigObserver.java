/*
 * Observer that ConfigSynchronizer.resolve notifies with loaded keys or a refresh.
 */
package app.config4;

import java.util.Enumeration;

public interface ConfigObserver {

    public void onLoaded(Enumeration<String> enumeration);

    public void onRefresh();

}
