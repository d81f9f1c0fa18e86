/*
 * Leaves additional order mode in the repository, then emits openDetailEvent in that order.
 */
package com.branotra.sm.ui.home.activity

internal suspend fun HomeViewModel.exitAdditionalOrderModeCoroutine() {
    orderRepository.exitAdditionalOrderMode()
    openDetailEvent.emit()
}
