/*
 * Bridges a CardsCallback for a list request to a PageCallback, writing an EVENT log entry before
 * each forward. The log text joins fixed labels with the wrapped request's selected index and card
 * count, and the selection path also appends the index it received. Selections go to onPageError
 * with that index, and results go to onPagesLoaded with the list as received.
 */
package app.bridge4;

import java.util.List;

import app.cards.CardsCallback;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.pages.PageLoadListener;
import app.log.LogRouter;
import app.callback8.LogCategory;
import app.command.PageCallback;
import app.push2.LabelCodec;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ResultCallbackB implements CardsCallback {
    public final ListResultAdapter request;
    /**
     * Declared as PageLoadListener, but the constructor only accepts a PageCallback, so both casts
     * hold.
     */
    public final PageLoadListener listener;

    public ResultCallbackB(ListResultAdapter request, PageCallback callback) {
        this.request = request;
        this.listener = callback;
    }

    /**
     * Example: a selected index of 2, a card count of 5 and a received index of 3 give label, 2,
     * label, 5, label, 3 in that order, followed by onPageError(3).
     */
    @Override
    public void onSelected(int index) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int firstGuard = AwaitKt$1.subSequence();
        builder.append(AwaitKt$1.subSequence(firstGuard * 4 % firstGuard == 0
                ? "" : LabelCodec.decode(27, 68, ""), 4));
        builder.append(this.request.wrapped.getSelectedIndex());
        int secondGuard = AwaitKt$1.subSequence();
        builder.append(AwaitKt$1.subSequence(secondGuard * 5 % secondGuard == 0
                ? "" : DVCSConstructionException$1.regionMatches("", 18, 118), 2));
        builder.append(this.request.wrapped.getCardCount());
        int thirdGuard = AwaitKt$1.subSequence();
        builder.append(AwaitKt$1.subSequence(thirdGuard * 5 % thirdGuard == 0
                ? "" : SignerLocation$1.copyValueOf("", 51), 2));
        builder.append(index);
        builder.append("");
        logRouter.onAction(LogCategory.EVENT, builder.toString(), null);
        ((PageCallback) this.listener).onPageError(index);
    }

    /**
     * Only the selected index and card count are logged; the list goes to onPagesLoaded unchanged.
     */
    @Override
    public void onResult(List<String> list) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int firstGuard = HashSP800DRBG$1.equals();
        builder.append(HashSP800DRBG$1.equals(2,
                firstGuard * 3 % firstGuard == 0 ? "" : DVCSConstructionException$1.regionMatches("", 62, 108)));
        builder.append(this.request.wrapped.getSelectedIndex());
        int secondGuard = HashSP800DRBG$1.equals();
        builder.append(HashSP800DRBG$1.equals(4,
                secondGuard * 2 % secondGuard != 0 ? MessageStrings.concat(50, 102, "") : ""));
        builder.append(this.request.wrapped.getCardCount());
        builder.append("");
        logRouter.onAction(LogCategory.EVENT, builder.toString(), null);
        ((PageCallback) this.listener).onPagesLoaded(list);
    }
}
