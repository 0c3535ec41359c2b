package app.pages;

import java.util.ArrayList;

import app.command.PageCallback;
import app.session2.CachedSession;

/** A plugin's card source as the app registers it (app.registry.SourceRegistry): it fills cards and reports the loaded pages. */
public interface ResultCollector {
    void setListener(PageCallback callback);

    int getCardCount();

    void fillCards(CachedSession session, ArrayList list, ArrayList arrayList);

    int getSelectedIndex();
}
