package app.evaluation;

import java.util.Map;

/** Builds an Item from its attributes. */
public interface ItemFactory {
    Item createItem(Map<String, String> attributes);
}
