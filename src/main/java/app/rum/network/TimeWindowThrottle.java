/*
 * Drops network events that arrive within a fixed 100 ms window after the view's creation
 * timestamp, and keeps everything when that timestamp is absent.
 */
package app.rum.network;

import java.util.concurrent.TimeUnit;

public final class TimeWindowThrottle implements ThrottlePolicy {

  /**
   * 100 ms converted once to 100,000,000 ns so it can be compared directly with nanosecond
   * differences.
   */
  public final long intervalNanos = TimeUnit.MILLISECONDS.toNanos(100L);

  // Skips when the event came less than the interval after the reference timestamp.
  @Override
  public boolean shouldSkip(NetworkSettledResourceContext context) {
    Number timeCreatedAt = context.getViewCreatedTimestamp();
    // With no view timestamp there is nothing to measure against, so the event is kept.
    if (timeCreatedAt == null) {
      return false;
    }
    long timeDiffNanos = context.getEventCreatedAtNanos() - timeCreatedAt.longValue();
    // For example, an event 50,000,000 ns after view creation gives 100,000,000 > 50,000,000, so
    // it is skipped. A negative difference is skipped as well.
    return intervalNanos > timeDiffNanos;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class, so a subclass instance never compares equal.
    if (o == null || !TimeWindowThrottle.class.equals(o.getClass())) {
      return false;
    }
    return intervalNanos == ((TimeWindowThrottle) o).intervalNanos;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(intervalNanos);
  }
}
