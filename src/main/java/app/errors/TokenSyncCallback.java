package app.errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told the result of a token synchronisation (through CallbackAdapter, when its task succeeds). */
public interface TokenSyncCallback extends Function1<Object, Unit> {
}
