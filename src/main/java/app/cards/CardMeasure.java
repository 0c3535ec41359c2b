/*
 * Contract for a measure with start and end bounds and an offset computed from a ContextKey and
 * two lists.
 */
package app.cards;

import app.bridge2.ContextKey;

import java.util.ArrayList;

public interface CardMeasure {
    int computeOffset(ContextKey contextKey, ArrayList arrayList, ArrayList arrayList2);

    int getEnd();

    int getStart();
}
