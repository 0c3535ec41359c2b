package app.model7;

import com.dorlevan.lambda.Context;
import com.google.gson.Gson;

/**
 * Turns the business context into the JSON text that ContextLogger hands to a lambda script.
 */
public interface ContextModel {
    default String serialize(Context context) {
        return new Gson().toJson(context);
    }
}
