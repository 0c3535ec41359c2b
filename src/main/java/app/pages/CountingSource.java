package app.pages;

import app.session2.CachedSession;

import java.util.ArrayList;

import screens.ResultPage;

/** A registered card measure as a result page: its end is the command code, its start the sub code. */
public interface CountingSource extends ResultPage {
    int computeOffset(CachedSession session, ArrayList inputs, ArrayList results);

    int getEnd();

    int getStart();

    @Override
    default int getCommandCode() {
        return getEnd();
    }

    @Override
    default int getSubCode() {
        return getStart();
    }

    @Override
    default int open(CachedSession session, ArrayList inputs, ArrayList results) {
        return computeOffset(session, inputs, results);
    }
}
