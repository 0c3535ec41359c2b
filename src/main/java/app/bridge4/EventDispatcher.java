/*
 * Singleton EventBus that wires feature objects into the app's registries and logs each
 * registration through LogRouter. subscribe wraps a CardInfo in a FaceCallbackAdapter for
 * AppController's command handlers and, given a page id, in a NameProviderAdapter for
 * PageRegistry. subscribeEvent, subscribeList and subscribeCount wrap sources or measures in
 * ResultCollectorAdapter, ListResultAdapter or CountingAdapter and hand them to SourceRegistry.
 * FaceLifecycleHook and FaceModule reach it through ServiceRegistry.instance.eventBus cast to
 * EventDispatcher.
 */
package app.bridge4;

import app.callback8.LogCategory;
import app.cards.CardInfo;
import app.cards.CardMeasure;
import app.cards.CardsSource;
import app.cards.ExtendedCardsSource;
import app.command.PageRegistry;
import app.events.EventBus;
import app.log.LogRouter;
import app.recognizer.ResultSink;
import app.registry.SourceRegistry;
import app.results.ResultListener;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class EventDispatcher implements EventBus {
    /**
     * The one shared instance; the dispatcher keeps no state of its own, so all registrations live
     * in the static registries it feeds.
     */
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    /**
     * Logs the page id, then registers the card twice over: as a command handler, and under the
     * page id as a name provider.
     */
    public final void subscribe(String pageId, CardInfo cardView) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int concat = MessageStrings.concat();
        String msg = builder.append(MessageStrings.concat(30, 5,
                concat * 5 % concat == 0 ? "" : DisplayUtils.decode(102, 90, ""))).append(pageId).append("").toString();
        logRouter.onEvent(LogCategory.DEFAULT, msg, null);

        AppController controller = AppController.getInstance();
        FaceCallbackAdapter commandHandler = new FaceCallbackAdapter(cardView);
        // Each call appends a new handler, so subscribing the same card twice leaves two handlers
        // in the list.
        controller.commandHandlers.add(commandHandler);
        NameProviderAdapter nameProvider = new NameProviderAdapter(cardView);
        // A null pageId only skips the page map; the command handler above is still added. put
        // replaces any adapter already stored under the same id.
        if (pageId != null) {
            PageRegistry.pageMap.put(pageId, nameProvider);
            if ((Object) nameProvider instanceof ResultListener) {
                ResultSink.getInstance().register((ResultListener) (Object) nameProvider);
            }
        }
    }

    /**
     * Reads the source's selected index and card count at subscription time for the log line, then
     * registers a ResultCollectorAdapter as a collector.
     */
    public final void subscribeEvent(CardsSource wrapped) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int chars = CVCertificate$1.getChars();
        StringBuilder builder1 = builder.append(CVCertificate$1.getChars(4,
                chars * 5 % chars != 0 ? CVCertificate$1.getChars(55, "") : "")).append(wrapped.getSelectedIndex());
        int chars1 = CVCertificate$1.getChars();
        String msg = builder1.append(CVCertificate$1.getChars(3,
                chars1 * 3 % chars1 == 0 ? "" : HashSP800DRBG$1.equals(123, ""))).append(wrapped.getCardCount()).append("").toString();
        logRouter.onEvent(LogCategory.DEFAULT, msg, null);
        // FaceModule registers three sources through this path: its CallbackRegistrar,
        // FaceFlowController and SigningFlowPresenter.
        SourceRegistry.addCollector(new ResultCollectorAdapter(wrapped));
    }

    /**
     * Works like subscribeEvent but for ExtendedCardsSource, wrapping it in ListResultAdapter,
     * which also exposes the visible and hidden id lists.
     */
    public final void subscribeList(ExtendedCardsSource wrapped) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int split = AndroidDispatcherFactory$1.split();
        StringBuilder builder1 = builder.append(AndroidDispatcherFactory$1.split(60, 1,
                split * 3 % split != 0 ? CryptoHelper.decryptString(97, 3, "") : "")).append(wrapped.getSelectedIndex());
        int split1 = AndroidDispatcherFactory$1.split();
        String msg = builder1.append(AndroidDispatcherFactory$1.split(60, 3,
                split1 * 3 % split1 != 0 ? AwaitKt$1.subSequence("", 13) : "")).append(wrapped.getCardCount()).append("").toString();
        logRouter.onEvent(LogCategory.DEFAULT, msg, null);
        SourceRegistry.addCollector(new ListResultAdapter(wrapped));
    }

    /**
     * Logs the measure's end and then its start, and registers a CountingAdapter through
     * SourceRegistry.addCounter rather than as a collector.
     */
    public final void subscribeCount(CardMeasure wrapped) {
        LogRouter logRouter = LogRouter.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int regionMatches = DVCSConstructionException$1.regionMatches();
        StringBuilder builder1 = builder.append(DVCSConstructionException$1.regionMatches(
                regionMatches * 2 % regionMatches != 0 ? AwaitKt$1.subSequence("", 121) : "", 3, 86)).append(wrapped.getEnd());
        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        String msg = builder1.append(DVCSConstructionException$1.regionMatches(
                regionMatches1 * 4 % regionMatches1 == 0 ? "" : CryptoHelper.decryptString(115, 115, ""), 1, 72)).append(wrapped.getStart()).append("").toString();
        logRouter.onEvent(LogCategory.DEFAULT, msg, null);
        // FaceModule calls this for StatusRefresher, StatusResolver and StatusTracker.
        SourceRegistry.addCounter(new CountingAdapter(wrapped));
    }
}
