/*
 * A mutable one-slot holder for an element handler whose field starts as null.
 */
package app.parsing2;

public final class ElementHandlerHolder {
    public AppContext.ElementHandler handler = null;
}
