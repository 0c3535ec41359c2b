package app.evaluation;

import java.util.Map;

/** Builds a ValuedItem from its attributes. */
public interface ValuedItemFactory {
    ValuedItem createValuedItem(Map<String, String> attributes);
}
