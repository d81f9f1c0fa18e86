/*
 * Hosts the address screen: a tab bar linked to a pager whose pages come from AddressPagerAdapter,
 * with one tab titled for delivery addresses and one for invoice addresses. The fragment's
 * isInvoiceSelected flag and the company checks decide whether the tab bar or the title shows,
 * which tab starts selected, and which screen event onResume reports. Errors and loading from the
 * view model become alerts and the activity's progress dialog. Cart counts from the
 * activity-scoped home model are passed on to HomeActivity.
 */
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
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.showOrHideProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.AddressListFragmentBinding

@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment<AddressListFragmentBinding>(R.layout.fragment_address_list) {

    /**
     * Scoped to this fragment; its isInvoiceSelected flag drives the tab bar, the title and the
     * analytics choice below.
     */
    private val viewModel by viewModels<AddressFormViewModel>()
    /**
     * Scoped to the activity, so this is the same instance the activity and its other fragments
     * get.
     */
    private val homeViewModel by viewModels<HomeViewModel2>(ownerProducer = { requireActivity() })

    // Binds the layout's views and fails on the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // missingId always holds the ID being looked up, so the exception names the first missing
        // view; if the divider is absent, the message names R.id.divider.
        var missingId = R.id.addressTabLayout
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, missingId)
        if (tabLayout != null) {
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
        // With invoice selection and any of the three company checks true, only the region event
        // is sent. Otherwise tab 0 sends the delivery event and tab 1 the invoice event, while any
        // other position, such as -1 with no tab selected, sends nothing.
        if (viewModel.isInvoiceSelected && (CompanyTypes.isSanalMarket(companyStore.company) || CompanyTypes.isElektronik(companyStore.company) || CompanyTypes.isKurban(companyStore.company))) {
            analyticsWorker.track(ScreenViewEvent.SaveAddressRegion)
        } else {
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

        // A null activity, once the fragment is detached, skips the dialog update.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            activity?.showOrHideProgressDialog(isLoading)
        }

        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        homeViewModel.cartCount.observe(viewLifecycleOwner) {
            // The home shell redraws its cart badge from the new cart.
            (activity as? HomeActivity)?.onCartInfo(it)
        }

        // The adapter has to be set before attach(), because TabLayoutMediator throws if the
        // ViewPager2 has no adapter yet.
        binding.viewPager.adapter = AddressPagerAdapter(this)
        // Positions past 1 get an empty tab title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.my_delivery_addresses)
                1 -> getString(R.string.invoice_addresses)
                else -> ""
            }
        }.attach()

        // In invoice-selected mode the tab bar hides and the title shows. Otherwise the title
        // hides, and the tab bar also hides when either of the two company checks is true.
        binding.tabLayout.visibility =
            if (CompanyTypes.isYemek(companyStore.company) || CompanyTypes.isLottery(companyStore.company) || viewModel.isInvoiceSelected) View.GONE else View.VISIBLE
        binding.textViewAddressListTitle.visibility = if (viewModel.isInvoiceSelected) View.VISIBLE else View.GONE

        // This runs after attach() so the tab exists; getTabAt returns null for a missing tab, and
        // ?. skips the select.
        if (CompanyTypes.isLottery(companyStore.company)) {
            binding.tabLayout.getTabAt(1)?.select()
        }

        // GUESS: the address destination call only reports this screen (navigateTo == screen view).
        viewModel.trackScreenView()
    }

    // An error ends loading for Yemek; other companies get an alert unless it is a shortfall.
    private fun handleError(exception: Throwable) {
        if (CompanyTypes.isYemek(companyStore.company)) {
            fragmentBackStackManager.setLoading(false)
        } else if (exception !is ShortFallException) {
            // Shortfall errors show no alert here.
            showAlert(requireContext().getErrorMessage(exception))
        }
    }
}
