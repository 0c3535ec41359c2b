package app.http;

import connection.Connection;

import net.Request;
import net.Response;

import stream.Sink;
import stream.Source;

public interface ExchangeCodec {

    void cancel();

    void finishRequest();

    Connection getConnection();

    void flushRequest();

    void writeRequestHeaders(Request request);

    long reportedContentLength(Response response);

    Sink createRequestBody(Request request, long contentLength);

    Source openResponseBodySource(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);
}
