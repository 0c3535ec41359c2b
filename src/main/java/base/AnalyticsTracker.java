package base;

import app.camera2.PingManager;

/** The last recognizer state and processing status a scan session reported, and where it pings them. */
public final class AnalyticsTracker {
    public int recognizerState = -1;
    public int processingStatus = -1;
    public final PingManager pingManager = PingManager.getInstance();
}
