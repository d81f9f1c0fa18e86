/*
 * Static, process-wide holder of star discount state: two state flows seeded with fixed initial
 * values, the running count-down timer, and flags and data shared between screens. startCountDown
 * keeps at most one timer unless forced, clear cancels it and drops the recorded items, and
 * refresh hands work to a coroutine on the Default dispatcher.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.os.CountDownTimer;

import com.branotra.sm.data.stardiscount.model.BannerUrls;
import com.branotra.sm.data.stardiscount.model.CountDownWidget;
import com.branotra.sm.ui.checkout.payment.otp.OtpCountDownTimer;
import com.branotra.sm.util.ext.CommonExt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StarDiscountManager {

    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    public static final MutableStateFlow<DetailedState> stateFlow = StateFlowKt.MutableStateFlow(CartViewModelAction.INSTANCE);

    public static final MutableStateFlow<TimedState> eventFlow = StateFlowKt.MutableStateFlow(InactiveTimeState.INSTANCE);

    public static CountDownWidget countDownWidget = null;

    public static CountDownTimer countDownTimer = null;

    public static BannerUrls bannerUrls = null;

    public static boolean isExpanded = false;

    public static final ArrayList items = new ArrayList();

    public static boolean isRefreshing = false;

    /** Cleared when the delivery location changes, so the star discount state is set up again. */
    public static boolean initialized = false;

    /**
     * Formats a millisecond count as minutes:seconds; the UTC zone keeps the local offset from
     * being added, so 90000 formats as 01:30, and an hour or more wraps because hours are not
     * printed.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    static {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Forgets the shown star discount after its time is over: the count-down stops and the
     * recorded items are dropped, so the next screen sets the state up again. (GUESS from callers.)
     */
    public static void clear() {
        // Copied to a local before the null check and cancel; the field is then reset so a later
        // startCountDown builds a new timer without needing force.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        countDownTimer = null;
        items.clear();
        initialized = false;
    }

    public static void refresh() {
        // Returns at once; the coroutine runs later on the Default dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelTimerCoroutine());
    }

    public static void startCountDown(Long action, boolean force) {
        CountDownTimer countDownTimer = StarDiscountManager.countDownTimer;
        // With a timer already present, a call without force changes nothing; with force the old
        // timer is cancelled and replaced.
        if (countDownTimer != null && !force) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The value is taken as seconds: 90 gives a 90000 ms timer ticking every 1000 ms; start()
        // returns the timer itself, which is what gets stored.
        StarDiscountManager.countDownTimer =
                new OtpCountDownTimer(CommonExt.orZeroLong(action) * 1000, 1000L, 1).start();
    }
}
