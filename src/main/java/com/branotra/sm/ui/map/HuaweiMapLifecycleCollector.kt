package com.branotra.sm.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class HuaweiMapLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val owner: LifecycleOwner,
    private val fragment: HuaweiMapFragment
) {

    private var launched = false

    suspend fun collect() {
        // The block runs again each time lifecycleOwner reaches state. The launched coroutine
        // lives in owner's lifecycleScope, not in this block, so it is launched only once.
        lifecycleOwner.repeatOnLifecycle(this.state) {
            if (!launched) {
                launched = true
                val launcher = HuaweiMapBusLauncher(this@HuaweiMapLifecycleCollector.owner, this@HuaweiMapLifecycleCollector.fragment)
                launcher.start()
            }
        }
    }
}
