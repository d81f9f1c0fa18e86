/*
 * Acts as a bounded least-recently-used cache: get builds a missing value with the supplier and
 * stores it. Once the size passes maxSize, the eldest entry is evicted and its value is passed to
 * close.
 */
package app.attributes;


import kotlin.jvm.functions.Function1;


import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {
    private final Function1 supplier;
    private final Function1 close;
    private final int maxSize;

    public LruCache2(Function1 supplier, Function1 close, int maxSize) {
        // The third argument true selects access order, so each read moves an entry to the end and
        // the eldest is the least recently used.
        super(10, 0.75F, true);
        this.supplier = supplier;
        this.close = close;
        this.maxSize = maxSize;
    }

    @Override
    public final Object get(Object key) {
        // With maxSize 0 nothing is cached and each call builds a fresh value without locking.
        if (maxSize == 0) return supplier.invoke(key);

        synchronized(this) {
            Object value = super.get(key);
            if (value == null) {
                Object newValue = supplier.invoke(key);
                // This put triggers removeEldestEntry.
                this.put(key, newValue);
                return newValue;
            }
            return value;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        eldest.getClass();

        // Example: with maxSize 2, a third entry makes size 3 > 2, so the oldest value is closed
        // and removed.
        var shouldRemove = super.size() > maxSize;
        if (shouldRemove) {
            close.invoke(eldest.getValue());
        }
        return shouldRemove;
    }
}
