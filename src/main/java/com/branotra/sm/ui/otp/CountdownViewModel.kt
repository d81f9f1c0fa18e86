/*
 * Runs two one-second RxJava countdowns for an OTP screen and exposes them as LiveData. One shows
 * the code's remaining lifetime, and the other keeps resending disabled until its own time runs
 * out. Both subscriptions share one CompositeDisposable, which each start call and onCleared
 * dispose.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.time.TimeFormatter
import com.branotra.sm.util.ext.dispatchTo
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class CountdownViewModel(
    @JvmField val timeFormatter: TimeFormatter
) : ScreenViewViewModel() {

    @JvmField val timerState = MutableLiveData<Pair<Boolean, String>>()
    @JvmField val resendEnabled = MutableLiveData<Boolean>()

    /**
     * Replaced on each start because a disposed CompositeDisposable immediately disposes anything
     * added to it afterwards.
     */
    var disposables6: CompositeDisposable = CompositeDisposable()

    fun startResendCountdown(otpExpirationInSeconds: Int, tryAgainInSeconds: Int) {
        // Countdown for OTP expiration
        disposables6.dispose()
        disposables6 = CompositeDisposable()

        // Disposing the old timers above fires their doFinally actions, so the running state and
        // the disabled resend flag are set only after that.
        timerState.value = Pair(true, "")
        // With 3 seconds, interval emits 0 to 3 (take 4), the first at once, mapped to 3, 2, 1, 0;
        // completion then sets (false, "").
        io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(otpExpirationInSeconds + 1L)
            .map { otpExpirationInSeconds - it }
            .map { timeFormatter.formatAsMinute(it.toInt()) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { timerState.value = Pair(false, "") }
            .subscribe({ timerState.value = Pair(true, it) }, { })
            .dispatchTo(disposables6)

        resendEnabled.value = false
        // Countdown for enabling the resend button
        io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(tryAgainInSeconds + 1L)
            .map { tryAgainInSeconds - it }
            .map { timeFormatter.formatAsMinute(it.toInt()) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { resendEnabled.value = true }
            .subscribe { }
            .dispatchTo(disposables6)
    }

    override fun onCleared() {
        disposables6.dispose()
        super.onCleared()
    }
}
