/*
 * Exposes one static, untyped concurrent map that all code can share.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
