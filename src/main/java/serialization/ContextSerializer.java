package serialization;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's JSON serializer: reads JSON text into objects and writes objects as JSON, handing the
 * work on to Gson. Its several read and write names are the ones the callers use.
 */
public final class ContextSerializer {
    public boolean lenient;
    private final Gson gson;

    public ContextSerializer() {
        this.gson = new GsonBuilder().create();
    }

    public <T> T deserialize(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public Object deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromString(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonClass(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public String i(Object value) {
        return gson.toJson(value);
    }
}
