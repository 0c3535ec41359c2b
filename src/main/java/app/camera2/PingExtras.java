package app.camera2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The ping values collected so far, each list under its index name, and when collection started. */
public final class PingExtras {
    public final Map<String, List<String>> values = new HashMap<>();
    public long startTime;
}
