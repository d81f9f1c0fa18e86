/*
 * Exposes a static index constant that is set to 0 when the class loads.
 */
package core.constants;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Defaults {
	public static final int defaultIndex;

    static {
        AtomicInteger atomicInteger = new AtomicInteger(1);
        defaultIndex = 0;
    }
}
