package com.google.common.util.concurrent;

public final class c extends Throwable {

  public final int a;

  public c(String message, int i) {
    super(message);
    this.a = i;
    // The superclass constructor ran fillInStackTrace() before the mode was set
    if (a != 0) {
      super.fillInStackTrace();
    }
  }

  // Mode 0 skips capturing the stack trace
  @Override
  public Throwable fillInStackTrace() {
    // Mode 0 returns without recording a trace, so these instances stay cheap to create.
    switch (a) {
      case 0:
        synchronized (this) {
          return this;
        }
      default:
        return super.fillInStackTrace();
    }
  }

}
