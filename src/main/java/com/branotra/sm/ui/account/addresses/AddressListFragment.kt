package com.branotra.sm.ui.account.addresses

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.branotra.sm.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.onCartCountChanged
import com.branotra.sm.util.ext.showOrHideProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.AddressListFragmentBinding
import navigation.AddressDestination

@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment<AddressListFragmentBinding>(R.layout.fragment_address_list) {

    private val viewModel by viewModels<DeliveryAddressViewModel>()
    /**
     * Scoped to the activity, so this screen sees the same cart count as the other screens that
     * use HomeViewModel.
     */
    private val homeViewModel by viewModels<HomeViewModel>(ownerProducer = { requireActivity() })

    // Binds the layout's views and fails on the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // missingId always holds the id currently being looked up, so the exception below names
        // the first view that is absent.
        var missingId = R.id.addressTabLayout
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, missingId)
        if (tabLayout != null) {
            // The layout root must be a ConstraintLayout; any other root type fails here with a
            // ClassCastException.
            val root = view as ConstraintLayout
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, missingId)
            if (divider != null) {
                missingId = R.id.textViewAddressListTitle
                val title = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (title != null) {
                    missingId = R.id.viewPagerAddressList
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
                    if (pager != null) {
                        return AddressListFragmentBinding(root, tabLayout, divider, title, pager)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isInvoiceSelected && CompanyTypes.isOnlineMarket(getCompanyStore().company) && CompanyTypes.isElektronik(getCompanyStore().company) && CompanyTypes.isKurban(getCompanyStore().company)) {
            analyticsWorker.track(ScreenViewEvent.SaveAddressRegion)
        } else {
            // Tab 0 is delivery and tab 1 is invoice, matching the tab titles below. Any other
            // position, including -1 when no tab is selected, tracks nothing.
            when (binding.tabLayout.selectedTabPosition) {
                0 -> analyticsWorker.track(ScreenViewEvent.DeliveryAddresses)
                1 -> analyticsWorker.track(ScreenViewEvent.InvoiceAddresses)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.my_addresses)
        setToolbarSubtitle(null)

        viewModel.errorLiveData.observe(viewLifecycleOwner) { exception ->
            handleError(exception)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            activity?.showOrHideProgressDialog(isLoading)
        }

        homeViewModel.cartCount.observe(viewLifecycleOwner) {
            activity?.onCartCountChanged()
        }

        binding.viewPager.adapter = AddressPagerAdapter(this)
        // The tab titles depend on position, so they must follow the page order of
        // AddressPagerAdapter. Positions above 1 get an empty title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.delivery_addresses_tab)
                1 -> getString(R.string.invoice_addresses)
                else -> ""
            }
        }.attach()

        // The tab bar is hidden for Yemek and Lottery, and when an invoice address is being
        // chosen. In that last case the title text is shown instead.
        binding.tabLayout.visibility =
            if (CompanyTypes.isYemek(getCompanyStore().company) || CompanyTypes.isLottery(getCompanyStore().company) || viewModel.isInvoiceSelected) View.GONE else View.VISIBLE
        binding.textViewAddressListTitle.visibility = if (viewModel.isInvoiceSelected) View.VISIBLE else View.GONE

        // Lottery jumps to the invoice page even though its tab bar is hidden. If there is no tab
        // at index 1, nothing happens.
        if (CompanyTypes.isLottery(getCompanyStore().company)) {
            binding.tabLayout.getTabAt(1)?.select()
        }

        viewModel.navigateTo(AddressDestination.ADDRESS)
    }
}
