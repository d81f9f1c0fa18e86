package com.google.common.util.concurrent;

/**
 * Completes {@code a} with the value of {@code b}, as long as this runnable is still the value of
 * {@code a}.
 */
public final class g_2 implements Runnable {

  public g_2(q a, i0_2 b) {
    this.a = a;
    this.b = b;
  }

  public final i0_2 b;
  public final q a;

  @Override
  public final void run() {
    // The identity check skips work once a's value is no longer this runnable; the CAS below
    // repeats the check atomically.
    if (a.value == this) {
      Object valueRef = q.f(b);
      if (q.ATOMIC_HELPER.b(a, this, valueRef)) {
        q.c(a, false);
      }
    }
  }

}
