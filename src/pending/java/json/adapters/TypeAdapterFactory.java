/*
 * Finds and caches a TypeAdapter for a reflective Type. The constructor preloads adapters for
 * Date, each primitive and boxed array type, and four model classes that share one ObjectAdapter.
 * getAdapter handles parameterized types by choosing a list, map or raw-class adapter from the raw
 * type and caching it under the full parameterized type. Plain classes go to getClassAdapter,
 * which builds an adapter by kind when the cache misses and stores it.
 */
package json.adapters;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.DataEntry;
import model.DataNode;
import model.DataRecord;
import model.DataValue;

public final class TypeAdapterFactory {

    /**
     * Keys are either Class or ParameterizedType objects. The initial capacity is 100.
     */
    public final ConcurrentHashMap<Type, TypeAdapter<?>> adapterCache = new ConcurrentHashMap<>(100);
    public final ObjectAdapter objectAdapter;
    public final FallbackAdapter fallbackAdapter;

    public TypeAdapterFactory() {
        adapterCache.put(Date.class, StringDecoder.DATE_ADAPTER);
        adapterCache.put(int[].class, ArrayAdapters.INT_ARRAY);
        adapterCache.put(Integer[].class, ArrayAdapters.INTEGER_ARRAY);
        // short and Short arrays reuse the int and Integer array adapters.
        adapterCache.put(short[].class, ArrayAdapters.INT_ARRAY);
        adapterCache.put(Short[].class, ArrayAdapters.INTEGER_ARRAY);
        adapterCache.put(long[].class, ArrayAdapters.LONG_ARRAY);
        adapterCache.put(Long[].class, ArrayAdapters.LONG_OBJECT_ARRAY);
        adapterCache.put(byte[].class, ArrayAdapters.BYTE_ARRAY);
        adapterCache.put(Byte[].class, ArrayAdapters.BYTE_OBJECT_ARRAY);
        adapterCache.put(char[].class, ArrayAdapters.CHAR_ARRAY);
        adapterCache.put(Character[].class, ArrayAdapters.CHAR_OBJECT_ARRAY);
        adapterCache.put(float[].class, ArrayAdapters.FLOAT_ARRAY);
        adapterCache.put(Float[].class, ArrayAdapters.FLOAT_OBJECT_ARRAY);
        adapterCache.put(double[].class, ArrayAdapters.DOUBLE_ARRAY);
        adapterCache.put(Double[].class, ArrayAdapters.DOUBLE_OBJECT_ARRAY);
        adapterCache.put(boolean[].class, ArrayAdapters.BOOLEAN_ARRAY);
        adapterCache.put(Boolean[].class, ArrayAdapters.BOOLEAN_OBJECT_ARRAY);

        // Both adapters receive this factory. objectAdapter is created before the four model
        // entries below, which all map to this one instance.
        objectAdapter = new ObjectAdapter<>(this);
        fallbackAdapter = new FallbackAdapter(this);

        adapterCache.put(DataRecord.class, objectAdapter);
        adapterCache.put(DataEntry.class, objectAdapter);
        adapterCache.put(DataNode.class, objectAdapter);
        adapterCache.put(DataValue.class, objectAdapter);
    }

    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> getAdapter(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType paramType = (ParameterizedType) type;
            TypeAdapter<T> adapter = (TypeAdapter<T>) adapterCache.get(paramType);
            if (adapter == null) {
                Class<?> rawType = (Class<?>) paramType.getRawType();
                if (List.class.isAssignableFrom(rawType)) {
                    adapter = new ParameterizedListAdapter<>(this, paramType);
                } else if (Map.class.isAssignableFrom(rawType)) {
                    adapter = new ParameterizedMapAdapter<>(this, paramType);
                } else {
                    // Covers a parameterized type that is neither a List nor a Map. Its type
                    // arguments are dropped, the raw class's adapter is reused, and that adapter
                    // is also cached under the parameterized type.
                    adapter = getClassAdapter((Class<T>) rawType);
                }
                // putIfAbsent keeps an entry another thread stored first, but this call still
                // returns the adapter it built itself.
                adapterCache.putIfAbsent(paramType, adapter);
            }
            return adapter;
        }
        // Any Type that is not parameterized is cast to Class.
        return getClassAdapter((Class<T>) type);
    }

    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> getClassAdapter(Class<T> clazz) {
        TypeAdapter<T> adapter = (TypeAdapter<T>) adapterCache.get(clazz);
        if (adapter != null) return adapter;

        if (clazz instanceof Class) {
            // Raw Map and List classes share one adapter type
            if (Map.class.isAssignableFrom(clazz)) {
                adapter = new RawCollectionAdapter<>(this, clazz);
            } else if (List.class.isAssignableFrom(clazz)) {
                adapter = new RawCollectionAdapter<>(this, clazz);
            }
            if (adapter != null) {
                adapterCache.put(clazz, adapter);
                return adapter;
            }
        }
        // Covers array classes that were not preloaded, for example String[], which get a generic
        // ArrayAdapter.
        if (clazz.isArray()) {
            adapter = new ArrayAdapters.ArrayAdapter<>(this, clazz);
        } else if (List.class.isAssignableFrom(clazz)) {
            adapter = new ListAdapter<>(this, clazz);
        } else if (Map.class.isAssignableFrom(clazz)) {
            adapter = new MapAdapter<>(this, clazz);
        } else {
            // Any remaining class gets a per-class adapter.
            adapter = new StringDecoder.ClassAdapter<>(this, clazz);
        }
        adapterCache.putIfAbsent(clazz, adapter);
        return adapter;
    }

    public final <T> void registerAdapter(Class<T> clazz, TypeAdapter<T> adapter) {
        // Overwrites any existing entry, including the preloaded ones, so later lookups of clazz
        // through either getter return this adapter.
        adapterCache.put(clazz, adapter);
    }
}
