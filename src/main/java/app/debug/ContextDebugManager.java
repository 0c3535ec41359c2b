/*
 * Exposes a static INSTANCE of a final class implementing VTDebugContextManager, adding no
 * members.
 */
package app.debug;

import com.dorlevan.debug_interfaces.context.VTDebugContextManager;

public final class ContextDebugManager implements VTDebugContextManager {
    public static final ContextDebugManager INSTANCE = new ContextDebugManager();
}
