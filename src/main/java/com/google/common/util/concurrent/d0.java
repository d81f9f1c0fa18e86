/*
 * Runs one of many unrelated jobs, chosen by the integer a given to a constructor; b and c_3 hold
 * that job's inputs as untyped objects that each branch casts to its own types. The branches cover
 * future callbacks, two serial executor drain loops, a coupon text animation, alert display,
 * callable completion, stream subscription, a batched coroutine task runner, task listener
 * delivery, queue insertion, PDF part caching, error logging and image progress updates. The
 * constructor used must match the branch: c_3 and b must have the types that branch expects, or
 * the casts throw ClassCastException. In the drain branches b also holds the runnable in progress,
 * which toString reports.
 */
package com.google.common.util.concurrent;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.pickupstore.CouponDetail;
import com.branotra.sm.data.model.response.pickupstore.StoreCard;
import com.branotra.sm.ui.home.activity.HomeMapListener;
import com.branotra.sm.ui.pickupstore.stores.DelayedTextSwap;
import com.branotra.sm.ui.pickupstore.stores.PickupStoreAdapter;
import com.branotra.sm.ui.gartaro.search.GarantiPayBinding;
import com.tapadoo.alerter.Alert;

import completer.ResultFuture;
import datasource.ImageDataSource;
import dispatch.LimitedTaskRunner;
import app.util4.ReceiveHelper;
import futureutil.FutureValues;
import hierarchy.ImageHierarchy;
import imagecontroller.ImageController;
import imagecontroller.ProgressSubscriber;
import kotlin.Pair;
import layers.LayeredDrawable;
import objectutil.ObjectStrings;
import pdfcache.PartCache;
import pdfpart.RenderedPart;
import pdfrender.PDFViewHolder;
import serialexec.SerialTaskExecutor;
import streams.StreamBase;
import taskimpl.CompletedTask;
import taskimpl.ListenerEntry;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResultSink;
import tostring.ToStringBuilder;
import workqueue.WorkItem;
import workqueue.WorkQueueHolder;

import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Level;

import kotlinx.coroutines.a1_2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A {@link Runnable} that performs one of several tasks, selected by {@code a}.
 */
public final class d0 implements Runnable {

  public d0(int index, Object out, boolean done, Object cb) {
    a = index;
    c_3 = out;
    b = cb;
  }

  /**
   * Leaves b null for the drain loops, which fill it with each polled task; run casts c_3 to p0_2
   * for branch 1 and to SerialTaskExecutor for branch 13, so e must be of that type.
   */
  public d0(Executor e, int i) {
    this.a = i;
    c_3 = e;
  }

  public d0(int i, Object it, Object lastVal) {
    this.a = i;
    this.b = it;
    this.c_3 = lastVal;
  }

  /**
   * Selects the branch in run, d and toString, and is fixed at construction.
   */
  public final int a;
  /**
   * Mutable input: the drain loops store each polled task here and reset it to null after running
   * it, and branch 7 replaces it with the next task.
   */
  public Object b;
  /**
   * The target of the chosen branch, cast to a different type in each branch.
   */
  public final Object c_3;

  /**
   * The listener is read and invoked while the entry's lock is held, and a null listener means
   * nothing is delivered.
   */
  private void a() {
    synchronized (((ListenerEntry) c_3).lock) {
      SuccessListener listener = (SuccessListener) ((ListenerEntry) c_3).listener;
      if (listener != null) {
        listener.onSuccess(((CompletedTask) b).getResult());
      }
    }
  }

  /**
   * If the drain loop throws an Error, the executor state is reset to 1 under the queue lock
   * before the Error is rethrown, so it is not left at 4, the value the loop sets while running.
   */
  private void b() {
    try {
      d();
    } catch (Error e) {
      synchronized (((SerialTaskExecutor) c_3).queue) {
        ((SerialTaskExecutor) c_3).state = 1;
      }
      throw e;
    }
  }

