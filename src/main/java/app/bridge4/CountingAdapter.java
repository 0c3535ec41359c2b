/*
 * Adapts a CardMeasure to the CountingSource interface. Start and end pass straight through.
 * computeOffset converts the CachedSession with ModelMapper.toModel, delegates to the wrapped
 * measure, logs the end, the start and the resulting offset through LogRouter, and returns that
 * offset unchanged. EventDispatcher.subscribeCount creates these adapters and registers them with
 * SourceRegistry.addCounter.
 */
package app.bridge4;

import java.util.ArrayList;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.callback8.LogCategory;
import app.cards.CardMeasure;
import app.log.LogRouter;
import app.pages.CountingSource;
import app.session2.CachedSession;
import app.ui.DisplayUtils;
import app.ui2.ModelMapper;
import app.util2.ResponseParser;

public final class CountingAdapter implements CountingSource {
    public final CardMeasure wrapped;

    @Override
    public final int computeOffset(CachedSession session, ArrayList list, ArrayList ids) {
        CardMeasure wrapped = this.wrapped;
        // The offset is computed before the log line is built so the message can include it; list
        // and ids are handed on exactly as received.
        int offset = wrapped.computeOffset(ModelMapper.toModel(session), list, ids);
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        // Each label piece comes from DisplayUtils.decode, whose third argument is picked by
        // arithmetic on a fresh seed value.
        int seed = DisplayUtils.seed();
        StringBuilder builder1 = builder.append(DisplayUtils.decode(43, 2,
                seed * 4 % seed == 0 ? "" : ResponseParser.decode(58, 40, ""))).append(wrapped.getEnd());
        int seed1 = DisplayUtils.seed();
        StringBuilder builder2 = builder1.append(DisplayUtils.decode(9, 4,
                seed1 * 5 % seed1 != 0 ? AndroidDispatcherFactory$1.split(12, 84, "") : "")).append(wrapped.getStart());
        int seed2 = DisplayUtils.seed();
        String msg = builder2.append(DisplayUtils.decode(48, 3,
                seed2 * 3 % seed2 != 0 ? DisplayUtils.decode(23, 39, "") : "")).append(offset).toString();
        // The entry goes out under LogCategory.DEFAULT with no throwable attached, on every call
        // and before the result is returned.
        logRouter.onEvent(LogCategory.DEFAULT, msg, null);
        return offset;
    }

    @Override
    public final int getEnd() {
        return this.wrapped.getEnd();
    }

    @Override
    public final int getStart() {
        return this.wrapped.getStart();
    }

    public CountingAdapter(CardMeasure wrapped) {
        this.wrapped = wrapped;
    }
}
