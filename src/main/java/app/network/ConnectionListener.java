/*
 * Callbacks a Connection delivers: connection and disconnection pass a ResultListener, while
 * errors pass a ResultSource.
 */
package app.network;

import callback.ResultListener;
import callback.ResultSource;

public interface ConnectionListener {
	public void onConnected(ResultListener result);
	public void onError(ResultSource result);
	public void onDisconnected(ResultListener result);
}
