package app.bridge5;

import app.session2.CachedSession;

/** The reporter that ReporterBridge reads from ServiceLocator; app.database.WatermarkRenderer implements it. */
public interface BridgeHandler {
    void renderCard(CachedSession session, String title, String line1, String line2, String line3, int index, String colorKey, float scale);
}