  private void c() {
    final PDFView pdfView = ((PDFViewHolder) c_3).pdfView;
    final RenderedPart part = (RenderedPart) b;
    // The first rendered part moves the view from state 2 to state 3
    if (pdfView.F == 2) {
      pdfView.F = 3;
    }

    PartCache cache = pdfView.d;
    // Thumbnails go into a list capped at 8 entries, other parts into the priority queue
    if (part.thumbnail) {
      ArrayList thumbnails = (ArrayList) cache.thumbnails;
      synchronized (thumbnails) {
        // Removes the oldest thumbnails from the front and recycles their bitmaps until fewer than
        // 8 remain, so the add below keeps the list at 8 or fewer; with 8 cached, one is removed,
        // leaving 7.
        while (thumbnails.size() >= 8) {
          ((RenderedPart) thumbnails.remove(0)).bitmap.recycle();
        }
        boolean isInCache = false;
        // An equal part already in the list is kept, and the incoming part's bitmap is recycled
        // instead of being added.
        for (Object cachedPiece : thumbnails) {
          if (((RenderedPart) cachedPiece).equals(part)) {
            isInCache = true;
            part.bitmap.recycle();
            break;
          }
        }
        if (!isInCache) {
          thumbnails.add(part);
        }
      }
    } else {
      synchronized (cache.queueLock) {
        // Trimming and offering happen under one hold of queueLock, so other users of that lock
        // see them as a single step.
        cache.trimQueue();
        ((PriorityQueue) cache.partQueue).offer(part);
      }
    }

    // Requests a redraw so the newly cached part is drawn.
    pdfView.invalidate();
  }

