/*
 * Collects app-wide bus events and hands each kind to the home fragment: it starts the location
 * service, stores and publishes order details, or moves input focus. Events of any other type are
 * ignored.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.coroutineScope

internal class EventCollectionLauncher(private val owner: LifecycleOwner, private val homeFragment: HomeFragment) {
    suspend fun start() {
        // Collection runs in the caller's coroutine, until that coroutine is cancelled.
        coroutineScope {
            AppEventBus.busFlow.collect {
                when (it) {
                    AppLauncherEvent -> homeFragment.startLocationService()
                    is BusOrderDetail -> {
                        val orderInfo = it.order
                        // The order is stored in the repository cache and also published to
                        // cartDetailData, so both hold the same value.
                        homeFragment.homeViewModel.orderRepository.setCartDetailCache(orderInfo)
                        homeFragment.homeViewModel.cartDetailData.value = orderInfo
                    }

                    is BusFocusRegister -> homeFragment.requestFocus()
                    is BusFocusUnregister -> homeFragment.clearFocusFromInputs()
                    else -> Unit
                }
            }
        }
    }
}
