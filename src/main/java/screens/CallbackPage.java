package screens;

import app.command.PageCallback;
import app.session2.CachedSession;

import java.util.ArrayList;

/** A plug-in page that answers through a callback: opened with its input values and the result slots. */
public interface CallbackPage extends SpecialPage {
    void setCallback(PageCallback callback);

    void open(CachedSession session, ArrayList inputs, ArrayList results);
}
