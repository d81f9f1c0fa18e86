package com.branotra.sm.ui.account.addresses

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import com.google.android.material.button.MaterialButton
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.onCartCountChanged
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.InvoiceAddressListBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import text.StoreTextProvider

@AndroidEntryPoint
class InvoiceAddressListFragment :
    Hilt_InvoiceAddressListFragment<InvoiceAddressListBinding>(R.layout.fragment_invoice_address_list) {

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * This is a fragment-scoped instance, separate from the one held by the delivery list.
     */
    val viewModel by viewModels<DeliveryAddressViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>(ownerProducer = { requireActivity() })

    // Binds the layout's views and fails on the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        var missingId = R.id.buttonInvoiceAddressListAddNew
        val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (button != null) {
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, missingId)
            if (divider != null) {
                missingId = R.id.recyclerViewInvoiceAddresses
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (recyclerView != null) {
                    return InvoiceAddressListBinding(view as ConstraintLayout, button, divider, recyclerView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Initializes views and click events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only CasualLoginInvoiceAddressEvent triggers a refetch of the invoice addresses.
        lifecycleScope.launch {
            AppEventBus.busFlow.collect {
                if (it is CasualLoginInvoiceAddressEvent) {
                    viewModel.fetchInvoices()
                }
            }
        }

        // Lottery shows an explicit invoice title with no subtitle. Other companies keep the
        // default title.
        if(CompanyTypes.isLottery(getCompanyStore().company)) {
            setToolbarTitle(getString(R.string.invoice_addresses))
            setToolbarSubtitle(null)
        } else {
            setDefaultTitle()
        }

        viewModel.apply {
            // The list is resubmitted both when invoice addresses arrive and on a generic success
            // signal.
            invoiceAddressesLiveData.observe(viewLifecycleOwner) {
                submitList()
            }
            successLiveData.observe(viewLifecycleOwner) {
                submitList()
            }
            errorLiveData.observe(viewLifecycleOwner) {
                handleError(it)
            }
        }

        homeViewModel.cartCount.observe(viewLifecycleOwner) {
            activity?.onCartCountChanged()
        }

        // The add button runs validateAndSubmitCheckoutForm rather than opening the map the way
        // the delivery list does.
        binding.buttonAddNew.setOnClickListener { validateAndSubmitCheckoutForm() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.buttonAddNew.text = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                R.string.add_bill_address_macrocenter
            )

            else -> companyLanguageHelper.resolveString(
                R.string.add_bill_address
            )
        }

        // Only regions are requested here; invoice addresses are fetched again only after the
        // login event.
        viewModel.fetchRegions()
    }

}
