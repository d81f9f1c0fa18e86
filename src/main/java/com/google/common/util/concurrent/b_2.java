package com.google.common.util.concurrent;

/**
 * Cancellation state of a future.
 */
public final class b_2 {

  // Shared instances without a cause; left null when causes are generated.
  public static b_2 d;
  public static b_2 c;

  static {
    // When causes are generated each cancellation gets its own instance, so no shared ones are
    // built.
    if (q.GENERATE_CANCELLATION_CAUSES) {
      d = null;
      c = null;
    } else {
      d = new b_2(false, null);
      c = new b_2(true, null);
    }
  }

  public final boolean a;

  public b_2(boolean interrupted, Throwable cause) {
    a = interrupted;
    b = cause;
  }

  public final Throwable b;

}
