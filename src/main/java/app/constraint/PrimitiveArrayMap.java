/*
 * Maps each of the eight primitive types to its one-dimensional array class, e.g. int to int[],
 * which TypeMapping uses to key validators for primitive-array targets.
 */
package app.constraint;

import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveArrayMap extends ConcurrentHashMap<Class, Class> {
    public final TypeMapping owner;

    public PrimitiveArrayMap(TypeMapping owner) {
        this.owner = owner;
        this.put(byte.class, byte[].class);
        this.put(short.class, short[].class);
        this.put(int.class, int[].class);
        this.put(long.class, long[].class);
        this.put(float.class, float[].class);
        this.put(double.class, double[].class);
        this.put(char.class, char[].class);
        this.put(boolean.class, boolean[].class);
    }
}
