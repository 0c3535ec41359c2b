/*
 * Listener that is told about a list of string results and about a selected index.
 */
package app.cards;

import java.util.List;

public interface CardsCallback {
    void onResult(List<String> list);

    void onSelected(int index);
}
