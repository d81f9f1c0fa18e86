package com.google.common.util.concurrent;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class f0_2 extends AbstractOwnableSynchronizer implements Runnable {

  public f0_2(s0_2 task) {
    this.task = task;
  }

  private final g0 task;

  /**
   * Records thread as the exclusive owner; passing null clears it.
   */
  public static void a(f0_2 owner, Thread thread) {
    owner.setExclusiveOwnerThread(thread);
  }

  // Does nothing; this object only records its owner thread and describes the task.
  @Override
  public final void run() {
  }

  @Override
  public final String toString() {
    return task.toString();
  }

}
