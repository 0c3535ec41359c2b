/*
 * Loads a list of strings for a ConnectionRef and passes either the list to onSuccess or an
 * Integer to onError.
 */
package loader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.connection.ConnectionRef;

public interface ResultLoader {
    void load(ConnectionRef connectionRef, Function1<? super List<String>, Unit> onSuccess, Function1<? super Integer, Unit> onError);
}
