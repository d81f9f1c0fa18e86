/*
 * Builds the binding by looking up each view by id, then wires it in onViewCreated: the title, the
 * close button, a CampaignsPagerAdapter over tabs, a TabLayoutMediator that names the tabs, and a
 * page change callback. Each time the fragment resumes, a delayed task sets isFirstTab to true and
 * moves the pager to tabIndex, so the starting tab is applied again after every return to the
 * screen. The callback added in onViewCreated is removed in onDestroy.
 */
package com.branotra.sm.ui.productdetail.detaillist

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ProductDetailListBinding
import app.product.detail.ProductPageChangeListener
import com.branotra.sm.data.model.response.product.ProductDetail
import com.branotra.sm.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.campaigns.CampaignsPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts a titled tab strip over a ViewPager2 whose pages come from tabs; a close button sits in
 * the toolbar. A screen the system re-creates has no tabs and shows no pages.
 */
@AndroidEntryPoint
class ProductDetailListFragment(
    val title: String? = null,
    val tabIndex: Int = 0,
    val tabs: List<ProductDetail> = emptyList()
) : Hilt_ProductDetailListFragment<ProductDetailListBinding>(R.layout.fragment_product_detail_list) {
    /**
     * Starts true only when tabIndex is 0, so tabIndex 2 gives false; onResume sets it back to
     * true right before each jump to tabIndex.
     */
    var isFirstTab = tabIndex == 0

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: CampaignsPagerAdapter

    /**
     * One callback per fragment instance, built with this fragment; the same object is registered
     * in onViewCreated and unregistered in onDestroy.
     */
    val pageChangeCallback: ProductPageChangeListener = ProductPageChangeListener(this)

    // Views that the binding does not keep are only checked for presence.
    override fun inflateBinding(view: View): ProductDetailListBinding {
        // id is reassigned before each lookup, so the exception names the view that was not found;
        // lookups stop at the first gap, so a layout without productDetailTabLayout throws with
        // that name and the pager is never checked.
        var id = R.id.backButton
        if (ViewBindings.findChildViewById<ImageButton>(view, id) != null) {
            id = R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<ImageButton>(view, id)
            if (closeButton != null) {
                id = R.id.productDetailTabConstraintLayout
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.productDetailTabLayout
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                    if (tabLayout != null) {
                        // The root is cast only after four lookups succeed; a root of another type
                        // throws ClassCastException instead of the missing-view error.
                        val root = view as CoordinatorLayout
                        id = R.id.tabbedProductDetailListViewPager
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                        if (viewPager != null) {
                            id = R.id.titleTextView
                            val titleTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (titleTextView != null) {
                                id = R.id.toolbar
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                    return ProductDetailListBinding(
                                        root,
                                        closeButton,
                                        tabLayout,
                                        viewPager,
                                        titleTextView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.tabbedProductDetailListViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs 100 ms after every resume, not just the first; ViewPager2 clamps the index to its
        // item count and does nothing while the adapter has no items.
        binding.tabbedProductDetailListViewPager.postDelayed({
            isFirstTab = true
            binding.tabbedProductDetailListViewPager.setCurrentItem(tabIndex)
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.text = title
        binding.closeButton.setOnClickListener {
            // Turns off user input on the pager, then closes the screen as a back press does.
            binding.tabbedProductDetailListViewPager.isUserInputEnabled = false
            navigateBack()
        }
        pagerAdapter = CampaignsPagerAdapter(this, tabs)
        binding.tabbedProductDetailListViewPager.apply {
            adapter = pagerAdapter
        }
        // attach needs the adapter set just above or it throws IllegalStateException; it then
        // keeps tabs and pages in step and calls the lambda once per position to fill in each tab.
        TabLayoutMediator(
            binding.productDetailTabLayout,
            binding.tabbedProductDetailListViewPager,
        ) { tab, position ->
            // Each tab is titled with its section's name; a section without a tag gets no title.
            tab.text = tabs[position].productDetailTag?.let { getString(it.value) }
        }.attach()
        binding.tabbedProductDetailListViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

}
