/*
 * Factory that turns raw bytes, a string, a path, a parameter map or a timestamp into an
 * AbstractRequestBuilder, and creates a Connection bound to an Android Context.
 */
package app.network;

import android.content.Context;

import java.util.Map;

public interface RequestFactory {
	AbstractRequestBuilder fromBytes(byte[] data);
	AbstractRequestBuilder fromString(String str);
	AbstractRequestBuilder fromPath(String path);
	AbstractRequestBuilder fromParams(final Map<String, String> params);
	AbstractRequestBuilder fromTimestamp(long generetedTimeStamp);	
	Connection createConnection(Context context);
}
