package app.webview;

/**
 * A web component that gives the request code under which its file picks and other activity
 * results come back.
 */
public interface RequestCodeGenerator {
    int generate();
}
