/*
 * Exposes a component as a TextParser: parse hands the given Base64 text, along with the
 * delegate's resource context and contentSource, to AuthHelper.decryptWithParams and returns its
 * result.
 */
package app.ui;

import app.text.AuthHelper;

/**
 * Adapts a component as a TextParser, delegating to AuthHelper.decryptWithParams().
 */
public final class FormatterAdapter implements TextParser {

    public final ComponentBase delegate;

    public FormatterAdapter(ComponentBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public String parse(String encryptedBase64) {
        return AuthHelper.decryptWithParams(
                delegate.getResourceContext(),
                encryptedBase64,
                delegate.contentSource
        );
    }
}
