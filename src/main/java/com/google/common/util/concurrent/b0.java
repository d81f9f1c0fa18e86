/*
 * Wraps an i0_2 future and forwards every listener, cancellation, result, status and toString call
 * to it unchanged, so this a0_2 subtype behaves as the wrapped future does.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that forwards all calls to a delegate.
 */
public final class b0 extends a0_2 {

  public final i0_2 b;

  public b0(i0_2 delegate) {
    // getClass() throws NullPointerException for a null delegate, so construction fails at once
    // rather than at the first forwarded call.
    delegate.getClass();
    this.b = delegate;
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    b.addListener(runnable, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // No state of its own is kept, so this cancels the delegate itself.
    return b.cancel(mayInterruptIfRunning);
  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    return b.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return b.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    return b.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return b.isDone();
  }

  @Override
  public final String toString() {
    return b.toString();
  }

}
