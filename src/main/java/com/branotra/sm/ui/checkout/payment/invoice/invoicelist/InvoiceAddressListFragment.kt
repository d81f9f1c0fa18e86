/*
 * Shows the invoice addresses for the checkout's cart line and lets the user pick one or add a new
 * one. On creation it copies the cart line id and any current address from the activity-scoped
 * CheckoutViewModel into its own InvoiceAddressListViewModel. It then redraws the list through
 * ResourceProvider whenever the loaded addresses or the selection change. Both a tap on a row and
 * an InvoiceAddressSaved event from AppEventBus run SetInvoiceAddressBlock in the view model's
 * scope, and only the event path asks it to reload the list afterwards.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoicelist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.branotra.sm.R
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.InvoiceAddressSaved
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import databinding.FragmentInvoiceListBinding
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import navigation.CheckoutFragmentBackStackManager
import resources.ResourceProvider

@AndroidEntryPoint
class InvoiceAddressListFragment :
    Hilt_InvoiceAddressListFragment<FragmentInvoiceListBinding>(R.layout.fragment_invoice_list) {
    val viewModel: InvoiceAddressListViewModel by viewModels()
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    @Inject
    lateinit var navigationHelper: CheckoutFragmentBackStackManager

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Tapping a row sets that address for the line without reloading the list, since the address
     * is already in it.
     */
    val onInvoiceAddressClick: (InvoiceAddressDetailModel) -> Unit = { address ->
        viewModel.launchInScopeWithDefaults {
            SetInvoiceAddressBlock(
                viewModel = viewModel,
                invoiceAddressDetailModel = address,
                isNewAddressAdded = false
            ).run()
        }
    }

    override fun inflateBinding(view: View): ViewBinding = FragmentInvoiceListBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null anywhere in the checkout chain leaves lineId at 0.
        viewModel.lineId = checkoutViewModel.checkoutInfo?.cartInfo?.line?.id ?: 0
        (checkoutViewModel.timeSlots.value as InvoiceAddressDetailModel?)?.let {
            viewModel.selectedAddressId = it.id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.invoice_addresses))
        setToolbarSubtitle(null)

        binding.buttonAddNewInvoiceAddress.setOnClickListener {
            navigationHelper.openAddInvoiceAddress()
        }
        resourceProvider.attach(view.findViewById(R.id.recyclerViewInvoiceAddresses), onInvoiceAddressClick)
        viewModel.apply {
            // A freshly loaded list is drawn with nothing highlighted, while a new selection is
            // redrawn over the current list, which may still be null if loading has not finished.
            observe(invoiceAddresses, {
                resourceProvider.refreshList(it, null)
            })
            observe(selectedAddress, {
                resourceProvider.refreshList(invoiceAddresses.value, it)
            })
        }
        // Collection is tied to the fragment's lifecycleScope, so it stops when that scope is
        // cancelled; EventFilterCollector forwards only InvoiceAddressSaved events, which is what
        // lets the cast below hold.
        lifecycleScope.launch {
            AppEventBus.events.collect(
                EventFilterCollector(
                    FlowCollector { event ->
                        viewModel.launchInScopeWithDefaults {
                            SetInvoiceAddressBlock(
                                viewModel = viewModel,
                                invoiceAddressDetailModel = (event as InvoiceAddressSaved).invoiceAddress.let {
                                    // Mapped as InvoiceAddressListViewModel maps the loaded list.
                                    InvoiceAddressDetailModel(it.id, it.fullAddress, it.name, it.invoiceType?.value)
                                },
                                isNewAddressAdded = true
                            ).run()
                        }
                    }
                )
            )
        }

    }
}
