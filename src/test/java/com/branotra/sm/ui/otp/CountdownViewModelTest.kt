/*
 * Tests CountdownViewModel.startResendCountdown(total, tryAgain) on controlled time. The
 * computation scheduler is replaced by a TestScheduler, and main-thread work runs at once on the
 * trampoline, so time moves only when the clock is advanced. timerState holds a running flag with
 * the formatted remaining time. resendEnabled turns true once the try-again delay has passed.
 * Calling startResendCountdown again replaces the earlier timers.
 */
package com.branotra.sm.ui.otp

import android.app.Application
import com.branotra.sm.data.time.TimeFormatter
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownViewModelTest {

    private val clock = TestScheduler()
    private val formatter = TimeFormatter(RuntimeEnvironment.getApplication())
    private val viewModel = CountdownViewModel(formatter)

    @Before
    fun controlTime() {
        // Rx time operators that default to the computation scheduler now tick only through
        // triggerActions or advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // The trampoline runs main-thread delivery on the calling thread, so LiveData values can
        // be read right after the clock moves.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Both plugin hooks are global, so they are reset to keep later tests on real schedulers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun codeTimerCountsDownAndResendOpensAfterTheTryAgainDelay() {
        viewModel.startResendCountdown(125, 30)
        // Runs the work due at time zero, which posts the first timer state.
        clock.triggerActions()
        assertEquals(true to formatter.formatAsMinute(125), viewModel.timerState.value)
        assertEquals(false, viewModel.resendEnabled.value)

        clock.advanceTimeBy(29, TimeUnit.SECONDS)
        assertEquals(false, viewModel.resendEnabled.value)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // Resend opens at exactly 30 seconds and not at 29.
        assertEquals(true, viewModel.resendEnabled.value)
        // 125 − 30 = 95 seconds remain.
        assertEquals(true to formatter.formatAsMinute(95), viewModel.timerState.value)

        clock.advanceTimeBy(95, TimeUnit.SECONDS)
        // After the remaining 95 seconds (125 in total), the timer reports not running with empty
        // text.
        assertEquals(false to "", viewModel.timerState.value)
    }

    @Test
    fun restartingStopsTheEarlierTimers() {
        viewModel.startResendCountdown(10, 10)
        clock.triggerActions()
        viewModel.startResendCountdown(100, 100)

        clock.advanceTimeBy(20, TimeUnit.SECONDS)

        assertEquals(false, viewModel.resendEnabled.value)
        // Left running, the 10/10 countdown would have enabled resend at 10 seconds. Instead
        // resend stays off and 100 − 20 = 80 seconds remain, which shows the first countdown was
        // stopped.
        assertEquals(true to formatter.formatAsMinute(80), viewModel.timerState.value)
    }
}
