/*
 * Network connection contract: start it with connect, end it with stop, and receive its events
 * through a ConnectionListener.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;

public interface Connection {
	public void connect();
	public void setListener(ConnectionListener listener);
	public void setHostnameVerifier(HostnameVerifier hnv);
	public void stop();
}
