package analytics;

import java.util.HashMap;

/** An event for the ResultSink: its type and its attributes. */
public interface AttributeSource {
    HashMap getAttributes();

    String getType();
}
