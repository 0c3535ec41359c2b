package bridge;

import app.cards.CardsCallback;

/** Receives a flow step's result values or the index it ended with (a CardsCallback under the step's name). */
public interface ResultCallback extends CardsCallback {
}
