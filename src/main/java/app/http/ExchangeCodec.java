/*
 * Declares the operations of one HTTP exchange: writing request headers and body, flushing and
 * finishing the request, reading response headers and body, and cancelling.
 */
package app.http;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {

    void cancel();

    void finishRequest();

    Connection getConnection();

    void flushRequest();

    void writeRequestHeaders(Request request);

    long reportedContentLength(Response response);

    Sink createRequestBody(Request request, long contentLength);

    Source openResponseBodySource(Response response);

    /**
     * expectContinue tells the codec whether the request asked for a 100-continue interim
     * response.
     */
    Response.Builder readResponseHeaders(boolean expectContinue);
}
