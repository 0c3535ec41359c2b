package app.database;

import android.content.Context;

public final class UserAgentLoader implements Runnable {
    public final Context context;

    public UserAgentLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        DeviceInfoCollector.loadUserAgent(context);
    }
}
