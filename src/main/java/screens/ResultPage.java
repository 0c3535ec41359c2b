package screens;

import app.session2.CachedSession;

import java.util.ArrayList;

/** A plug-in page that fills its result slots at once and returns its result code. */
public interface ResultPage extends SpecialPage {
    int open(CachedSession session, ArrayList inputs, ArrayList results);
}