  /**
   * Drains the executor's queue on the current thread, one task at a time; case 1 works on a p0_2
   * and the default case on a SerialTaskExecutor, with the same steps.
   */
  public void d() {
    switch (a) {
      case 1: {
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
          while (true) {
            synchronized (((p0_2) c_3).b) {
              // The running state 4 is claimed only on the first pass; if it is already 4, another
              // worker is draining and this one exits without touching the queue, and the run
              // counter rises once per takeover.
              if (!hasSetRunning) {
                if (((p0_2) c_3).c == 4) {
                  break;
                }

                ((p0_2) c_3).d++;
                ((p0_2) c_3).c = 4;
                hasSetRunning = true;
              }

              // The poll and the change to state 1 on an empty queue happen under the same lock
              // that guards the state, so other holders of that lock see them as one step.
              b = ((p0_2) c_3).b.poll();
              if (b == null) {
                ((p0_2) c_3).c = 1;
                break;
              }
            }

            // Remember whether this thread has been interrupted during the task
            // so that it can be re-interrupted before the method returns.
            interruptedDuringTask |= Thread.interrupted();

            try {
              ((Runnable) b).run();
            } catch (Exception e) {
              p0_2.f.a()
                  .log(Level.SEVERE, "Exception while executing runnable " + b, e);
            } finally {
              // Clearing b after each task lets toString report the executor state instead of a
              // finished task.
              b = null;
            }
          }
        } finally {
          if (interruptedDuringTask) {
            // Ensure Thread's interrupt status is set before returning.
            Thread.currentThread().interrupt();
          }
        }

        break;
      }
      default: {
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
          while (true) {
            synchronized (((SerialTaskExecutor) c_3).queue) {
              if (!hasSetRunning) {
                if (((SerialTaskExecutor) c_3).state == 4) {
                  break;
                }

                ((SerialTaskExecutor) c_3).runCount++;
                ((SerialTaskExecutor) c_3).state = 4;
                hasSetRunning = true;
              }

              b = ((SerialTaskExecutor) c_3).queue.poll();
              if (b == null) {
                ((SerialTaskExecutor) c_3).state = 1;
                break;
              }
            }

            // Remember whether this thread has been interrupted during the task
            // so that it can be re-interrupted before the method returns.
            interruptedDuringTask |= Thread.interrupted();

            try {
              ((Runnable) b).run();
            } catch (RuntimeException e) {
              SerialTaskExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + b, e);
            } finally {
              b = null;
            }
          }
        } finally {
          if (interruptedDuringTask) {
            // Ensure Thread's interrupt status is set before returning.
            Thread.currentThread().interrupt();
          }
        }
      }
    }
  }

  @Override
  public final void run() {
    switch (a) {
      // Delivers a finished future's outcome to the c0 callback held in c_3.
      case 0: {
        c0 callback = (c0) this.c_3;
        Future future = (Future) b;
        if (future instanceof q) {
          // For q futures a failure read this way goes straight to onFailure and getDone is not
          // called.
          Throwable failure = ((q) future).tryInternalFastPathGetFailure();
          if (failure != null) {
            callback.onFailure(failure);
            return;
          }
        }
        Object value;
        try {
          value = FutureValues.getDone(future);
        } catch (ExecutionException e) {
          callback.onFailure(e.getCause());
          return;
        } catch (Throwable t) {
          callback.onFailure(t);
          return;
        }
        // onSuccess sits outside the try, so an exception it throws propagates instead of reaching
        // onFailure.
        callback.onSuccess(value);
        return;
      }
      case 1:
        try {
          d();
        } catch (Error e) {
          // An Error from the drain loop resets the p0_2 state to 1 under its queue lock before it
          // is rethrown, so the executor is not left at 4.
          synchronized (((p0_2) c_3).b) {
            ((p0_2) c_3).c = 1; // IDLE
          }
          throw e;
        }
        break;
      case 2: {
        int i;
        // The next coupon index wraps around the list: index 2 of 3 coupons gives (2 + 1) % 3 = 0;
        // a coupon count of 0 makes % throw ArithmeticException, so at least one coupon is
        // required.
        i = (((PickupStoreAdapter) b).couponIndex + 1) % ((StoreCard) c_3).getPickPointCoupons().size();
        Pair viewPair = ((PickupStoreAdapter) b).couponViews;
        // Nothing animates when no view pair is bound.
        if (viewPair != null) {
          MaterialTextView last = (MaterialTextView) viewPair.getFirst();
          MaterialTextView nort = (MaterialTextView) viewPair.getSecond();
          float nortaloFloat = (float) last.getHeight();
          MaterialTextView nextaTextView = nort;
          // The incoming view starts one view height below and slides up to 0, while the outgoing
          // view slides up by the same height and fades out, both over 800 ms.
          nextaTextView.setTranslationY(nortaloFloat);
          nextaTextView.setText(((CouponDetail) ((StoreCard) c_3).getPickPointCoupons().get(i)).getUserDescription());
          nextaTextView.setAlpha(1);
          nextaTextView.setVisibility(View.VISIBLE);
          MaterialTextView lastView = last;
          MaterialTextView nextView = nort;
          lastView.animate().translationY(-nortaloFloat).alpha(0).setDuration(800).withEndAction(() -> lastView.setVisibility(View.INVISIBLE)).start();

          long durationM = 800;
          // DelayedTextSwap runs when the incoming animation ends and gets both views, the
          // adapter, the new index and this runnable.
          nextView.animate().translationY(0).alpha(1).setDuration(durationM).withEndAction(new DelayedTextSwap(lastView, nextView, (PickupStoreAdapter) b, i, this)).start();
        }
        break;
      }
      case 3:
        ((ViewGroup) b).addView((Alert) ((com.tapadoo.alerter.f) c_3).b);
        break;
      case 4: {
        GarantiPayBinding binding = (GarantiPayBinding) b;
        ResultFuture resultFuture = (ResultFuture) binding.resultFuture;
        try {
          // false from set is turned into an IllegalStateException, which the catch of Exception
          // below then passes to setException on the binding.
          if (!resultFuture.set(((Callable) c_3).call())) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
          }
        } catch (CancellationException e) {
          // A CancellationException from the callable cancels the future instead, and a failure to
          // cancel is only logged.
          if (!resultFuture.cancelTask()) {
            HomeMapListener.logError("Cannot cancel a completed task.");
          }
        } catch (Exception e) {
          binding.setException(e);
        }
        break;
      }
      case 5:
        ((StreamBase) ((io.reactivex.rxjava3.internal.operators.observable.m) c_3).a).subscribe(
            (io.reactivex.rxjava3.internal.operators.observable.l_2) b);
        break;
      case 6:
        ((kotlinx.coroutines.k) c_3).n((a1_2) b);
        break;
      case 7:
        try {
          // x counts the tasks run in this batch: the first 16 run inline without asking
          // shouldDispatch, and after that each pass asks it; once it returns true, this runnable
          // is handed to dispatch and the batch ends.
          int x = 0;
          do {
            try {
              final Runnable task = (Runnable) b;
              task.run();
            } catch (Throwable e) {
              // Each task's Throwable goes to the coroutine exception handler, so one failing task
              // does not stop the batch.
              CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
            }
            Runnable next = ((LimitedTaskRunner) c_3).obtainNextTask();
            if (next == null) {
              // No task is left, so the batch ends here without being dispatched again.
              return;
            }
            b = next;
            // From the 16th task on, hand the work back to the dispatcher once it allows it
          } while (++x < 16 || !ReceiveHelper.shouldDispatch(((LimitedTaskRunner) c_3).dispatcher, (LimitedTaskRunner) c_3));
          ReceiveHelper.dispatch(((LimitedTaskRunner) c_3).dispatcher, (LimitedTaskRunner) c_3, this);
        } catch (Throwable e) {
          LimitedTaskRunner runner = (LimitedTaskRunner) c_3;
          synchronized (runner.workerLock) {
            LimitedTaskRunner.runningWorkers.decrementAndGet(runner);
          }
          throw e;
        }
        break;
      case 8:
        // As in a(), the listener is read and called under the entry lock; this branch passes the
        // task itself and branch 9 passes its exception.
        synchronized (((ListenerEntry) c_3).lock) {
          CompleteListener listener = (CompleteListener) ((ListenerEntry) c_3).listener;
          if (listener != null) {
            listener.onComplete((CompletedTask) b);
          }
        }
        break;
      case 9:
        synchronized (((ListenerEntry) c_3).lock) {
          FailureListener listener = (FailureListener) ((ListenerEntry) c_3).listener;
          if (listener != null) {
            listener.onFailure(((CompletedTask) b).getException());
          }
        }
        break;
      case 10:
        a();
        break;
      case 11: {
        // Runs the callable and reports its value, or any Exception it throws, to the sink in b.
        TaskResultSink listener = (TaskResultSink) b;
        try {
          listener.setResult(((Callable<Void>) c_3).call());
        } catch (Exception e) {
          listener.setException(e);
        }
        break;
      }
      case 12:
        try {
          ((WorkQueueHolder) c_3).queue.put((WorkItem) b);
        } catch (InterruptedException e) {
          // Sets the interrupt status again, since throwing InterruptedException clears it.
          Thread.currentThread().interrupt();
        }
        break;
      case 13:
        b();
        break;
      case 14:
        c();
        break;
      case 15: {
        final PageRenderingException exception = (PageRenderingException) b;
        // Logs the rendering failure with the value from exception.a() and the exception's cause.
        Log.e("PDFView", "Cannot open page " + exception.a(), exception.getCause());
        break;
      }
      default: {
        // Updates the progress of an image request; data from a source the controller no longer
        // expects is closed and ignored.
        ProgressSubscriber imageRequestInfo = (ProgressSubscriber) b;
        ImageDataSource dataSource = (ImageDataSource) c_3;
        boolean isFinished = dataSource.isFinished();
        float progress = dataSource.getProgress();
        ImageController controller = imageRequestInfo.controller;

        if (!controller.isExpectedDataSource(imageRequestInfo.requestId, dataSource)) {
          controller.logMessage("ignore_old_datasource @ onProgress", null);
          dataSource.close();
          return;
        }
        if (!isFinished) {
          ImageHierarchy imageHierarchy = controller.hierarchy;
          LayeredDrawable drawable = imageHierarchy.layerDrawable;
          // Progress is set only when layer 3 exists, and batchDepth is raised before setProgress
          // with endBatch called after it.
          if (drawable.getLayer(3) != null) {
            drawable.batchDepth++;
            imageHierarchy.setProgress(progress);
            drawable.endBatch();
          }
        }
      }
    }
  }


  @Override
  public String toString() {
    switch (a) {
      case 0: {
        // Lists the callback as an unnamed value
        ToStringBuilder helper = ObjectStrings.toStringHelper(this);
        c0 callback = (c0) c_3;
        // The new holder is appended to the helper's chain: the current last holder's d_2 points
        // to it, and it becomes lastHolder with the callback as its value.
        io.ktor.client.plugins.api.c holder = new io.ktor.client.plugins.api.c(8, false);
        ((io.ktor.client.plugins.api.c) helper.lastHolder).d_2 = holder;
        helper.lastHolder = holder;
        holder.c_3 = callback;
        return helper.toString();
      }
      case 1: {
        // While a task runs, b holds it and is reported; otherwise the state number maps to a
        // name: 1 IDLE, 2 QUEUED, 3 QUEUING, 4 RUNNING, and any other value prints null.
        final Runnable currentlyRunning = (Runnable) b;
        String state;
        if (currentlyRunning != null) {
          state = "SequentialExecutorWorker" + "{" + "running=" + currentlyRunning + "}";
        } else {
          switch (((p0_2) c_3).c) {
            case 3:
              state = "QUEUING";
              break;
            case 1:
              state = "IDLE";
              break;
            case 4:
              state = "RUNNING";
              break;
            case 2:
              state = "QUEUED";
              break;
            default:
              state = "null";
              break;
          }
          state = "SequentialExecutorWorker" + "{" + "state=" + state + "}";
        }
        return state;
      }
      case 13: {
        // Same mapping as branch 1, read from the SerialTaskExecutor's state.
        final Runnable currentlyRunning = (Runnable) b;
        String state;
        if (currentlyRunning != null) {
          state = "SequentialExecutorWorker" + "{" + "running=" + currentlyRunning + "}";
        } else {
          switch (((SerialTaskExecutor) c_3).state) {
            case 3:
              state = "QUEUING";
              break;
            case 1:
              state = "IDLE";
              break;
            case 4:
              state = "RUNNING";
              break;
            case 2:
              state = "QUEUED";
              break;
            default:
              state = "null";
              break;
          }
          state = "SequentialExecutorWorker" + "{" + "state=" + state + "}";
        }
        return state;
      }
      default:
        // Other branches fall back to Object.toString.
        return super.toString();
    }
  }

}
