/*
 * Binds one CMS banner row: a banner pager adapter built from the CmsAdapter's fragment and
 * mapTypeStore, and an auto-scroll binder that joins it to the row's view pager and text view
 * under the fragment's view lifecycle.
 */
package com.branotra.sm.ui.cms

import androidx.recyclerview.widget.RecyclerView
import app.binding2.PagerTextBinding
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.banneradapter.BannerPagerAdapter

class BannerViewHolder(adapter: CmsAdapter, val binding: PagerTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val bannerAdapter: BannerPagerAdapter = BannerPagerAdapter(adapter.fragment, adapter.mapTypeStore, null, 4)
    val bannerController: BannerAutoScrollBinder = BannerAutoScrollBinder(
        adapter.fragment.viewLifecycleOwner,
        binding.viewPager,
        bannerAdapter,
        binding.textView,
        true,
    )
}
