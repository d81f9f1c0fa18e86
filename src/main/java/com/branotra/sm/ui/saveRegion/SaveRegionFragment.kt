/*
 * Lets the user pick a region step by step, for either a pick-point or a district service area
 * read from the fragment arguments. Each list stream from the view model becomes AdapterItem rows.
 * These rows are shown through one RecyclerView adapter, whose row clicks go back to the view
 * model. The view model's state enum drives titles, view visibility and the donation confirmation
 * dialog. Its last value is kept in state, so navigateBack can reload an earlier list by ordinal
 * instead of leaving the screen. Save and city events pop the fragment, and a service-area change
 * reported by AddressSelectionManager triggers a back press while the fragment is resumed.
 */
package com.branotra.sm.ui.saveRegion

import app.address.AddressSelectionManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.appcompat.R as AppCompatR
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.home.activity.getServiceArea
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.saveRegion.confirmDonation.ConfirmDonationDialogFragment
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSaveRegionBinding
import errors.ErrorReporter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.branotra.sm.R
import text.StoreTextProvider

@AndroidEntryPoint
class SaveRegionFragment :
    Hilt_SaveRegionFragment<FragmentSaveRegionBinding>(R.layout.fragment_save_region) {

    /**
     * Backing list handed to the adapter; it is refilled in place on every list emission, so it
     * holds only the most recent list.
     */
    private val addresses: ArrayList<AdapterItem> = ArrayList()

    @Inject
    lateinit var mapStore: MapTypeStore

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Recreated on every list emission in showDeliverableAddresses; since it is lateinit, reading
     * it before the first emission throws.
     */
    lateinit var deliverableAddressAdapter: SaveRegionAdapter

    /**
     * Name and id of the last selection reported by selectedAreaState; they stay empty and 0 until
     * that stream emits.
     */
    var selectedName = ""
    var selectedId = 0L
    /**
     * Id from selectedTownState that navigateBack uses to reload towns; it stays 0 if no town
     * selection has been reported.
     */
    private var regionId = 0L

    /**
     * Set once in onCreate from the arguments, then read by onResume and onViewCreated to choose
     * the flow.
     */
    private lateinit var serviceArea: ServiceArea
    /**
     * Mirror of the last value of viewModel.state, read by ordinal in navigateBack; navigateBack
     * can also overwrite it directly.
     */
    var state: SaveRegionState = SaveRegionState.INITIAL_STATE

    val viewModel by viewModels<SaveRegionViewModel>()

    /**
     * Opens the map screen with default arguments on the fragment back stack; if the store returns
     * no fragment for that map type, nothing happens.
     */
    fun showMapFragment() {
        val args = MapFragmentArgs()
        val mapFragment = mapStore.newFragmentByMapType(MapFragmentType.Map(args))
        mapFragment?.let { fragmentBackStackManager.addFragment(it, true) }
    }

    /**
     * Hides the login-user block and shows the list with its title, the reverse of what state
     * ordinal 1 does.
     */
    private fun showAddressListView() {
        binding.loginUserConstraint.visibility = View.GONE
        binding.whereToDeliverOrderTextView.visibility = View.VISIBLE
        binding.addressesRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Copies the new rows into addresses and attaches a fresh adapter whose row clicks go to
     * viewModel.onItemSelected. Callers pass a new ArrayList; passing addresses itself would empty
     * it at clear() before addAll copies anything.
     */
    private fun showDeliverableAddresses(addressList: ArrayList<AdapterItem>) {
        addresses.clear()
        addresses.addAll(addressList)
        deliverableAddressAdapter = SaveRegionAdapter(addresses) {
            viewModel.onItemSelected(it)
        }
        binding.addressesRecyclerView.adapter = deliverableAddressAdapter
        deliverableAddressAdapter.notifyDataSetChanged()
    }

    override fun navigateBack() {
        // Steps back by the ordinal of the current region state
        when (state.ordinal) {
            // Ordinals 4 and 5 reload the city list for district and pick-point areas. Ordinals 6
            // and 7 reload the towns of regionId; for example, regionId 12 at ordinal 6 calls
            // loadTowns(12, DISTRICT).
            4 -> viewModel.loadCities(ServiceArea.DISTRICT)
            5 -> viewModel.loadCities(ServiceArea.PICK_POINT)
            6 -> viewModel.loadTowns(regionId, ServiceArea.DISTRICT)
            7 -> viewModel.loadTowns(regionId, ServiceArea.PICK_POINT)
            // Only the local field changes here; the view model's state stream does not emit, so
            // no observer branch runs.
            9 -> state = SaveRegionState.DONATION_STATE
            else -> {
                // Any other ordinal, including 0 to 3 and 8, leaves the screen; the early return
                // skips the scroll reset.
                super.navigateBack()
                return
            }
        }
        // Puts the reloaded list back at the top.
        binding.rootScrollView.scrollTo(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must hold a ServiceArea. On API 33 and above the getServiceArea extension
        // reads it, and older versions use the deprecated getSerializable with a safe cast. A
        // missing bundle or value makes the !! throw NullPointerException.
        serviceArea = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getServiceArea()
            else {
                @Suppress("DEPRECATION")
                getSerializable("ARG_SERVICE_AREA") as? ServiceArea
            }
        }!!
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, with an event chosen by service area; other areas
        // log nothing.
        when (serviceArea) {
            ServiceArea.PICK_POINT -> {
                analyticsWorker.logScreenView(ScreenViewEvent.SaveStoreRegion)
            }

            ServiceArea.DISTRICT -> {
                analyticsWorker.logScreenView(ScreenViewEvent.SaveDonationRegion)
            }

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        // Starts the first load. Pick-point areas go straight to the city list, district areas
        // load the foundation list, and other areas load nothing.
        when (serviceArea) {
            ServiceArea.PICK_POINT -> {
                viewModel.loadCities(ServiceArea.PICK_POINT)
            }

            ServiceArea.DISTRICT -> {
                // loadFoundations is run inside a block passed to the launchInScopeWithDefaults
                // extension on the view model, not called directly like loadCities.
                viewModel.launchInScopeWithDefaults { viewModel.loadFoundations() }
            }

            else -> Unit
        }

        binding.chooseDifferentRegionButton.setOnClickListener {
            showMapFragment()
        }

        // All four list streams below end in showDeliverableAddresses, so the list shows whichever
        // stream emitted last; null names become empty strings.
        viewModel.citiesState.observe(viewLifecycleOwner) {
            val cities = it.map { city -> AdapterItem(city.name.orEmpty(), city.id) }
            showDeliverableAddresses(ArrayList(cities))
        }
        viewModel.townsState.observe(viewLifecycleOwner) {
            val towns = it.map { town -> AdapterItem(town.name.orEmpty(), town.id) }
            showDeliverableAddresses(ArrayList(towns))
        }
        viewModel.districtsState.observe(viewLifecycleOwner) {
            val districts = it.map { district -> AdapterItem(district.name.orEmpty(), district.id) }
            showDeliverableAddresses(ArrayList(districts))
        }
        // Foundation names are used as they are, without the orEmpty fallback the other lists
        // apply.
        viewModel.foundationsState.observe(viewLifecycleOwner) {
            val foundations = it.map { foundation ->
                AdapterItem(foundation.name, foundation.id)
            }
            showDeliverableAddresses(ArrayList(foundations))
        }
        // A saved address or a chosen city clears addressSelectionManager.restored and pops this
        // fragment. A town event below sets restored to true and stays on this screen.
        viewModel.addressSavedEvents.observe(viewLifecycleOwner) {
            addressSelectionManager.restored = false
            fragmentBackStackManager.pop(false)
        }
        viewModel.cityEvents.observe(viewLifecycleOwner) {
            addressSelectionManager.restored = false
            fragmentBackStackManager.pop(false)
        }
        viewModel.townEvents.observe(viewLifecycleOwner) { addressSelectionManager.restored = true }
        // The pair carries the id first and the name second.
        viewModel.selectedAreaState.observe(viewLifecycleOwner) {
            selectedId = it.first
            selectedName = it.second
        }
        viewModel.selectedTownState.observe(viewLifecycleOwner) { regionId = it }
        // Errors are turned into text by the context's getErrorMessage extension and shown as an
        // alert.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            val message = requireContext().getErrorMessage(it)
            showAlert(message)
        }

        // Stores each state before rendering, so navigateBack sees the same ordinal the screen
        // shows. Ordinal 0 and ordinals above 9 change only the scroll position.
        viewModel.state.observe(viewLifecycleOwner) {
            state = it
            when (it.ordinal) {
                1 -> {
                    // Ordinal 1 shows the login-user block with a partly colored description, and
                    // hides the list and its title.
                    val description = getString(R.string.delivery_preference_login_user_description)
                    val spannable = SpannableStringBuilder(description)
                    val value = TypedValue()
                    // With resolveRefs set to true, value.data holds the resolved color int used
                    // by the span. The description must be at least 34 characters long, because
                    // setSpan rejects an end past the text's length.
                    requireContext().theme.resolveAttribute(AppCompatR.attr.colorPrimary, value, true)
                    // Highlights a fixed part of the description in the theme's primary color
                    spannable.setSpan(ForegroundColorSpan(value.data), 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.descriptionTextView.text = spannable
                    // The title depends on the company type from companyStore: one company type
                    // gets its own string and all others get the default. The same pattern repeats
                    // in the branches below.
                    binding.chooseDeliveryAddressTextView.text = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.choose_delivery_address_title_macrocenter)
                        else -> companyLanguageHelper.resolveString(R.string.choose_delivery_address_title)
                    }
                    binding.loginUserConstraint.visibility = View.VISIBLE
                    binding.whereToDeliverOrderTextView.visibility = View.GONE
                    binding.addressesRecyclerView.visibility = View.GONE
                }

                // Ordinals 2 and 3 show the list with a delivery or pick-up title. Ordinals 4 and
                // 5 set the same titles but leave visibility as the previous state set it.
                2 -> {
                    showAddressListView()
                    binding.whereToDeliverOrderTextView.text = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.where_to_deliver_order_macrocenter)
                        else -> companyLanguageHelper.resolveString(R.string.where_to_deliver_order)
                    }
                }

                3 -> {
                    showAddressListView()
                    binding.whereToDeliverOrderTextView.text = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.where_to_pick_order_macrocenter)
                        else -> companyLanguageHelper.resolveString(R.string.where_to_pick_order)
                    }
                }

                4 -> {
                    binding.whereToDeliverOrderTextView.text = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.where_to_deliver_order_macrocenter)
                        else -> companyLanguageHelper.resolveString(R.string.where_to_deliver_order)
                    }
                }

                5 -> {
                    binding.whereToDeliverOrderTextView.text = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.where_to_pick_order_macrocenter)
                        else -> companyLanguageHelper.resolveString(R.string.where_to_pick_order)
                    }
                }

                // Ordinal 6 uses getString directly, without the company-specific lookup.
                6 -> binding.whereToDeliverOrderTextView.text = getString(R.string.choose_district)

                7 -> {
                    binding.whereToDeliverOrderTextView.text = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.choose_pick_point_macrocenter)
                        else -> companyLanguageHelper.resolveString(R.string.choose_pick_point)
                    }
                }

                // Ordinal 8 shows the list under the donation title.
                8 -> {
                    showAddressListView()
                    binding.whereToDeliverOrderTextView.text = getString(R.string.where_to_donate_order)
                }

                // Ordinal 9 opens the donation confirmation dialog with an empty arguments bundle.
                // This fragment is set as the dialog's target through the deprecated
                // setTargetFragment, with request code 0.
                9 -> {
                    val dialog = ConfirmDonationDialogFragment()
                    dialog.arguments = Bundle()
                    @Suppress("DEPRECATION")
                    dialog.setTargetFragment(this, 0)
                    dialog.show(parentFragmentManager, "ConfirmDonationDialogFragment")
                }

                else -> Unit
            }
            // Every new state starts at the top of the scroll view.
            binding.rootScrollView.scrollTo(0, 0)
        }

        // A district event opens the map screen through showMapFragment.
        viewModel.districtEvents.observe(viewLifecycleOwner) {
            showMapFragment()
        }

        // Uses the fragment's scope, not the view's, and collects serviceAreaChanged only while
        // the fragment is resumed. Collection stops on pause and restarts on resume, and
        // collectLatest drops any unfinished handling when a new value arrives. A true value
        // dispatches a back press to the activity; false is ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                addressSelectionManager.serviceAreaChanged.collectLatest {
                    if (it) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
        // A chosen donation foundation (FoundationSelectionEvent) is saved as the region.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycleCoroutine(Lifecycle.State.CREATED, viewLifecycleOwner, this@SaveRegionFragment)
        }
    }

    // Binds the layout's views and reports the first required view that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        // id is reassigned before each lookup, so when a lookup returns null the report below
        // names exactly that view; lookups stop at the first miss.
        var id = R.id.addressesRecyclerView
        val addressesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (addressesRecyclerView != null) {
            id = R.id.chooseDeliveryAddressTextView
            val chooseDeliveryAddressTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (chooseDeliveryAddressTextView != null) {
                id = R.id.chooseDifferentRegionButton
                val chooseDifferentRegionButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (chooseDifferentRegionButton != null) {
                    id = R.id.chooseSavedAddressTextView
                    // chooseSavedAddressTextView, orTextView and savedAddressesRecyclerView are
                    // only checked for presence and are not passed to the binding.
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = R.id.descriptionTextView
                        val descriptionTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (descriptionTextView != null) {
                            id = R.id.divider1
                            val divider1 = ViewBindings.findChildViewById<View>(view, id)
                            if (divider1 != null) {
                                id = R.id.divider2
                                val divider2 = ViewBindings.findChildViewById<View>(view, id)
                                if (divider2 != null) {
                                    id = R.id.loginUserConstraint
                                    val loginUserConstraint = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                    if (loginUserConstraint != null) {
                                        id = R.id.orTextView
                                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                            id = R.id.savedAddressesRecyclerView
                                            if (ViewBindings.findChildViewById<RecyclerView>(view, id) != null) {
                                                // The root view itself must be a NestedScrollView,
                                                // or this cast throws ClassCastException; it fills
                                                // two of the binding's constructor arguments.
                                                val scrollView = view as NestedScrollView
                                                id = R.id.whereToDeliverOrderTextView
                                                val whereToDeliverOrderTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                if (whereToDeliverOrderTextView != null) {
                                                    return FragmentSaveRegionBinding(
                                                        null,
                                                        scrollView,
                                                        addressesRecyclerView,
                                                        whereToDeliverOrderTextView,
                                                        chooseDifferentRegionButton,
                                                        descriptionTextView,
                                                        divider1,
                                                        divider2,
                                                        loginUserConstraint,
                                                        scrollView,
                                                        chooseDeliveryAddressTextView,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the id into its full resource
        // name for the report, and null is returned instead of a binding.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

}
