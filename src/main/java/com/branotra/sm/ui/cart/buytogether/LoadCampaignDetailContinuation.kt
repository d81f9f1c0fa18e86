package com.branotra.sm.ui.cart.buytogether

import com.branotra.sm.data.model.response.cart.CartCampaignSuggestionsDetail

/**
 * Continuation for loading BuyTogether campaign detail and pairing it with current cart info.
 */
internal class LoadCampaignDetailContinuation(
    private val viewModel: BuyTogetherViewModel,
    private val campaignId: String
) {
    /**
     * The campaign detail is fetched first; the cart is read only after it arrives, so the pair
     * shows current cart state.
     */
    suspend operator fun invoke() {
        val info: CartCampaignSuggestionsDetail = viewModel.cartRepository.getCartCampaignSuggestionsDetail(campaignId)
        viewModel.campaignDetailLiveData.setValue(viewModel.fetchCartInfo() to info)
    }
}
