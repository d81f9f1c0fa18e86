/*
 * Shows any cached HD banner, then fetches star discount details and hands them to populateStores.
 */
package com.branotra.sm.ui.food.stardiscount

import kotlinx.coroutines.CoroutineScope

class LoadStarDiscountCoroutine(
    private val viewModel: StarDiscountViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bannerUrls = StarDiscountManager.bannerUrls
        // Without cached URLs the banner LiveData keeps its old value.
        if (bannerUrls != null) {
            viewModel.bannerHdUrlLiveData.value = bannerUrls.starDiscountHomeHd
        }

        val response = viewModel.getStarDiscountDetailUseCase.getStarDiscountDetail()
        viewModel.populateStores(response)
    }
}
