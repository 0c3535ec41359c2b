/*
 * Receives the outcome of a card request and passes it to a PageCallback, writing an EVENT log
 * entry first. Both callbacks put the wrapped request's selected index and card count into the log
 * text between fixed labels. A selection also logs the index it received, while a result logs
 * nothing of the returned list. A selection is forwarded as onPageError with that index, and a
 * result as onPagesLoaded with the list unchanged.
 */
package app.bridge4;

import java.util.List;

import app.cards.CardsCallback;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.pages.PageLoadListener;
import app.log.LogRouter;
import app.callback8.LogCategory;
import app.command.PageCallback;
import text.TextCodec;
import app.push2.LabelCodec;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ResultCallbackA implements bridge.ResultCallback {
    public final ResultCollectorAdapter request;
    /**
     * Typed as PageLoadListener, but the constructor only takes a PageCallback, so the casts in
     * both callbacks hold.
     */
    public final PageLoadListener listener;

    public ResultCallbackA(ResultCollectorAdapter request, PageCallback callback) {
        this.request = request;
        this.listener = callback;
    }

    /**
     * The message reads label, selected index, label, card count, label, received index. Logging
     * comes before forwarding, so the entry is written even if the page callback then fails.
     */
    @Override
    public void onSelected(int index) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int firstGuard = DVCSConstructionException$1.regionMatches();
        builder.append(DVCSConstructionException$1.regionMatches(firstGuard * 4 % firstGuard != 0
                ? LabelCodec.decode(108, 88, "") : "", 4, 10));
        builder.append(this.request.wrapped.getSelectedIndex());
        int secondGuard = DVCSConstructionException$1.regionMatches();
        builder.append(DVCSConstructionException$1.regionMatches(secondGuard * 2 % secondGuard == 0
                ? "" : LabelCodec.decode(104, 79, ""), 3, 21));
        builder.append(this.request.wrapped.getCardCount());
        int thirdGuard = DVCSConstructionException$1.regionMatches();
        builder.append(DVCSConstructionException$1.regionMatches(thirdGuard * 5 % thirdGuard != 0
                ? CVCertificate$1.getChars(48, "") : "", 5, 118));
        builder.append(index);
        builder.append("");
        logRouter.onAction(LogCategory.EVENT, builder.toString(), null);
        ((PageCallback) this.listener).onPageError(index);
    }

    /**
     * Logged before the list is handed on; the list's size and contents never appear in the
     * message.
     */
    @Override
    public void onResult(List<String> list) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int firstGuard = HashSP800DRBG$1.equals();
        builder.append(HashSP800DRBG$1.equals(4,
                firstGuard * 4 % firstGuard == 0 ? "" : MessageStrings.concat(81, 65, "")));
        builder.append(this.request.wrapped.getSelectedIndex());
        int secondGuard = HashSP800DRBG$1.equals();
        builder.append(HashSP800DRBG$1.equals(3,
                secondGuard * 3 % secondGuard != 0 ? AndroidDispatcherFactory$1.split(90, 99, "") : ""));
        builder.append(this.request.wrapped.getCardCount());
        int thirdGuard = HashSP800DRBG$1.equals();
        String message = android.support.v4.media.a_2.b(3,
                thirdGuard * 2 % thirdGuard == 0 ? "" : TextCodec.unscramble(88, 48, ""), builder);
        logRouter.onAction(LogCategory.EVENT, message, null);
        ((PageCallback) this.listener).onPagesLoaded(list);
    }
}
