package logging;

import android.os.Bundle;

/** Where analytics events are logged (name and parameters). */
public interface EventLogger {
    void logEvent(String name, Bundle params);
}
