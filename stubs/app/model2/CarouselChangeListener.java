// Stand-in for the crash reporter's immutable list (Firebase Crashlytics is not served here): the list type
// the report model's values hold.
package app.model2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselChangeListener<E> extends AbstractList<E> {
    private final List<E> items;

    private CarouselChangeListener(List<E> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public static <E> CarouselChangeListener<E> from(List<E> items) {
        return new CarouselChangeListener<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
