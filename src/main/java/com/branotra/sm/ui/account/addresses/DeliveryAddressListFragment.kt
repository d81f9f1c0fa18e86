package com.branotra.sm.ui.account.addresses

import app.address.AddressSelectionManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.showAlertDialog
import com.branotra.sm.util.ext.showOrHideProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.DeliveryAddressListBinding
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.request.RegionRequest
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.branotra.sm.bus.RefreshEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.util.ext.getErrorMessage
import model.AddressType
import app.settings.PreferenceStore
import text.StoreTextProvider

@AndroidEntryPoint
class DeliveryAddressListFragment :
    Hilt_DeliveryAddressListFragment<DeliveryAddressListBinding>(R.layout.fragment_delivery_address_list) {

    @Inject
    lateinit var mapStore: MapTypeStore

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var analyticsHelper: PreferenceStore

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    val viewModel by viewModels<AddressFormViewModel>()
    private val homeViewModel by viewModels<HomeViewModel2>(ownerProducer = { requireActivity() })

    var isFromDeliveryPreferences: Boolean = false

    // Binds the layout's views and fails on the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        var missingId = R.id.buttonDeliveryAddressListAddNew
        val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
        if (button != null) {
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, missingId)
            if (divider != null) {
                missingId = R.id.recyclerViewDeliveryAddressList
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (recyclerView != null) {
                    return DeliveryAddressListBinding(view as ConstraintLayout, button, divider, recyclerView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Reads from the fragment arguments whether the screen was opened from the delivery preferences dialog.
     */
    override fun onCreate(arguments: Bundle?) {
        super.onCreate(arguments)

        // With no arguments at all, isInvoiceSelected keeps its current value. A bundle without
        // the key sets it to false.
        val bundle = getArguments()
        if (bundle != null) {
            viewModel.isInvoiceSelected = bundle.getBoolean(
                "ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", false
            )
        }
    }

    /**
     * Initializes views and click events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When opened from the delivery preferences dialog, the title asks the user to choose an
        // address. Premium market has its own wording for that title.
        if (viewModel.isInvoiceSelected) {
            setToolbarSubtitle(null)
            if (CompanyTypes.isMacroCenter(companyStore.company)) {
                setToolbarTitle(R.string.choose_delivery_address_title_macrocenter)
            } else {
                setToolbarTitle(R.string.choose_delivery_address_title)
            }
        } else if (CompanyTypes.isYemek(companyStore.company)) {
            setToolbarSubtitle(null)
            setToolbarTitle(R.string.my_addresses)
        } else {
            setDefaultTitle()
        }

        // Only CasualLoginDeliveryAddressesEvent causes a refetch; every other bus event is
        // ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.busFlow.collect {
                // GUESS: RefreshEvent is the bus's address-list reload event.
                if (it is RefreshEvent) {
                    viewModel.fetchAddresses()
                }
            }
        }

        // The adapter may not be set yet, in which case the listener is skipped. Each region
        // emission installs the listener again and submits an empty list.
        // loadAddressWithLocation publishes the addresses on regionLiveData; each emission builds
        // a new adapter whose select taps go through selectAddressWithWarning.
        observe(viewModel.regionLiveData) {
            @Suppress("UNCHECKED_CAST")
            submitList(it as List<Address>)
        }

        // A completed change (reload event) refetches the address list.
        viewModel.fetchEvent.observe(viewLifecycleOwner) {
            viewModel.fetchAddresses()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            handleError(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            activity?.showOrHideProgressDialog(it)
        }

        // Any nonzero cart count sets the flag: count 3 gives true, count 0 gives false.
        homeViewModel.cartCountRevenueInfo.observe(viewLifecycleOwner) {
            isFromDeliveryPreferences = it.count != 0
        }

        binding.buttonAddNew.setOnClickListener { openMap() }
        // MACROCENTER gets its own button label; every other company uses the generic one.
        binding.buttonAddNew.text = when (companyLanguageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                R.string.add_delivery_address_macrocenter
            )

            else -> companyLanguageHelper.resolveString(R.string.add_delivery_address)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Addresses are always fetched. Navigation to ADDRESS only happens in the invoice-selected
        // flow.
        viewModel.fetchAddresses()
        if (viewModel.isInvoiceSelected) {
            // GUESS: the address destination call only reports this screen (navigateTo == screen view).
            viewModel.trackScreenView()
        }

        analyticsWorker.track(ScreenViewEvent.DeliveryAddresses)
    }

    /**
     * Selects the address and refreshes the list.
     *
     * @param address Selected address.
     */
    fun applySelectedAddress(address: Address) {
        addressSelectionManager.selectAddress(address, true)
        // Rebinds every row so that each one reflects the new selection.
        binding.recyclerView.adapter?.notifyDataSetChanged()

        // For Hemen or Yemek, a failed cleanup clears the selection again, so it does not stay
        // applied. Other companies instead disable back navigation after selecting.
        if (CompanyTypes.isHemenOrYemek(companyStore.company)) {
            val addressViewModel = viewModel
            addressViewModel.launchRequest(
                // GUESS: a failed region save drops the view model's selected address.
                onError = { addressViewModel.selectedAddress = null },
                // GUESS: the selection is saved as the region point.
                block = addressViewModel.saveRegionPoint,
            )
        } else {
            // Other companies save the address (and its district) as the location preference,
            // then leave the list.
            val addressViewModel = viewModel
            addressViewModel.launchRequest(block = {
                addressViewModel.selectLocationPreferenceUseCase.execute(
                    SelectLocationPreferenceUseCase.Params(
                        RegionRequest(addressId = address.id, serviceAreaObjectId = address.district?.id)
                    )
                )?.await()
                fragmentBackStackManager.pop(false)
            })
        }
    }

    /**
     * Shows the distance warning of the address before selecting it, if there is one.
     *
     * @param address Selected address.
     */
    fun selectAddressWithWarning(address: Address) {
        // TextUtils.isEmpty treats both null and "" as empty, and such addresses are selected
        // immediately. Otherwise the address is applied only if the user confirms the dialog.
        if (!TextUtils.isEmpty(address.distanceFromPointMessage)) {
            DialogUtils.showConfirmDialog(
                requireContext(),
                getString(R.string.warning_title),
                address.distanceFromPointMessage.orEmpty()
            ) { applySelectedAddress(address) }
        } else {
            applySelectedAddress(address)
        }
    }

    /**
     * Opens the map screen for adding a new address.
     */
    fun openMap() {
        // The map opens in save-region mode for online market, electronics and Kurban, and in the
        // invoice-selected flow.
        val isSaveRegion =
            CompanyTypes.isSanalMarket(companyStore.company)
                    || CompanyTypes.isElektronik(companyStore.company)
                    || CompanyTypes.isKurban(companyStore.company)
                    || viewModel.isInvoiceSelected
        val createdFragment = mapStore.newFragmentByMapType(
            MapFragmentType.Map(
                MapFragmentArgs(
                    isSaveRegion = isSaveRegion,
                )
            )
        )
        // If the store has no fragment for this map type, the click has no effect.
        if (createdFragment != null) {
            fragmentBackStackManager.replaceFragment(createdFragment, true)
        }
    }

    /** A bus event: a RefreshEvent refetches the addresses; other events are ignored. */
    suspend fun handleAction(event: Any?) {
        if (event is RefreshEvent) viewModel.fetchAddresses()
    }

    // GUESS: the account screens' default title of this list.
    private fun setDefaultTitle() {
        setToolbarTitle(getString(R.string.my_delivery_addresses))
        setToolbarSubtitle(null)
    }

    // Selection shows only when opened to choose an address; otherwise rows are editable.
    private fun submitList(addresses: List<Address>) {
        val adapter = AddressAdapter(addresses, viewModel.isInvoiceSelected, !viewModel.isInvoiceSelected) { action ->
            onAddressAction(action, addresses)
        }
        binding.recyclerView.adapter = adapter
    }

    // Select goes through the distance warning; edit opens the map on the address; delete asks first.
    private fun onAddressAction(addressAction: AddressAction, addresses: List<Address>) {
        when (addressAction) {
            is SelectAddress -> selectAddressWithWarning(addressAction.address)
            // The map opens on the address; its confirm opens the address form in edit mode.
            is EditAddress -> mapStore.newFragmentByMapType(
                MapFragmentType.Map(
                    MapFragmentArgs(
                        address = addressAction.address,
                        isFromCart = false,
                        isFromLocationVerify = false,
                        isFromProfile = true,
                        isFromServiceSelection = false,
                    )
                )
            )?.let { fragmentBackStackManager.addFragment(it, true) }
            is DeleteAddress -> {
                val message = when (companyLanguageHelper.companyStore.company) {
                    CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                        R.string.delete_address_confirmation_macrocenter
                    )
                    else -> companyLanguageHelper.resolveString(R.string.delete_address_confirmation_macrocenter)
                }
                DialogUtils.showConfirmDialog(requireContext(), "", message) {
                    // GUESS: deleted through the repository, then the list is reloaded.
                    viewModel.launchRequest(block = {
                        NetworkResult.throwError(viewModel.deliveryAddressRepository.deleteAddress(addressAction.address.id))
                        viewModel.fetchAddresses()
                    })
                }
            }
            else -> Unit
        }
    }

    // Yemek only ends loading on an error; other companies get an alert unless it is a shortfall.
    private fun handleError(error: Throwable) {
        if (CompanyTypes.isYemek(companyStore.company)) {
            fragmentBackStackManager.setLoading(false)
        } else if (error !is ShortFallException) {
            showAlert(requireContext().getErrorMessage(error))
        }
    }

    /**
     * A helper method to show cart warning dialogs
     */
    fun showCartWarning(@StringRes addressTypeRes: Int, method: () -> Unit) {
        // The positive button's label comes from addressTypeRes, and method runs only when that
        // button is pressed.
        requireActivity().showAlertDialog(
            title = getString(R.string.food_address_select_cart_might_change_title),
            message = getString(R.string.food_address_select_cart_might_change_message),
            positiveText = getString(addressTypeRes),
            positiveAction = method,
            negativeText = getString(R.string.food_address_select_cart_might_change_negative_button),
        )?.show()
    }

}
