package collection;

import java.util.ArrayList;

/** A small map that keeps its entries in insertion order and can be walked by index (size, keyAt). */
public final class IndexedMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();
    public int size;

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public V remove(K key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            return null;
        }
        keys.remove(index);
        size = keys.size();
        return values.remove(index);
    }

    public K keyAt(int index) {
        return keys.get(index);
    }
}
