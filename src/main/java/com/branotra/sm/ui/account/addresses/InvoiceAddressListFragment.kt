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
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.bus.RefreshEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import model.AddressType
import com.branotra.sm.util.ext.CompanyTypes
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
    val viewModel by viewModels<AddressFormViewModel>()
    private val homeViewModel by viewModels<HomeViewModel2>(ownerProducer = { requireActivity() })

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
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.busFlow.collect {
                // GUESS: RefreshEvent is the bus's address-list reload event.
                if (it is RefreshEvent) {
                    viewModel.fetchRegions()
                }
            }
        }

        // Lottery shows an explicit invoice title with no subtitle. Other companies keep the
        // default title.
        if(CompanyTypes.isLottery(companyStore.company)) {
            setToolbarTitle(getString(R.string.invoice_addresses))
            setToolbarSubtitle(null)
        } else {
            setDefaultTitle()
        }

        viewModel.apply {
            // The list is resubmitted both when invoice addresses arrive and on a generic success
            // signal.
            // loadInvoiceAddresses publishes the invoice addresses on messageLiveData.
            messageLiveData.observe(viewLifecycleOwner) {
                @Suppress("UNCHECKED_CAST")
                submitList(it as List<Address>)
            }
            // A completed change reloads the list (fetchRegions loads the invoice addresses).
            fetchEvent.observe(viewLifecycleOwner) {
                fetchRegions()
            }
            errorLiveData.observe(viewLifecycleOwner) {
                handleError(it)
            }
        }

        homeViewModel.cartCount.observe(viewLifecycleOwner) {
            // The home shell redraws its cart badge from the new cart.
            (activity as? HomeActivity)?.onCartInfo(it)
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

    /** A bus event (BusEventCollectCoroutine passes RefreshEvent only): refetches the invoice addresses. */
    fun eventFlow(event: Any?) {
        if (event is RefreshEvent) viewModel.fetchRegions()
    }

    // GUESS: the account screens' default title of this list.
    private fun setDefaultTitle() {
        setToolbarTitle(getString(R.string.my_bill_addresses))
        setToolbarSubtitle(null)
    }

    // The list is shown without selection and with edit/delete actions.
    private fun submitList(addresses: List<Address>) {
        binding.recyclerView.adapter = AddressAdapter(addresses, false, true) { action ->
            onAddressAction(action, addresses)
        }
    }

    // Only EditAddress and DeleteAddress are handled; any other action does nothing.
    private fun onAddressAction(addressAction: AddressAction, invoiceList: List<Address>) {
        if (addressAction is EditAddress) {
            val address = addressAction.address
            // When invoiceType is null, the form opens as a personal invoice.
            val addressType = if (address.invoiceType?.isCorporate() == true) AddressType.CORPORATE_INVOICE else AddressType.PERSONAL_INVOICE
            fragmentBackStackManager.push(
                AddressFormFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("ARG_ADDRESS", address)
                        putSerializable("ARG_ADDRESS_TYPE", addressType)
                        putSerializable("ARG_OPERATION_TYPE", AddressFormMode.UPDATE)
                        // This list sits under the account screens, so the form opens in
                        // non-checkout mode.
                        putBoolean("ARG_IS_CHECKOUT", false)
                    }
                }, true
            )
        } else if (addressAction is DeleteAddress) {
            val address = addressAction.address
            val message = when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                    R.string.delete_address_confirmation_macrocenter
                )
                else -> companyLanguageHelper.resolveString(R.string.delete_address_confirmation_macrocenter)
            }
            DialogUtils.showConfirmDialog(requireContext(), "", message) {
                // GUESS: invoice addresses are deleted through the address endpoint; the list is
                // reloaded afterwards.
                viewModel.launchInScopeWithDefaults {
                    NetworkResult.throwError(viewModel.deliveryAddressRepository.deleteAddress(address.id))
                    viewModel.fetchRegions()
                }
            }
        }
    }

    // Opens the address form to add a new personal invoice address.
    private fun validateAndSubmitCheckoutForm() {
        fragmentBackStackManager.push(
            AddressFormFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_ADDRESS_TYPE", AddressType.PERSONAL_INVOICE)
                    putSerializable("ARG_OPERATION_TYPE", AddressFormMode.ADD)
                    putBoolean("ARG_IS_CHECKOUT", false)
                }
            }, true
        )
    }

    // Yemek leaves the screen on an error; other companies get an alert unless it is a shortfall.
    private fun handleError(error: Throwable) {
        if (CompanyTypes.isYemek(companyStore.company)) {
            fragmentBackStackManager.pop(false)
        } else if (error !is ShortFallException) {
            showAlert(requireContext().getErrorMessage(error))
        }
    }
}
