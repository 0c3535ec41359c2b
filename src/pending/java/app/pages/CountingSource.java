package app.pages;

import java.util.ArrayList;

import app.session2.CachedSession;

/** A plugin's card measure as the app registers it: the offset it computes, and its start and end. */
public interface CountingSource {
    int computeOffset(CachedSession session, ArrayList list, ArrayList ids);

    int getEnd();

    int getStart();
}
