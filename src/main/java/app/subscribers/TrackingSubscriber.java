package app.subscribers;

import app.bridge2.ContextKey;
import app.cards.CardsCallback;
import app.cards.CardsSource;
import app.events.EventLevel;
import app.reporting.EventReporter;
import app.tracking.Tracking;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The tracking plug-in's page (SessionTracker subscribes it): its inputs are an event, the name first and
 * then its parameters by position, reported to the installed event reporter (Tracking.sink); the outputs
 * go back as they are. The command code the page answers to is not in the tree, so it names none (0),
 * and no command reaches it.
 */
public final class TrackingSubscriber implements CardsSource {
    private CardsCallback listener;

    @Override
    public void fillCards(ContextKey contextKey, ArrayList<String> inputs, ArrayList<String> outputs) {
        Object sink = Tracking.sink;
        if (sink != null && !inputs.isEmpty()) {
            HashMap<String, String> params = new HashMap<>();
            for (int i = 1; i < inputs.size(); i++) {
                params.put(String.valueOf(i), inputs.get(i));
            }
            ((EventReporter) sink).report(inputs.get(0), params, EventLevel.STANDARD);
        }
        if (listener != null) {
            listener.onResult(outputs);
        }
    }

    @Override
    public int getCardCount() {
        return 0;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public void setListener(CardsCallback cardsCallback) {
        listener = cardsCallback;
    }
}
