package app.camera2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Singleton manager collecting timestamped PING values.
 * <p>
 * Each value is stored in a list under its index name, and the time offset from the
 * start of collection is stored in a list under the index name followed by "Time".
 *
 * @see PingSetup
 * @see PingExtras
 */
public final class PingManager {

    // ----- Fields -----
    
    public boolean initialized;
    public static PingManager instance;
    public PingSetup onboardingPingExtras;
    public PingExtras pingExtras;

    /**
     * Returns the singleton instance of the PingManager, creating it on first use.
     *
     * @return The singleton PingManager instance
     */
    public static PingManager getInstance() {
        // Creates the instance on first call; setup must still provide pingExtras before values
        // are added.
        if (instance == null) {
            instance = new PingManager();
        }
        return instance;

    }

    /**
     * Adds a ping value with auto-generated timestamp to the specified index for current pass analytics.
     *
     * @param index   The index name for the ping value
     * @param values  The ping value to add
     */
    public void addPingValue(final String index, final String values) {
        // Adding before setup fails instead of dropping the value.
        if (pingExtras == null) {
            throw new IllegalStateException("PingManager.setup wasn't called and pingExtras instance is null.");
        }

        List<String> indexList = pingExtras.values.get(index);
        // Offsets live under the index with "Time" appended, e.g. "fps" and "fpsTime".
        final String indexTimeStr = index.concat("Time");
        List<String> indexTimeList = pingExtras.values.get(indexTimeStr);

        // Both lists are created under a class lock; inside it both lists are read again first.
        if (indexList == null || indexTimeList == null) {
            synchronized (PingSetup.class) {
                indexList = pingExtras.values.get(index);
                indexTimeList = pingExtras.values.get(indexTimeStr);
                if (indexList == null || indexTimeList == null) {
                    indexList = new ArrayList<>();
                    indexTimeList = new ArrayList<>();
                    // The clock starts with the first index ever added, so every offset is
                    // measured from it.
                    if (pingExtras.values.isEmpty()) {
                        pingExtras.startTime = System.currentTimeMillis();
                    }
                    pingExtras.values.put(index, indexList);
                    pingExtras.values.put(indexTimeStr, indexTimeList);
                }
            }
        }

        indexList.add(values);

        // Seconds with two decimals, US locale for a dot separator: 1234 ms after start gives
        // "1.23".
        indexTimeList.add(String.format(Locale.US, "%.2f", (System.currentTimeMillis() - pingExtras.startTime) / 1000f));
    }
}
