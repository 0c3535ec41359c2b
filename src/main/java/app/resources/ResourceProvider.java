package app.resources;

import app.bridge2.ContextKey;

/** Resolves a configured text (its placeholders and translation) in a screen's context; the plug-in commands read their inputs through it. */
public interface ResourceProvider {
    String resolve(ContextKey context, String text);
}
