/*
 * Decides whether an ErrorInfo is accepted; each implementation sets the rule.
 */
package app.filter;

import app.status.ErrorInfo;

public interface Validator {
    boolean accepts(ErrorInfo errorInfo);
}
