/*
 * Suspends until the use case returns, then publishes its winner items.
 */
package com.branotra.sm.ui.lottery.result

suspend fun LotteryResultViewModel.loadWinners() {
    mutableWinnerItems.value = generalWinnerItemsUseCase.execute()
}
