/*
 * Forwards one order-list UI effect to the view model's eventChannel, suspending during emit.
 */
package com.branotra.sm.ui.account.orders.list

import orderlistcontract.OrderListUiEffect as OrderListEffect2

internal suspend inline fun UiEffectEmitter(viewModel: OrderListViewModel, uiEffect: OrderListEffect2) {
    viewModel.eventChannel.emit(uiEffect)
}
