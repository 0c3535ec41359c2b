/*
 * Receives the outcome of a page load and reports a single string to the held callback. On success
 * it hands the pages to PageRegistry.savePages keyed by the held ids, then reports a string
 * produced by AwaitKt$1.subSequence. On error it formats the code with AppUtils.padWithZeros,
 * stores it in the configuration engine and reports that same string.
 */
package app.command;

import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

import app.config4.ConfigurationEngine;
import app.ui.DisplayUtils;
import app.util.AppUtils;

import callback.Callback;
import app.pages.PageLoadListener;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class PageCallback implements PageLoadListener {
    public final List ids;
    public final Callback callback;

    public PageCallback(List ids, Callback callback) {
        super();
        this.ids = ids;
        this.callback = callback;
    }

    @Override
    public final void onPagesLoaded(List<String> pages) {
        // ids may be null here; savePages then writes to its fixed key range, or stores a single
        // preset value when the page count is not ten.
        PageRegistry.savePages(pages, ids);
        int subSequence = AwaitKt$1.subSequence();
        String result = AwaitKt$1.subSequence(subSequence * 5 % subSequence != 0 ? AwaitKt$1.subSequence("", 5)
                : "", 4);
        // The reported result does not depend on the loaded pages; it is produced only by the
        // subSequence calls above.
        callback.onResult(result);
    }

    @Override
    public final void onPageError(int errorCode) {
        String errorStr = AppUtils.padWithZeros(3, String.valueOf(errorCode));
        ConfigurationEngine engine = ConfigurationEngine.getInstance();
        int chars = CVCertificate$1.getChars();
        // The same formatted code is written to configuration under a computed key and passed to
        // the callback, so the callback sees exactly what was stored.
        engine.putValue(CVCertificate$1.getChars(1, chars * 4 % chars == 0 ? "" : DisplayUtils.transform(44, 27, "")), errorStr);
        callback.onResult(errorStr);
    }
}
