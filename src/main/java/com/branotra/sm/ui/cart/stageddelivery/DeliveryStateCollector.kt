/*
 * Turns one DeliveryPriceTierInfo into a DeliveryTierItem on the stateFlow of StagedDeliveryState.
 * The subtype is chosen by the ordinal of the info's state. collect suspends, and for ordinal 2 it
 * can take two seconds.
 */
package com.branotra.sm.ui.cart.stageddelivery

import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo

import kotlinx.coroutines.delay

internal class DeliveryStateCollector(
    private val deliveryPriceTierInfo: DeliveryPriceTierInfo,
    private val stagedDeliveryState: StagedDeliveryState
) {

    suspend fun collect() {
        stagedDeliveryState.stateFlow.apply {

            // Branches on the position of the tier state within its enum
            when (deliveryPriceTierInfo.state.ordinal) {
                4 -> {
                    emit(EmptyState)
                }

                0 -> {
                    emit(FirstState(deliveryPriceTierInfo))
                }

                2 -> {
                    // If the flow already shows CompletedState, the new info is applied directly.
                    // This keeps the Last-then-Completed pause from replaying on every update.
                    if (value is CompletedState) {
                        emit(CompletedState(deliveryPriceTierInfo))
                    } else {
                        emit(LastState(deliveryPriceTierInfo))
                        // LastState is held for 2000 ms before being replaced. If the caller's
                        // coroutine is cancelled during this wait, LastState stays on the flow.
                        delay(2000)
                        emit(CompletedState(deliveryPriceTierInfo))
                    }
                }

                1 -> {
                    emit(MiddleState(deliveryPriceTierInfo))
                }

                else -> {
                    // Any ordinal other than 0, 1, 2 or 4, for example 3, lands here.
                    emit(CompletedState(deliveryPriceTierInfo))
                }
            }
        }
    }
}
