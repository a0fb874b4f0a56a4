// Stand-in for the small array map the saved state uses: put, d_3 (the size), h(i) key and k(i)
// value, handed on to androidx.collection's SimpleArrayMap.
package a.e;

import androidx.collection.SimpleArrayMap;

public class h<K, V> extends SimpleArrayMap<K, V> {
    public int d_3;

    public h(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        d_3 = size();
        return old;
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V k(int index) {
        return valueAt(index);
    }
}
