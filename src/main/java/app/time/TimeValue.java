/*
 * Holds one long millisecond value, fixed at construction and never changed afterwards.
 */
package app.time;

public final class TimeValue {
   public final long millis;

   public TimeValue(long millis) {
      this.millis = millis;
   }
}
