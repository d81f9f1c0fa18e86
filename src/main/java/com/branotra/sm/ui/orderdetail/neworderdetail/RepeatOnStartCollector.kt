/*
 * Each time launchWhen reaches the given state, calls launchUserEventCollectorOnLifecycle with
 * collectEventOwner and the fragment; repeatOnLifecycle keeps the caller suspended until
 * launchWhen is destroyed.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnStartCollector(val launchWhen: LifecycleOwner, val state : Lifecycle.State, val collectEventOwner : LifecycleOwner, val fragment: OrderDetailFragment) {

    suspend operator fun invoke() {
        launchWhen.repeatOnLifecycle(state) {
                launchUserEventCollectorOnLifecycle(collectEventOwner, fragment)

        }

    }



}
