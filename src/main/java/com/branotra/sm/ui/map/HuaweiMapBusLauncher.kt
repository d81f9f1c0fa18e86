/*
 * Starts a coroutine in the owner's lifecycleScope that collects app bus events for the
 * HuaweiMapFragment through a HuaweiMapBusCollector, and start returns without waiting for it.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

public class HuaweiMapBusLauncher constructor(
   private val owner: LifecycleOwner,
   private val fragment: HuaweiMapFragment
) {

    fun  start() {
        val bus = AppEventBus.busFlow
        val provrider = owner as LifecycleOwner
        // This coroutine is cancelled when the owner's lifecycle is destroyed, since
        // lifecycleScope is bound to that lifecycle.
        provrider.lifecycleScope.launch {
            val collector = HuaweiMapBusCollector(fragment)
            collector.collect()
        }
    }
}
