package payload;

import network.HttpMethod;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Makes the request body of an {@code app.network.request.RequestSpec} from its bytes;
 * the spec's last value is the body's media type (none when it does not parse as one).
 */
public final class RequestFactory {

    private final byte[] body;
    private final String contentType;

    public RequestFactory(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    public RequestBody create(HttpMethod method) {
        if (method == HttpMethod.DEFAULT) {
            return null;
        }
        return RequestBody.create(body, contentType == null ? null : MediaType.parse(contentType));
    }
}
