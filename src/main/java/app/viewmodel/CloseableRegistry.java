package app.viewmodel;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;

public final class CloseableRegistry {
  public final HashSet<RetainedLifecycle.OnClearedListener> closeables = new HashSet<>();

  /**
   * Runs on the main thread only (any other thread ends in an exception) and tells each registered
   * listener that the retained scope is cleared.
   */
  public final void checkCleared() {
    ThreadUtil.ensureMainThread();
    for (RetainedLifecycle.OnClearedListener closeable : closeables) {
      closeable.onCleared();
    }
  }

}
