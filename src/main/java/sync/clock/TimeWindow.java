/*
 * Immutable holder of a start, an end and an offset in milliseconds; the four-argument constructor
 * accepts a DefaultHooks value but stores only the same three fields.
 */
package sync.clock;

import app.hooks.DefaultHooks;

public final class TimeWindow {
    public final long endMillis;
    public final long offsetMillis;
    public final long startMillis;

    public TimeWindow(long startMillis, long endMillis, long offsetMillis, DefaultHooks defaultHooks) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.offsetMillis = offsetMillis;
    }

    public TimeWindow(long startMillis, long endMillis, long offsetMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.offsetMillis = offsetMillis;
    }

}
