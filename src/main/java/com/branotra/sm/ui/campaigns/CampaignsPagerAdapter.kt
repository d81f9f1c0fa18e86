/*
 * Serves ViewPager2 pages for four different host screens from one adapter: each constructor
 * records a numeric kind and stores its page source in one untyped field. getItemCount and
 * createFragment both branch on that kind and cast the source back. Kinds 0 to 2 use a list of tab
 * or detail entries, and kind 3 uses the food favourites host itself. Inbox and lottery tabs map
 * each constant to a new fragment, product details map each section tag to a property fragment
 * built from the detail, and food favourites returns fragments the host already holds in its
 * pages.
 */
package com.branotra.sm.ui.campaigns

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.branotra.sm.data.model.response.product.ProductDetail
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment
import com.branotra.sm.ui.inbox.all.InboxAllFragment
import com.branotra.sm.ui.inbox.campaign.InboxCampaignsFragment
import com.branotra.sm.ui.lottery.active.ActiveLotteriesFragment
import com.branotra.sm.ui.lottery.home.ActiveTicketsTab
import com.branotra.sm.ui.lottery.home.LotteryHomeFragment
import com.branotra.sm.ui.lottery.home.LotteryTab
import com.branotra.sm.ui.lottery.home.WinnerTab
import com.branotra.sm.ui.lottery.winner.WinnerLotteriesFragment
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment
import com.branotra.sm.ui.productdetail.detaillist.properties.BaseProductDetailPropertyFragment
import com.branotra.sm.ui.productdetail.detaillist.properties.GeneralPropertyFragment
import com.branotra.sm.ui.productdetail.detaillist.properties.ProductDetailProductSafetyFragment
import com.branotra.sm.ui.productdetail.detaillist.properties.ProductDetailTableInfoFragment
import com.branotra.sm.ui.productdetail.detaillist.properties.ProductInstalmentInfoFragment
import com.branotra.sm.ui.productdetail.detaillist.properties.ProductPropertyWithImageFragment
import com.branotra.sm.ui.productdetail.detaillist.properties.ProductVideoFragment
import app.product.detail.ProductDetailSection

class CampaignsPagerAdapter : FragmentStateAdapter {

    /**
     * Which pager this adapter serves: 0 inbox tabs, 1 lottery tabs,
     * 2 product detail sections, 3 food favourites pages.
     */
    val adapterType: Int
    /**
     * Holds either a list whose element type depends on adapterType, or the
     * FoodFavouritesPagerFragment when adapterType is 3; every read casts it according to
     * adapterType.
     */
    val pagerData: Any

    constructor(fragment: InboxFragment, pagerData: List<CouponTypeHolder>) : super(fragment) {
        adapterType = 0
        this.pagerData = pagerData
    }

    constructor(fragment: LotteryHomeFragment, pagerData: List<LotteryTab>) : super(fragment) {
        adapterType = 1
        this.pagerData = pagerData
    }

    /**
     * The first argument becomes the page source, and the second is passed to FragmentStateAdapter
     * as the owning fragment; the two need not be the same instance.
     */
    constructor(fragment: FoodFavouritesPagerFragment, hostFragment: FoodFavouritesPagerFragment) : super(hostFragment) {
        adapterType = 3
        pagerData = fragment
    }

    constructor(fragment: ProductDetailListFragment, pagerData: List<ProductDetail>) : super(fragment) {
        adapterType = 2
        this.pagerData = pagerData
    }

    /**
     * Kinds 0 to 2 count list entries, and any other kind counts the host's pages, so an empty
     * list or empty pages gives a pager with no pages.
     */
    override fun getItemCount(): Int {
        return when (adapterType) {
            0 -> (pagerData as List<*>).size
            1 -> (pagerData as List<*>).size
            2 -> (pagerData as List<*>).size
            else -> (pagerData as FoodFavouritesPagerFragment).pages.size
        }
    }

    override fun createFragment(position: Int): Fragment {
        when (adapterType) {
            0 -> {
                // position indexes the same list whose size getItemCount reported; an element that
                // is not a CouponTypeHolder throws ClassCastException here.
                val tabFilter = (pagerData as List<*>)[position] as CouponTypeHolder
                return when (tabFilter) {
                    // Matches by equality against the two known filter constants; any other holder
                    // throws NoWhenBranchMatchedException, so a tab added to the list needs a
                    // branch here.
                    AllCampaignsFilter.ALL -> {
                        InboxAllFragment()
                            .apply {
                                arguments = Bundle().apply {
                                    putBoolean("ARG_FROM_SERVICE_SELECTION_FRAGMENT", false)
                                }
                            }
                    }

                    InboxCampaignsFilter.INBOX_CAMPAIGNS -> {
                        InboxCampaignsFragment()
                            .apply {
                                arguments = Bundle().apply {
                                    putBoolean("ARG_FROM_SERVICE_SELECTION_FRAGMENT", false)
                                }
                            }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // Only ACTIVE and WINNER are handled; any other LotteryTab in the list makes
                // createFragment throw.
                val tab = (pagerData as List<*>)[position] as LotteryTab
                return when (tab) {
                    ActiveTicketsTab.ACTIVE -> ActiveLotteriesFragment()
                    WinnerTab.WINNER -> WinnerLotteriesFragment()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val detail = (pagerData as List<*>)[position] as ProductDetail
                // Every branch of the when below assigns property, including the null and else
                // cases, so the return never reads an uninitialized lateinit.
                lateinit var property: BaseProductDetailPropertyFragment<*>
                when (detail.productDetailTag) {
                    // A null pesticideImageUrl passes null instead of a one-item list, so this
                    // section shows at most one image.
                    ProductDetailSection.PESTICIDE_ANALYSIS ->
                        property = ProductPropertyWithImageFragment(detail.pesticideImageUrl?.let { listOf(it) })

                    ProductDetailSection.PRODUCT_SAFETY ->
                        property = ProductDetailProductSafetyFragment(detail)

                    // NUTRITIONAL and WARNING share the table fragment and differ only in the
                    // section passed with the detail.
                    ProductDetailSection.NUTRITIONAL ->
                        property = ProductDetailTableInfoFragment(detail, ProductDetailSection.NUTRITIONAL)

                    ProductDetailSection.VIDEOS ->
                        property = ProductVideoFragment(detail.videoUrl)

                    ProductDetailSection.INSTALLMENT ->
                        property = ProductInstalmentInfoFragment(detail.body, detail.installmentDetail)

                    // PRODUCT_BOX and ENERGY_TAG reuse the image fragment with different URL lists
                    // from the detail.
                    ProductDetailSection.PRODUCT_BOX ->
                        property = ProductPropertyWithImageFragment(detail.legalImageUrls)

                    ProductDetailSection.ENERGY_TAG ->
                        property = ProductPropertyWithImageFragment(detail.energyImageUrls)

                    ProductDetailSection.WARNING ->
                        property = ProductDetailTableInfoFragment(detail, ProductDetailSection.WARNING)

                    // A detail without a tag also gets the general fragment.
                    null -> property = GeneralPropertyFragment(detail)

                    else -> property = GeneralPropertyFragment(detail)
                }
                return property
            }

            else -> {
                // Reached by any kind other than 0, 1 or 2; it returns the fragment stored as the
                // second element of the host's page pair at that index rather than creating a new
                // one.
                val fragment = pagerData as FoodFavouritesPagerFragment
                return fragment.pages[position].second
            }
        }
    }
}
