/*
 * After a one-second delay, asks mapTypeStore for a pickup-store map fragment and pushes it only
 * when one is returned.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.map.MapFragmentType
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.showPickupStoreMapCoroutine() {
    delay(1000)
    mapTypeStore.newFragmentByMapType(MapFragmentType.PickupStoreMap(null))?.apply {
        fragmentBackStackManager.push(this, true)
    }
}
