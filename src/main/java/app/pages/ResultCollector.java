package app.pages;

import app.command.PageCallback;
import app.session2.CachedSession;

import java.util.ArrayList;

import screens.CallbackPage;

/**
 * A registered card source as a callback page: its selected index is the command code, its card count
 * the sub code, and filling its cards opens it.
 */
public interface ResultCollector extends CallbackPage {
    int getSelectedIndex();

    int getCardCount();

    void setListener(PageCallback callback);

    void fillCards(CachedSession session, ArrayList inputs, ArrayList results);

    @Override
    default int getCommandCode() {
        return getSelectedIndex();
    }

    @Override
    default int getSubCode() {
        return getCardCount();
    }

    @Override
    default void setCallback(PageCallback callback) {
        setListener(callback);
    }

    @Override
    default void open(CachedSession session, ArrayList inputs, ArrayList results) {
        fillCards(session, inputs, results);
    }
}
