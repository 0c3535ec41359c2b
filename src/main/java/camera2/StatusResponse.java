package camera2;

/** A licence status check's answer: the response body and the HTTP status. */
public final class StatusResponse {
    public final String body;
    public final int status;

    public StatusResponse(String body, int status) {
        this.body = body;
        this.status = status;
    }
}
