/*
 * Serves two unrelated roles, chosen by which constructor was used, and both share four loosely
 * typed fields. Built with a data source, it is an EmitterAction whose subscribe forwards flag,
 * card id and token to the delete-card routine. Built with a CartCallback and a
 * TaskCompletionSource, it is a TransportScheduleCallback that completes the task when scheduling
 * ends, optionally after a bounded wait. Calling the method that does not match the constructor
 * fails with a ClassCastException.
 */
package com.branotra.sm.data.masterpass.datasource;

import dispatch.ArgumentsCreator;
import dispatch.FreeOptionViewHolder;
import app.tasks.DispatchRunnable;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import cart.CartCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import reactive.EmitterAction;

public final class MasterpassTokenEmitter implements EmitterAction, TransportScheduleCallback {
    public final Object source;
    public final boolean flag;
    public final Object callbackArg;
    public final Object resultArg;

    /**
     * In this shape, flag chooses whether onSchedule waits on a helper thread before completing
     * the task.
     */
    public MasterpassTokenEmitter(CartCallback callback, TaskCompletionSource<ArgumentsCreator> onComplete, boolean waitForThread, ArgumentsCreator result) {
        this.source = callback;
        this.callbackArg = onComplete;
        this.flag = waitForThread;
        this.resultArg = result;
    }

    public MasterpassTokenEmitter(MasterpassRemoteDataSource remote, boolean enabled, String cardId, String token) {
        this.source = remote;
        this.flag = enabled;
        this.callbackArg = cardId;
        this.resultArg = token;
    }

    @Override
    public void onSchedule(Exception exception) {
        CartCallback callback = (CartCallback) this.source;
        TaskCompletionSource<ArgumentsCreator> onComplete = (TaskCompletionSource<ArgumentsCreator>) this.callbackArg;
        ArgumentsCreator result = (ArgumentsCreator) this.resultArg;
        // A null exception means scheduling succeeded. Otherwise the task fails with that
        // exception and no thread is started.
        if (exception == null) {
            if (this.flag) {
                boolean interrupted = false;
                CountDownLatch finished = new CountDownLatch(1);
                // The latch goes to the runnable, so the wait below can end early. If the latch is
                // never counted down, the wait simply times out.
                new Thread(new DispatchRunnable(5, callback, finished)).start();
                ExecutorService executor = FreeOptionViewHolder.executor;
                try {
                    // Wait up to two seconds in total, continuing after interrupts.
                    long remainingNanos = 2000000000L;
                    // The deadline is fixed once, so each wait after an interrupt uses only the
                    // time left. For example, after an interrupt at 0.5 s the next await gets
                    // about 1.5 s, and a negative remainder makes await return at once.
                    long deadline = System.nanoTime() + 2000000000L;
                    while (true) {
                        try {
                            finished.await(remainingNanos, TimeUnit.NANOSECONDS);
                            // The loop breaks on release or on timeout alike, because await's
                            // boolean is ignored. The result below is therefore set even if the
                            // thread never finished.
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                            remainingNanos = deadline - System.nanoTime();
                        }
                    }
                } finally {
                    if (interrupted) {
                        // Re-asserts the interrupt status swallowed in the loop, so code further
                        // up the thread still sees it.
                        Thread.currentThread().interrupt();
                    }

                }
            }

            // trySetResult and trySetException do nothing on an already completed task instead of
            // throwing, so a repeated callback is harmless.
            onComplete.trySetResult(result);
        } else {
            onComplete.trySetException(exception);
        }
    }

    @Override
    public void subscribe(io.reactivex.internal.operators.single.a_2 emitter) {
        MasterpassRemoteDataSource.subscribeDeleteCard((MasterpassRemoteDataSource)this.source, this.flag, (String)this.callbackArg, (String)this.resultArg, emitter);
    }
}
