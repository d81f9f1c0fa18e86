package app.viewmodel;

import android.os.Looper;

import com.airbnb.lottie.y;
import com.branotra.sm.ui.home.activity.HomeMapListener;

import app.event.parse.OsParser;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
  public final HashSet closeables = new HashSet<>();

  /**
   * Passes only on the main thread while closeables is empty; any other call ends in an exception.
   */
  public final void checkCleared() {
    // Cache the main thread on first use
    if(OsParser.mainThread == null) {
      OsParser.mainThread = Looper.getMainLooper().getThread();
    }

    if(Thread.currentThread() == OsParser.mainThread) {
      Iterator closeable = closeables.iterator();

      if (closeable.hasNext()) {
        throw y.b(closeable);
      }
    } else {
      HomeMapListener.throwIllegalState("Must be called on the Main thread.");
    }
  }

}
