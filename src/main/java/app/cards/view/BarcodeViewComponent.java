package app.cards.view;

import android.view.View;

import app.bridge2.NamedEntity;
import app.cards.carousel.CardsGroupListener;
import app.session2.CachedSession;
import app.ui.ComponentBase;

import net.dorlevan.VTCommonActivity;

/**
 * The configured cards carousel: a CardsLayout whose recycler snaps to one card at a time. The card it
 * settles on is stored under the position key and the position action then runs
 * (SnapCardsRecyclerView.dispatchPosition); the card adapter reads the same under its own names.
 */
public final class BarcodeViewComponent extends ComponentBase implements CardsGroupListener {
    public CardsLayout view;
    public String positionKey;
    public String positionValue;
    public String positionAction;

    public BarcodeViewComponent(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindScope(NamedEntity entity) {
        super.bindScope(entity);
        if (view == null) {
            view = new CardsLayout(activity);
            view.recyclerView.setCardsGroupListener(this);
        }
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyMargins();
        applyVisibility();
    }

    @Override
    public View getView() {
        return view;
    }

    // The names the card adapter reads them by
    public NamedEntity getSelectedEntity() {
        return scope;
    }

    public String getStoreKey() {
        return positionKey;
    }

    public CachedSession currentSession() {
        return getSession();
    }
}
