/*
 * Lets the user search places with Google Places autocomplete or use the current location, then
 * hands the chosen coordinates on as a LocationSearchModel. Text typed into the search field is
 * debounced and passed to searchPlaces, whose predictions fill the adapter. Tapping a prediction
 * fetches that place's location, and the view model's location flow supplies current-location
 * results; both end in openSearchResult. The open type from Args decides whether the result opens
 * the map fragment or is posted on the event bus before popping back. onCreate must run first,
 * since it reads the arguments and creates the session token and Places client that later calls
 * share.
 */
package com.branotra.sm.ui.pickupstore.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.branotra.sm.bus.PickupStorePlaceSelectedFromSearchEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.home.activity.HomeViewModel2
import com.branotra.sm.analytics.TgaEventTask
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapFragment
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.isLightStatusBar
import com.branotra.sm.util.ext.isMacroCenter
import com.branotra.sm.util.ext.setLightStatusBars
import com.branotra.sm.util.ext.setStatusBarColor2
import com.branotra.sm.util.ext.setStatusBarColorRes
import databinding.FragmentPickupStoreGoogleSearchPlaceBinding
import app.navigation.ClickAndCollectMapSearch
import com.branotra.sm.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import maps.GoogleMapConstants
import navigation.CheckoutFragmentBackStackManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PickupStoreGoogleSearchPlaceFragment :
    Hilt_PickupStoreGoogleSearchPlaceFragment<FragmentPickupStoreGoogleSearchPlaceBinding>(R.layout.fragment_pickup_store_google_search_place) {
    private val homeViewModel: HomeViewModel2 by activityViewModels()
    /**
     * The owner lambda returns this fragment, so the search view model is scoped to the fragment
     * rather than to the activity.
     */
    val searchViewModel by viewModels<PickupStoreSearchViewModel>({ this })

    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var lastLocation: LastLocation

    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    lateinit var placesClient: PlacesClient
    /**
     * Created once per fragment instance and shared by every autocomplete and fetchPlace request,
     * so they belong to one Places session.
     */
    lateinit var token: AutocompleteSessionToken
    lateinit var adapter: SearchPlaceAdapter

    /**
     * Holds the pending debounced search; each text change cancels it and replaces it.
     */
    private var timer: Job? = null
    var hasSearched: Boolean = false

    /**
     * When the activity launched for an error returns, the error is cleared whatever its result.
     */
    val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        searchViewModel.setError(null)
    }

    /**
     * Location is fetched again once the permission dialog returns, whether permissions were
     * granted or denied.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        searchViewModel.fetchCurrentLocation()
    }

    /**
     * Stays FROM_MAP when Args carries no type.
     */
    private var openType: PickupStoreSearchOpenType = PickupStoreSearchOpenType.FROM_MAP
    private var initialQuery: String? = null

    @Parcelize
    data class Args(
        val type: PickupStoreSearchOpenType?,
        val query: String?,
    ) : Parcelable

    override fun inflateBinding(view: View): FragmentPickupStoreGoogleSearchPlaceBinding =
        FragmentPickupStoreGoogleSearchPlaceBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // On exactly API 33 the lookup goes through BundleCompat, above 33 through the typed
        // framework call, and below 33 through the untyped call with a safe cast, so a value of
        // another type yields null.
        val argument: Args? = when {
            bundle == null -> null
            Build.VERSION.SDK_INT == 33 -> BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
            Build.VERSION.SDK_INT > 33 -> bundle.getParcelable("KeyArgs", Args::class.java)
            else -> @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("KeyArgs") as? Args
        }
        if (argument != null) {
            openType = argument.type ?: PickupStoreSearchOpenType.FROM_MAP
            initialQuery = argument.query
            // Kept so that openSearchResult can check whether the home destination is active
            // before passing the company to analytics.
            searchViewModel.binding = homeViewModel.visibleItems.value

            // Places is set up once per process with the maps key; later instances reuse it.
            if (!Places.isInitialized()) {
                Places.initializeWithNewPlacesApiEnabled(requireContext().applicationContext, getString(R.string.google_maps_key))
            }
            token = AutocompleteSessionToken.newInstance()
            placesClient = Places.createClient(requireContext())
            return
        }
        // Reached only when the arguments are missing, or KeyArgs is absent or is not an Args.
        throw IllegalArgumentException("${Args::class.java.simpleName} cannot be null. Fragment requires it.")
    }

    override fun onDestroy() {
        // Only a DIRECTLY-opened screen restores the status bar to the theme's colorActionBar,
        // keeping the current light or dark icons.
        if (openType == PickupStoreSearchOpenType.DIRECTLY) {
            activity?.let { activity ->
                activity.setStatusBarColor2(
                    getThemeAttrValue(R.attr.colorActionBar, activity),
                    activity.isLightStatusBar()
                )
            }
        }
        // Undoes the light status bars switched on in onViewCreated for these companies.
        if (companyStore.company.isMacroCenter()) {
            activity?.setLightStatusBars(lightStatusBars = false)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to the calls in onViewCreated and after the permission
        // result.
        searchViewModel.fetchCurrentLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchViewModel.setScreen(ClickAndCollectMapSearch.INSTANCE)
        searchViewModel.fetchCurrentLocation()
        activity?.apply {
            setStatusBarColorRes()
            if (companyStore.company.isMacroCenter()) {
                setLightStatusBars(lightStatusBars = true)
            }
        }

        // A tapped prediction fetches only its location; a place without one selects nothing.
        adapter = SearchPlaceAdapter { selected ->
            val prediction = selected as AutocompletePrediction
            // Only LOCATION is requested, with the shared token; the place id, not the prediction
            // text, becomes the result's query.
            val request = FetchPlaceRequest.builder(prediction.placeId, listOf(Place.Field.LOCATION))
                .setSessionToken(token)
                .build()
            placesClient.fetchPlace(request).addOnSuccessListener { response ->
                response.place.location?.let { location ->
                    openSearchResult(prediction.placeId, location.latitude, location.longitude, false)
                }
            }
        }
        binding.recyclerViewSearchResult.adapter = adapter

        initialQuery?.let {
            // This text is set before the change listener is attached, so it searches once
            // directly instead of through the debounce.
            binding.textInputEditTextSearch.setText(it)
            searchPlaces(it)
        }

        binding.imageViewBackButton.setOnClickListener { fragmentBackStackManager.popBackStack() }
        binding.textViewUseCurrentLocation.setOnClickListener { searchViewModel.onUseCurrentLocationClicked(permissionLauncher) }

        binding.textInputEditTextSearch.doAfterTextChanged { editable ->
            hasSearched = true
            // Debounce: typing "i", "s", "t" 100 ms apart cancels the first two jobs, so only
            // "ist" is searched, 500 ms after the last keystroke.
            timer?.cancel()
            timer = lifecycleScope.launch {
                delay(500)
                editable?.let { searchPlaces(it.toString()) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each location the view model emits opens a result with no query, marked as the
            // current location, while the view is at least CREATED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    searchViewModel.locationResultFlow.collect { location ->
                        openSearchResult(
                            query = null,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            isCurrentLocationSet = true
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the whole life of the view scope, with no lifecycle state restriction.
            searchViewModel.stateFlow.collect { uiState ->
                handle(
                    isProgressShowing = uiState.isProgressShowing,
                    error = uiState.error,
                    onErrorShow = { error, message ->
                        if (error.startActivityIntent != null && isAdded) {
                            // The launcher clears the error when this activity returns; otherwise
                            // handle clears it right after the alert is shown.
                            startActivityLauncher.launch(error.startActivityIntent)
                        } else {
                            showErrorOrMessage(error.code, message)
                        }
                    },
                    clearErrorMessage = { searchViewModel.setError(null) },
                )
            }
        }
    }

    fun openSearchResult(
        query: String?,
        latitude: Double,
        longitude: Double,
        isCurrentLocationSet: Boolean
    ) {
        // The company is passed to analytics only when the stored destination is HOME; otherwise
        // null is passed.
        val company = if (searchViewModel.binding == HomeDestination.HOME) companyStore else null
        // Analytics gets the typed text, which can differ from query, since query is a place id or
        // null.
        val searchTerm = binding.textInputEditTextSearch.text.toString()

        analyticsWorker.execute(
            Completable.fromAction(TgaEventTask(analyticsWorker, searchTerm, isCurrentLocationSet, company))
        )

        // Inside this block, this@with is the new LocationSearchModel, which is passed on in both
        // branches.
        with(LocationSearchModel(query, latitude, longitude)) {
            when (openType) {

                PickupStoreSearchOpenType.FROM_MAP -> {
                    val fragment = PickupStoreGoogleMapFragment().apply {
                        arguments = bundleOf(
                            "KeyArgs" to PickupStoreGoogleMapFragment.Args(
                                Pair(latitude, longitude), this@with, false, false
                            )
                        )
                    }
                    // Inside CheckoutActivity the map fragment is pushed through the checkout
                    // back-stack manager, elsewhere through the base one.
                    val replaceFragment = if (activity !is CheckoutActivity) {
                        fragmentBackStackManager::replace
                    } else {
                        checkoutFragmentBackStackManager::replace
                    }
                    replaceFragment(fragment)
                }

                PickupStoreSearchOpenType.DIRECTLY -> {
                    // The model goes to whoever listens on the bus, and this screen then closes.
                    AppEventBus.post(PickupStorePlaceSelectedFromSearchEvent(this))
                    fragmentBackStackManager.popBackStack()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun searchPlaces(query: String) {
        // Predictions are limited to Turkey and biased toward the rectangle from
        // GoogleMapConstants.bounds, with the same session token as the place fetches.
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setCountries("TR")
            .setQuery(query)
            .setLocationBias(RectangularBounds.newInstance(GoogleMapConstants.bounds))
            .build()

        // A successful response replaces the whole adapter list; no failure listener is attached,
        // so a failed request leaves the current list unchanged.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            val data = response.autocompletePredictions
            adapter.submitList(data)
        }
    }

    /** Shows or hides the progress, and shows a pending [error] once (then clears it). */
    private fun handle(
        isProgressShowing: Boolean,
        error: PickupStoreSearchViewModel.SearchPlaceError?,
        onErrorShow: (PickupStoreSearchViewModel.SearchPlaceError, String?) -> Unit,
        clearErrorMessage: () -> Unit,
    ) {
        // The progress indicator follows every state emission, whether or not it carries an error.
        setLoadingDialog(isProgressShowing)
        if (error != null) {
            onErrorShow(error, error.message)
            // Clearing right after showing means the next state carries no error, so the same
            // error is not shown twice.
            clearErrorMessage()
        }
    }

    /** A message of the screen: its own text, else the string [code], else the general error. */
    private fun showErrorOrMessage(code: Int?, message: String?) {
        when {
            // For example, an empty message with a non-null code shows the text of that string
            // resource, and a null message with a null code shows the general error.
            !message.isNullOrEmpty() -> showAlert(message)
            code != null -> showAlert(getString(code))
            else -> showGeneralError()
        }
    }
}
