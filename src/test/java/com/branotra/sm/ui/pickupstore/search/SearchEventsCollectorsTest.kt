/*
 * Checks that the Google and Huawei pickup-store search collectors, started inside lifecycleScope,
 * leave exactly one subscriber on AppEventBus.busFlow after the screen's lifecycle has been
 * stopped and started again. The counting helper drives a LifecycleRegistry through a fixed series
 * of states, idling the main looper after each one. It then measures the change in busFlow's
 * subscriptionCount and destroys the owner.
 */
package com.branotra.sm.ui.pickupstore.search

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
class SearchEventsCollectorsTest {

    /** Bus collectors added by run() once the owner is started, stopped and started again twice. */
    private fun collectorsAfterReturns(run: suspend (LifecycleOwner) -> Unit): Int {
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        // busFlow belongs to a shared object and may already have subscribers, so only the
        // difference from this baseline is counted.
        val before = AppEventBus.busFlow.subscriptionCount.value
        // The owner starts at CREATED, below the STARTED state the collectors are given, so
        // nothing should collect until the first transition.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        owner.lifecycleScope.launch { run(owner) }
        // it + it + it.take(1) yields STARTED, CREATED, STARTED, CREATED, STARTED, so the count is
        // taken while the owner is started.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.CREATED).let { it + it + it.take(1) }) {
            owner.lifecycle.currentState = state
            // Lets the coroutine work triggered by each transition run before the next state is
            // set.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val added = AppEventBus.busFlow.subscriptionCount.value - before
        // DESTROYED cancels lifecycleScope, which ends the collectors so they do not add to the
        // counts of later tests.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        return added
    }

    @Test
    fun theGoogleSearchKeepsOneBusCollectorAfterTheScreenReturns() {
        // A result of 1 means returning to STARTED twice did not leave extra collectors behind.
        assertEquals(1, collectorsAfterReturns {
            GoogleSearchLifecycleCoroutine(it, Lifecycle.State.STARTED, it, PickupStoreGoogleSearchPlaceFragment()).run()
        })
    }

    @Test
    fun theHuaweiSearchKeepsOneBusCollectorAfterTheScreenReturns() {
        assertEquals(1, collectorsAfterReturns {
            HuaweiSearchEventsCollector(it, Lifecycle.State.STARTED, it, PickupStoreHuaweiSearchPlaceFragment()).run()
        })
    }
}
