package app.ui;

import android.webkit.DownloadListener;

import app.ui2.AppController;

/**
 * The download listener of an HtmlAreaPage's web view: a file the page links to is handed to
 * the app's URL opener, as external links are.
 */
public final class JsonWriterHolder implements DownloadListener {

    public final HtmlAreaPage owner;

    public JsonWriterHolder(HtmlAreaPage owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        apply(url, userAgent, contentDisposition, mimeType);
    }

    /** Hands the file's URL to the app's URL opener (also once a confirmation, FramePool, is accepted). */
    public void apply(String url, String userAgent, String contentDisposition, String mimeType) {
        AppController.getInstance().openUrl(url, owner.getResourceContext());
    }

    /** Shows the page again (what a DelayedUpdater posts). */
    public void update() {
        owner.refresh();
    }
}
