package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.bridge2.NamedEntity;
import app.ui.widget.StarRatingView;

/**
 * Follows the item a carousel centres: the page indicator shows its place among the items (a
 * wrapping carousel repeats its items, so the place is the position modulo their count).
 */
public final class CarouselChangeListener implements AdapterView.OnItemSelectedListener {
    public final NamedEntity source;
    public final boolean wrapPositions;
    public final int size;
    public final StarRatingView indicator;

    public CarouselChangeListener(NamedEntity source, boolean wrapPositions, int size, StarRatingView indicator) {
        this.source = source;
        this.wrapPositions = wrapPositions;
        this.size = size;
        this.indicator = indicator;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (indicator != null && size > 0) {
            indicator.setRating(wrapPositions ? position % size : position, size);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
