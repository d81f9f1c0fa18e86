package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.launch

internal class EventCollectionLauncher(private val owner: LifecycleOwner, private val homeFragment: HomeFragment) {
    fun start() {
        // Collection stops only when the owner's lifecycleScope is cancelled.
        owner.lifecycleScope.launch {
            AppEventBus.busFlow.collect {
                when (it) {
                    AppLauncherEvent -> homeFragment.startLocationService()
                    is BusOrderDetail -> {
                        val orderInfo = it.order
                        // The cache is written before the UI state, so both hold the same mapped
                        // order.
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
