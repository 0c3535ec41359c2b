/*
 * Adapts a Kotlin one-argument function to CardsCallback: each call turns its Number argument into
 * an int, passes it to onSelected when a target is set, and returns Unit.
 */
package callbacks2;

import app.cards.CardsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAdapter implements Function1 {
    public final CardsCallback target;

    public IntCallbackAdapter(CardsCallback target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Number argument throws ClassCastException, and null throws NullPointerException,
        // before the target is checked.
        int value = ((Number) o).intValue();
        if (target != null) target.onSelected(value);
        return Unit.INSTANCE;
    }
}
