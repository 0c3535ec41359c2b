/*
 * Adapts a CardsSource to ResultCollector. Card count and selected index pass straight through,
 * and setListener installs the page callback wrapped in a ResultCallbackA that also receives this
 * adapter. fillCards logs the selected index and card count, then delegates with the session
 * converted by ModelMapper.toModel. EventDispatcher.subscribeEvent creates one adapter per
 * registered source.
 */
package app.bridge4;

import java.util.ArrayList;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.callback8.LogCategory;
import app.cards.CardsSource;
import app.command.PageCallback;
import app.log.LogRouter;
import app.pages.ResultCollector;
import app.session2.CachedSession;
import app.ui.DisplayUtils;
import app.ui2.ModelMapper;

public final class ResultCollectorAdapter implements ResultCollector {
    public final CardsSource wrapped;

    @Override
    public final void setListener(PageCallback callback) {
        // A new wrapper is built on each call before it is installed on the source.
        ResultCallbackA resultCallback = new ResultCallbackA(this, callback);
        this.wrapped.setListener(resultCallback);
    }

    @Override
    public final int getCardCount() {
        return this.wrapped.getCardCount();
    }

    @Override
    public final void fillCards(CachedSession session, ArrayList list, ArrayList arrayList) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int regionMatches = DVCSConstructionException$1.regionMatches();
        StringBuilder builder1 = builder.append(DVCSConstructionException$1.regionMatches(
                regionMatches * 4 % regionMatches != 0 ? HashSP800DRBG$1.equals(124, "") : "", 2, 23));
        CardsSource wrapped = this.wrapped;
        StringBuilder builder2 = builder1.append(wrapped.getSelectedIndex());
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        String msg = builder2.append(DVCSConstructionException$1.regionMatches(
                regionMatches1 * 3 % regionMatches1 != 0 ? DisplayUtils.decode(69, 72, "") : "", 1, 72))
                .append(wrapped.getCardCount()).append("").toString();
        logRouter.onEvent(LogCategory.DEFAULT, msg, null);
        // Both lists are handed on unchanged; only the session is converted to the model form the
        // source expects.
        wrapped.fillCards(ModelMapper.toModel(session), list, arrayList);
    }

    @Override
    public final int getSelectedIndex() {
        return this.wrapped.getSelectedIndex();
    }

    public ResultCollectorAdapter(CardsSource wrapped) {
        this.wrapped = wrapped;
    }
}
