/*
 * Fetches the lottery detail for id from the repository and publishes it into the view model's
 * detailLiveData.
 */
package com.branotra.sm.ui.lottery.active.detail

class LotteryDetailLoader(private val viewModel: ActiveLotteryDetailViewModel, private val id: Long) {

  suspend fun load() {
    viewModel.detailLiveData.value = viewModel.repository.getLotteryDetail(id)
  }
}
