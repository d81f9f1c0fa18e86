/*
 * Counts down and forwards each tick and the finish to StarDiscountManager's coroutine scope as
 * launched coroutines. Both callbacks only launch work, so the timer thread itself does no more
 * than format the remaining time.
 */
package com.branotra.sm.ui.checkout.payment.otp;

import android.os.CountDownTimer;

import com.branotra.sm.ui.food.stardiscount.StarDiscountManager;
import com.branotra.sm.ui.food.stardiscount.TimeUpdateCoroutine;
import com.branotra.sm.ui.food.stardiscount.TimerFinishedCoroutine;

import java.util.List;


import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OtpCountDownTimer extends CountDownTimer {
   // Mode 0 does nothing; any other mode drives the star discount countdown
   public final int mode;

   public OtpCountDownTimer(long j, long j2, int i) {
      super(j, j2);
      this.mode = i;
   }

   @Override // android.os.CountDownTimer
   public final void onFinish() {
      switch (this.mode) {
         case 0:
            break;
         default:
            // Launches without waiting, so onFinish returns before the finish handling runs in the
            // manager's scope.
            BuildersKt.launch(StarDiscountManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerFinishedCoroutine());
            break;
      }
   }

   @Override // android.os.CountDownTimer
   public final void onTick(long j) {
      switch (this.mode) {
         case 0:
            break;
         default:
            // The remaining milliseconds are formatted with the manager's shared time format, and
            // the text is split on ':' into at least two parts. For example, "04:59" gives "04"
            // and "59". A format with no colon yields one part, and parts.get(1) then throws
            // IndexOutOfBoundsException.
            String format = StarDiscountManager.timeFormat.format(Long.valueOf(j));
            List<String> parts = StringsKt.split(format, new String[]{":"}, false, 0);
            BuildersKt.launch(StarDiscountManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeUpdateCoroutine(parts.get(0), parts.get(1)));
            break;
      }
   }

   private final void clearTimerState() {
   }

   private final void onTimerUpdate(long j) {
   }
}
