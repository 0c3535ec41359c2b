package app.model4;

import java.util.List;
import java.util.Map;

import net.renvatec.ErrorReporter;

/** Transport of a scan upload: opened for a {@link Token}, then sent a payload. */
public interface RecognitionResult {

    /** How the payload goes: ORDERED sends a body (POST), RANDOM only fetches. */
    enum Mode { ORDERED, RANDOM }

    void setListener(ErrorReporter listener);

    void setHeaders(List<Map<String, String>> headers);

    boolean start(Token settings);

    void send(byte[] payload);

    void closeConnection();
}
