/*
 * Acts as one function object for several sources and picks its work from the runtime type of the
 * value passed to invoke. A ProductCampaign opens the details dialog. A CartInfo re-converts the
 * products of each row in the adapter's boundHolders. A Long refreshes one product in its matching
 * row. It reads and writes the fragment's cartInfo and adapter, so it can only run after
 * onViewCreated has set them.
 */
package com.branotra.sm.ui.cart.specialcampaigns

import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.ui.cart.specialcampaigns.detail.SpecialCampaignDetailsDialogFragment

// Handles the fragment's callbacks: campaign info clicks, cart updates,
// updated product ids and the details dialog's dismiss signal.
class CampaignCallbacks(
    val fragment: SpecialCampaignsDialogFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (p1) {
            is ProductCampaign -> {
                fragment.apply {
                    // The dialog gets its own callbacks bound to this same fragment, so its events
                    // arrive in this same when.
                    SpecialCampaignDetailsDialogFragment(CampaignCallbacks(this))
                        .apply {
                            productCampaign = p1
                            setTargetFragment(fragment, 0)
                            show(fragment.parentFragmentManager, "SpecialCampaignDetailsDialogFragment")
                        }
                }
            }
            is CartInfo -> {
                fragment.apply {
                    cartInfo = p1
                    // The adapter's copy is set so rows bound later convert with the new cart. The
                    // fragment's copy, set just above, is the one read below.
                    adapter.cartInfo = p1

                    // Only bound or attached rows are redrawn in place. Any other row picks up the
                    // new cartInfo when it is next bound.
                    adapter.boundHolders.forEach { viewHolder ->
                        if (viewHolder.imageRequest != null) {
                            viewHolder.campaign
                                ?.let { campaign ->
                                    val products = ProductConverter.convertToProductModels(
                                        storeProductInfoDisplays = campaign.storeProductInfos,
                                        cartInfo = cartInfo,
                                        listType = ProductListItemType.STANDARD,
                                    )
                                    viewHolder.imageRequest?.let {
                                        it.products = products
                                        it.notifyDataSetChanged()
                                    }
                                }
                        }
                    }
                }
            }
            is Long -> {
                val productId = p1
                // For example, an id found only in the third campaign gives listIndex 2. If
                // several campaigns list the id, only the first one is refreshed.
                val listIndex = fragment.adapter.let { adapter ->
                    adapter.campaigns.indexOfFirst {
                        it.storeProductInfos.any { product -> product.id == productId }
                    }
                }

                // An id that appears in no campaign is ignored.
                if (listIndex == -1) return

                fragment.adapter
                    .run {
                        // The row is matched by its adapter position. If that row is not in
                        // boundHolders, nothing is refreshed here, and it shows the change on its
                        // next bind.
                        this.boundHolders
                            .firstOrNull { it.bindingAdapterPosition == listIndex }
                            ?.imageRequest
                            ?.refreshProduct(productId)
                    }
            }
            else -> {
                // Any value not matched above, null included, ends up here and closes the screen.
                fragment.dismissSheet()
            }
        }
    }
}
