/*
 * Contract that turns a map of string keys and values into a TaggedRequest.
 */
package app.evaluation;

import java.util.Map;

public interface Evaluator {
    TaggedRequest evaluate(Map<String, String> map);
}
