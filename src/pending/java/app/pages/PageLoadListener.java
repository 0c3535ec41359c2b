package app.pages;

import java.util.List;

/** Told the values a page returned, or its error code. */
public interface PageLoadListener {
    void onPagesLoaded(List<String> pages);

    void onPageError(int errorCode);
}
