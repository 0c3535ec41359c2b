/*
 * Declares a callback taking a LabeledValue, a no-argument action and an action that receives an
 * Integer.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.label.LabeledValue;

public interface ResultCallback {

    public void request(LabeledValue labeledValue, Function0<Unit> function0, Function1<? super java.lang.Integer, Unit> function1);

}
