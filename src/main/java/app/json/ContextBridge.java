package app.json;

import app.bridge2.NamedEntity;
import app.config4.ConfigurationEngine;
import app.config8.ConfigScope;

import com.dorlevan.lambda.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands the business context between a lambda and the app. store puts a context's registers into the
 * engine's values and keeps the context for its entity; load builds the entity's context again, its
 * registers read back from the engine (so what a service changed in between reaches the lambda).
 * ContextLoader is this class under the name ServiceHost uses.
 */
public class ContextBridge {
    private static final Map<String, Context> contexts = new HashMap<>();

    public final ConfigScope environment;

    public ContextBridge(ConfigScope environment) {
        this.environment = environment;
    }

    private static String keyOf(NamedEntity entity) {
        return entity != null ? entity.getName() : null;
    }

    public static void store(Context context, NamedEntity entity) {
        if (context == null) {
            return;
        }
        synchronized (contexts) {
            contexts.put(keyOf(entity), context);
        }
        Map<String, Object> registers = context.getRegisters();
        if (registers != null) {
            ConfigurationEngine engine = ConfigurationEngine.getInstance();
            for (Map.Entry<String, Object> register : registers.entrySet()) {
                Object value = register.getValue();
                engine.storeValueByKey(register.getKey(), value != null ? value.toString() : "", false, false);
            }
        }
    }

    public static void storeContext(Context context, NamedEntity entity) {
        store(context, entity);
    }

    public Context load(NamedEntity entity) {
        Context stored;
        synchronized (contexts) {
            stored = contexts.get(keyOf(entity));
        }
        Context.Builder builder = new Context.Builder();
        Map<String, Object> registers = new LinkedHashMap<>();
        if (stored == null) {
            builder.setId(keyOf(entity));
            builder.setModule(environment != null ? environment.applicationId : null);
            builder.setArrays(new LinkedHashMap<>());
            builder.setNewRegisters(new LinkedHashMap<>());
            builder.setNewArrays(new LinkedHashMap<>());
            builder.setSelectedRowIndex(new LinkedHashMap<>());
            builder.setModifiedRegisters(new ArrayList<>());
            builder.setModifiedArrays(new ArrayList<>());
        } else {
            builder.setId(stored.getId());
            builder.setModule(stored.getModule());
            builder.setInstanceId(stored.getInstanceId());
            builder.setType(stored.getType());
            builder.setArrays(stored.getArrays());
            builder.setNewRegisters(stored.getNewRegisters());
            builder.setNewArrays(stored.getNewArrays());
            builder.setSelectedRowIndex(stored.getSelectedRowIndex());
            builder.setModifiedRegisters(stored.getModifiedRegisters());
            builder.setModifiedArrays(stored.getModifiedArrays());
            if (stored.getRegisters() != null) {
                ConfigurationEngine engine = ConfigurationEngine.getInstance();
                for (Map.Entry<String, Object> register : stored.getRegisters().entrySet()) {
                    String current = engine.getValue(register.getKey());
                    registers.put(register.getKey(), current != null ? current : register.getValue());
                }
            }
        }
        builder.setRegisters(registers);
        return builder.build();
    }

    public Context loadContext(NamedEntity entity) {
        return load(entity);
    }
}
