/*
 * Turns an ErrorInfo into a String label; each implementation chooses the text.
 */
package app.filter;

import app.status.ErrorInfo;

public interface NameResolver {
    String toLabel(ErrorInfo errorInfo);
}
