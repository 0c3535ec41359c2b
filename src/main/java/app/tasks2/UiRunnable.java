package app.tasks2;

import app.ui.HtmlAreaPage;

/**
 * Loads a URL into a web page component's view on the UI thread.
 */
public final class UiRunnable implements Runnable {
    public final HtmlAreaPage page;
    public final String url;
    public final int kind;

    public UiRunnable(HtmlAreaPage page, String url, int kind) {
        this.page = page;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        page.webView.loadUrl(url);
    }
}
