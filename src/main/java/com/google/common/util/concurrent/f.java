/*
 * Implements the a_2 atomic operations on q futures and p nodes through five field updaters
 * supplied by the caller. The thread and next links of a node are written with lazySet, while the
 * three q fields behind c, d and e_2 change only through compare-and-set loops or getAndSet swaps
 * that install a sentinel.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic operations based on {@link AtomicReferenceFieldUpdater}s.
 */
public final class f extends a_2 {

  public f(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
    this.a = threadUpdater;
    this.b = nextUpdater;
    this.c = listenersUpdater;
    this.d = waitersUpdater;
    this.e_2 = valueUpdater;
  }

  public final AtomicReferenceFieldUpdater a;
  public final AtomicReferenceFieldUpdater b;
  public final AtomicReferenceFieldUpdater c;
  public final AtomicReferenceFieldUpdater d;
  public final AtomicReferenceFieldUpdater e_2;

  @Override
  public final void f(p node, p next) {
    b.lazySet(node, next);
  }

  @Override
  public final void g(p node, Thread newValue) {
    a.lazySet(node, newValue);
  }

  @Override
  public final boolean a(q future, e expect, e update) {
    // Returns true once the swap succeeds, and retries while the field still holds expect; once it
    // holds anything else, the method returns false instead of retrying.
    while (!d.compareAndSet(future, expect, update)) {
      // Retry only while the field still holds the expected value.
      if (d.get(future) != expect) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean c(q future, p expect, p update) {
    while (!c.compareAndSet(future, expect, update)) {
      // Retry only while the field still holds the expected value.
      if (c.get(future) != expect) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final p e(q future) {
    // Installs the sentinel p.c and returns the previous value in one atomic step, so
    // compare-and-set calls expecting that old value fail afterwards.
    return (p) c.getAndSet(future, p.c);
  }

  @Override
  public final e d(q future) {
    // Same swap for the d field, with e.d as the sentinel.
    return (e) d.getAndSet(future, e.d);
  }

  @Override
  public final boolean b(q future, Object expected, Object newValue) {
    while (!e_2.compareAndSet(future, expected, newValue)) {
      // Retry only while the field still holds the expected value.
      if (e_2.get(future) != expected) {
        return false;
      }
    }
    return true;
  }
}
