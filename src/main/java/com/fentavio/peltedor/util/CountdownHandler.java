/*
 * Drives a `CountdownTimer` through this handler's message queue. Each message reads the timer's
 * state while holding the timer's monitor. It then either calls `onFinish`, waits out a final
 * partial interval, or calls `onTick` and reposts itself one interval later. A paused timer stops
 * the chain, and the regular tick is not reposted once the timer is cancelled.
 */
package com.fentavio.peltedor.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CountdownHandler extends Handler {
    public final CountdownTimer timer;

    public CountdownHandler(@NonNull CountdownTimer timer, @Nullable Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

        long delayMillis;
        // Any code that also synchronizes on the timer cannot change its paused, cancelled or
        // end-time state partway through this step.
        synchronized(timer) {
            // Returning here posts nothing, so no more messages arrive until something sends a new
            // one.
            if(timer.getPaused()) return;
            final long millisLeft = timer.getEndTimeMillis() - SystemClock.elapsedRealtime();

            // Once the end time has passed, `onFinish` runs and no further message is posted.
            if (millisLeft <= 0) {
                kotlin.jvm.functions.Function0 onFinish = timer.getOnFinish();
                if (onFinish != null) {
                    onFinish.invoke();
                }
            } else if (millisLeft < timer.getIntervalMillis()) {
                // With less than one interval left, no tick is reported. The delay equals the
                // remainder, so the next message arrives at the end time and takes the finish
                // branch.
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                kotlin.jvm.functions.Function1 onTick = timer.getOnTick();
                if (onTick != null) {
                    // `onTick` receives elapsed time. For example, a duration of 10000 with 7000
                    // left passes 3000.
                    onTick.invoke(
                            timer.getDurationMillis() - millisLeft
                    );
                }

                // take into account user's onTick taking time to execute
                delayMillis = lastTickStart - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                do {
                    // Example: with an interval of 1000 and an `onTick` that took 2500,
                    // `delayMillis` starts at -2500. The loop adds 1000 three times, giving 500,
                    // so the next tick lands on the interval grid.
                    delayMillis += timer.getIntervalMillis();
                } while (delayMillis < 0);

                if (!timer.getCancelled()) {
                    sendMessageDelayed(obtainMessage(1), delayMillis);
                }
            }
        }
    }
}
