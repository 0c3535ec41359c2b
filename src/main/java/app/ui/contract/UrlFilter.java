/*
 * Contract with a yes-or-no check for a URL and a reset call.
 */
package app.ui.contract;

public interface UrlFilter {
    boolean accepts(String url);
    void reset();
}
