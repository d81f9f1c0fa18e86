/*
 * Stores values under AttributeKey in a ConcurrentHashMap that several threads can share. Every
 * accessor reads or writes that one map; getOrPut builds a missing value lazily and returns
 * whichever value reached the map first.
 */
package app.attributes;

import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AttributeMap {

    public final ConcurrentHashMap map = new ConcurrentHashMap();

    public final Object getOrPut(AttributeKey key, Function0 defaultValue) {
        // key.getClass() throws NullPointerException on a null key before any lookup.
        key.getClass();

        var map = this.map;
        Object value = map.get(key);
        if (value != null) {
            return value;
        }

        // Two threads may both miss and both run the factory for one key; putIfAbsent keeps the
        // first stored value and the other result is dropped.
        value = defaultValue.invoke();
        Object previous = map.putIfAbsent(key, value);
        if (previous != null) {
            value = previous;
        }

        value.getClass();
        return value;
    }


    public final Object getOrFail(AttributeKey key) {
        key.getClass();

        var instance = this.getMap().get(key);
        if (instance != null) {
            return instance;
        } else {
            // A missing key fails.
            throw new IllegalStateException("No instance for key " + key);
        }
    }


    public final Map getMap() {
        return this.map;
    }

    public final Object getOrNull(AttributeKey key) {
        key.getClass();
        return this.getMap().get(key);
    }

    public final void put2(AttributeKey key, Object value) {
        key.getClass();
        // A null value fails here, before it reaches the map.
        value.getClass();

        this.getMap().put(key, value);
    }
}
