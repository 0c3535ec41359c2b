/*
 * Extends ErrorReporter with callbacks for a request filter and a URL response.
 */
package app.callback8;

import app.log.NamedRecordFilter;

public interface ExtendedReporter extends ErrorReporter {

    void onRequest(NamedRecordFilter request);

    void onResponse(String url, ErrorReporter response);
}
