/*
 * Verifies that FoodLaunchWhenStarted, run inside a lifecycle owner's scope, leaves exactly one
 * extra collector on AppEventBus.busFlow after the owner moves back and forth between CREATED and
 * STARTED several times.
 */
package com.branotra.sm.ui.food

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodLaunchWhenStartedTest {

    @Test
    fun aScreenStoppedAndStartedAgainKeepsOneBusCollector() {
        // A bare owner backed by LifecycleRegistry lets the test set states directly on the
        // Robolectric main thread.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        // busFlow is shared with the rest of the process, so the count is compared against its
        // value before this test rather than against zero.
        val before = AppEventBus.busFlow.subscriptionCount.value
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        owner.lifecycleScope.launch { FoodLaunchWhenStarted(owner, Lifecycle.State.STARTED, owner, FoodFragment()).run() }
        // The sequence is STARTED, CREATED, STARTED, CREATED, STARTED: three starts and two stops,
        // ending in the started state.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.CREATED).let { it + it + it.take(1) }) {
            owner.lifecycle.currentState = state
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(before + 1, AppEventBus.busFlow.subscriptionCount.value)
        // Destroying the owner cancels lifecycleScope, so the collector stops and does not stay
        // subscribed into later tests.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
    }
}
