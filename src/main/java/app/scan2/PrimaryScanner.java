package app.scan2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.ContextKey;
import app.cards.CardsCallback;
import app.cards.ExtendedCardsSource;

/**
 * A list command AppUtils registers for its activity (EventDispatcher.subscribeList). The tree tells
 * nothing of its ids or work, so it names none and hands the results it is given back to its listener.
 */
public class PrimaryScanner implements ExtendedCardsSource {
    public final Activity activity;
    public CardsCallback callback;

    public PrimaryScanner(Activity activity) {
        this.activity = activity;
    }

    @Override
    public List<Integer> getHiddenIds() {
        return null;
    }

    @Override
    public List<Integer> getVisibleIds() {
        return null;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public int getCardCount() {
        return 0;
    }

    @Override
    public void setListener(CardsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void fillCards(ContextKey context, ArrayList<String> args, ArrayList<String> results) {
        callback.onResult(results);
    }
}
