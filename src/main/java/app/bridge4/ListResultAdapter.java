/*
 * Adapts an ExtendedCardsSource to ListResultCollector, passing counts, selection and id lists
 * straight through. fillCards logs the selected index and card count, then passes both lists and
 * the session converted by ModelMapper.toModel to the wrapped source. setListener installs the
 * page callback on the source wrapped in a ResultCallbackB that also receives this adapter.
 * EventDispatcher.subscribeList creates and registers instances.
 */
package app.bridge4;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.callback8.LogCategory;
import app.cards.CardsSource;
import app.cards.ExtendedCardsSource;
import app.command.PageCallback;
import app.log.LogRouter;
import app.pages.ListResultCollector;
import app.session2.CachedSession;
import app.text.CryptoHelper;
import app.ui2.ModelMapper;

public final class ListResultAdapter implements ListResultCollector {
    public final ExtendedCardsSource wrapped;

    @Override
    public final void fillCards(CachedSession session, ArrayList list, ArrayList arrayList) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int split = AndroidDispatcherFactory$1.split();
        StringBuilder builder1 = builder.append(AndroidDispatcherFactory$1.split(94, 4,
                split * 2 % split != 0 ? CryptoHelper.decryptString(11, 93, "") : ""));
        // The same wrapped object is read through its CardsSource supertype, which declares the
        // getters and fillCards used here.
        CardsSource cards = this.wrapped;
        StringBuilder builder2 = builder1.append(cards.getSelectedIndex());
        int split1 = AndroidDispatcherFactory$1.split();
        String msg = builder2.append(AndroidDispatcherFactory$1.split(24, 4,
                split1 * 2 % split1 == 0 ? "" : AndroidDispatcherFactory$1.split(91, 44, ""))).append(cards.getCardCount())
                .append("").toString();
        logRouter.onEvent(LogCategory.DEFAULT, msg, null);
        // Logging precedes the delegation, so the logged count is the source's count before this
        // fill runs.
        cards.fillCards(ModelMapper.toModel(session), list, arrayList);
    }

    @Override
    public final List<Integer> getVisibleIds() {
        // The wrapped source's list object is returned as it comes, with no wrapping added here.
        return this.wrapped.getVisibleIds();
    }

    @Override
    public final List<Integer> getHiddenIds() {
        return this.wrapped.getHiddenIds();
    }

    @Override
    public final void setListener(PageCallback callback) {
        // A new ResultCallbackB is built on every call and handed to the source in place of the
        // raw callback.
        ResultCallbackB resultCallback = new ResultCallbackB(this, callback);
        this.wrapped.setListener(resultCallback);
    }

    @Override
    public final int getCardCount() {
        return this.wrapped.getCardCount();
    }

    @Override
    public final int getSelectedIndex() {
        return this.wrapped.getSelectedIndex();
    }

    public ListResultAdapter(ExtendedCardsSource wrapped) {
        this.wrapped = wrapped;
    }
}
