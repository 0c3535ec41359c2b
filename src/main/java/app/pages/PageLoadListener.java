package app.pages;

import java.util.List;

/** Told when a plugin's pages are loaded, or with the error code when they are not. */
public interface PageLoadListener {
    void onPagesLoaded(List<String> pages);

    void onPageError(int errorCode);
}
