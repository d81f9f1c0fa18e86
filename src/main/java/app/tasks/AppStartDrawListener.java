/*
 * Counts draws for an app start trace: every draw pass of the observed view tree adds one to the
 * trace's t field.
 */
package app.tasks;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener
{
 public final AppStartTrace trace;

 public AppStartDrawListener(AppStartTrace trace){this.trace=trace;}

 public final void onDraw()
 {
  trace.t++;
 }
}
