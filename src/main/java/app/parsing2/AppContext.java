package app.parsing2;

/** The parser's context; ElementHandlerHolder keeps one of its element handlers (none is made in the tree). */
public final class AppContext {
    /** Handles an element the parser reads. */
    public interface ElementHandler {
    }
}
