package po;

import java.util.HashMap;

/** A telemetry record: its type and its attributes by name. */
public interface AttributeSource {
    HashMap<String, String> getAttributes();

    String getType();
}
