/*
 * Turns stored request parts into an OkHttp Request. build sets the URL from the UrlRequest and
 * copies every header, then configureBuilder picks the method and body from the HttpMethod
 * ordinal. The url field is not the request URL; it only goes into the RequestFactory together
 * with the body.
 */
package app.network.request;

import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Map;

import network.HttpMethod;
import payload.RequestFactory;
import app.util2.ResponseParser;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Holds the data needed to build a request: headers, HTTP method, body,
 * the URL provider and the value handed to the body factory.
 */
public final class RequestSpec {

    public final Map<String, ? extends String> headers;
    public final HttpMethod method;
    public final byte[] body;
    /**
     * Source of the final request URL through toUrl(), called once per build.
     */
    public final UrlRequest authProvider;

    public final String url;

    public RequestSpec(Map<String, ? extends String> headerValues,
                HttpMethod method,
                byte[] requestData,
                UrlRequest authResolver,
                String url
    ) {
        this.headers = headerValues;
        this.method = method;

        this.body = requestData;
        this.authProvider = authResolver;

        this.url = url;
    }

    public final Request build() {
        final Request.Builder builder = new Request.Builder();

        builder.url(authProvider.toUrl());
        // Each map entry becomes one header; a null name or value makes OkHttp's addHeader throw.
        for (Map.Entry<String, ? extends String> elem : headers.entrySet()) {
            builder.addHeader(elem.getKey(), elem.getValue());
        }

        // Runs after the URL and headers are set, so the method and body are applied last to the
        // same builder.
        configureBuilder(builder);
        return builder.build();
    }

    /**
     * Delegates body creation to {@link RequestFactory} and
     * sets the HTTP method depending on enum {@link HttpMethod}.
     *
     * @param builder request builder to configure.
     */
    public final void configureBuilder(Request.Builder builder) {
        RequestFactory factory = new RequestFactory(body, url);

        HttpMethod method = this.method;
        RequestBody requestBody = factory.create(method);

        // Branches on the declaration order of the HttpMethod constants; reordering them changes
        // which branch runs.
        switch (method.ordinal()) {
            // Ordinal 0 sets a computed method name with a null body, discarding the body the
            // factory built.
            case 0:
                int i = ResponseParser.nextRandom();
                builder.method(ResponseParser.decode(4, 118,
                        i * 3 % i != 0 ? HashSP800DRBG$1.equals(52, "") : ""), null);
                return;
            case 1:
                // A null body leaves the method unset, so OkHttp keeps its default GET; the same
                // holds for ordinal 2 below.
                if (null != requestBody) builder.post(requestBody);
                return;
            case 2:
                if (null != requestBody) builder.put(requestBody);
                return;
            case 3:
                // Ordinal 3 uses a computed method name and passes the factory body, which may be
                // null; control then falls into the empty default.
                int r = SignerLocation$1.copyValueOf();
                builder.method(SignerLocation$1.copyValueOf(r * 3 % r != 0
                        ? SignerLocation$1.copyValueOf("", 43) : "", 4), requestBody);
            // Any other ordinal sets no method, leaving the builder's default GET.
            default:
        }
    }
}
