package app.handlers;

/** The default handler app.config8.AppComponents registers in its component map; nothing is called on it there. */
public final class DefaultHandler {
}
