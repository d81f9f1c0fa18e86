/*
 * Backs a location form in which the user picks a city, then a town, then a district, and each
 * pick loads the next level's list into its own LiveData through a small helper class run in
 * viewModelScope. saveDefaultAddress sends a region preference request, and its success callback
 * sets hasPendingRegion and pendingRegionFlag, posts a last-mile event and may start the ETA
 * state. notifyRegionChanged, called from SetRegionPointCoroutine, reads those two fields, so it
 * posts its event only after a save has succeeded. Errors go to handleError, and validation
 * messages go to addressErrorLiveData.
 */
package com.branotra.sm.ui.addlocationform

import app.address.AddressSelectionManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.bus.AddressAddedFromServiceSelectionEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.location.domain.SetRegionPointUseCase
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.model.response.DistrictBase
import com.branotra.sm.data.model.response.location.City
import com.branotra.sm.data.model.response.location.District
import com.branotra.sm.data.model.response.location.Town
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.isHemen
import app.ui.events.UnitLiveData
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import app.ui.misc.ScreenViewViewModel
import app.settings.PreferenceStore

class AddLocationViewModel(
    val locationRepository: LocationRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val getUserUseCase: GetUserUseCase,
    val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase,
    val getEtaUseCase: GetEtaUseCase,
    val dispatcherHelper: AddressSelectionManager,
    val preferencesHolder: PreferenceStore,
    val analyticsTracker: AnalyticsTracker,
    val requestResponseHandler: RequestResponseHandler,
    val companyStore: CompanyStore,
    val setRegionPointUseCase: SetRegionPointUseCase
) : ScreenViewViewModel() {

    val regionsLiveData = MutableLiveData<RegionHintEntity?>()
    val addressErrorLiveData = MutableLiveData<String>()
    val citiesLiveData = MutableLiveData<List<City>>()
    val townsLiveData = MutableLiveData<List<Town>>()
    val districtsLiveData = MutableLiveData<List<District>>()
    val userLiveData = MutableLiveData<User?>()
    val navigator = UnitLiveData()
    /**
     * Value carried by the region-change event; the save success callback sets it to true together
     * with hasPendingRegion.
     */
    var pendingRegionFlag: Boolean = false
    /**
     * Gate for notifyRegionChanged; only the save success callback sets it.
     */
    var hasPendingRegion = false
    var selectedAddress: Address? = null
    var initialized = false

    /**
     * Each call launches a separate coroutine, so repeated calls can run at once, and whichever
     * finishes last sets the LiveData.
     */
    fun loadCities() = viewModelScope.launch { CitiesLoadCoroutine(this@AddLocationViewModel).invoke() }

    fun loadDistricts(townId: Long) = viewModelScope.launch { DistrictsLoadCoroutine(this@AddLocationViewModel, townId).invoke() }

    fun loadTowns(cityId: Long) = viewModelScope.launch { TownsLoadCoroutine(this@AddLocationViewModel, cityId).invoke() }

    fun loadUser() = viewModelScope.launch { UserLoadCoroutine(this@AddLocationViewModel).invoke() }

    fun setRegionPoint() = viewModelScope.launch { SetRegionPointCoroutine(this@AddLocationViewModel).invoke() }

    fun handleError(throwable: Throwable?) {
        AppLogger.debug(throwable)
        // A null throwable becomes a fresh Throwable, so observers always get a non-null value.
        errorLiveData.value = throwable ?: Throwable()
    }

    fun notifyRegionChanged() {
        if (hasPendingRegion) {
            AppEventBus.post(AddressAddedFromServiceSelectionEvent(pendingRegionFlag))
        }
    }

    /**
     * Posts LAST_MILE with false, the same event SetRegionPointCoroutine posts, then updates the
     * ETA state.
     */
    fun selectLastMile() {
        AppEventBus.post(DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false))
        updateEtaState()
    }

    fun updateEtaState() {
        // Has no effect unless isHemen holds for the stored company.
        if (companyStore.company.isHemen()) getEtaUseCase.setEtaState(
            GetEtaUseCase.State.Started
        )
    }

    fun saveDefaultAddress(address: Address) {
        val request = RegionRequest().apply {
            // An id of 0 is sent as null, so 0 gives null and 42 gives 42.
            addressId = address.id.takeIf { it != 0L }
            // With no district, serviceAreaObjectId stays null.
            serviceAreaObjectId = address.district?.id
        }
        val disposable = requestResponseHandler.sendRequest(
            selectLocationPreferenceUseCase.execute(
                SelectLocationPreferenceUseCase.Params(request)
            )!!.toObservable(),
            {
                // Sets the fields before selectLastMile, so a later notifyRegionChanged sees them
                // set.
                hasPendingRegion = true
                pendingRegionFlag = true
                selectLastMile()
            },
            { handleError(it) }
        )
        // Hands the subscription to the shared disposables container.
        disposable.dispatchTo(disposables)

        // This runs right after the request is sent, whether or not it later succeeds.
        val editor = preferencesHolder.editor
        editor.putBoolean("KEY_IS_EXIST_TD_DEFAULT_ADDRESS", false)
        editor.commit()
    }

    fun validateNonBlank(value: String, errorMessage: String): Boolean {
        // Characters up to and including a space count as blank
        val isValid = value.trim { it <= ' ' }.isNotEmpty()
        // Returns true for valid input. Invalid input posts errorMessage and returns false; for
        // example "\t" trims to "" and fails. A valid value does not clear an earlier error.
        return (!isValid).also { if (it) addressErrorLiveData.value = errorMessage }.not()
    }

    /** A city picked in the form: its towns are loaded next. */
    fun selectCity(address: DistrictBase) {
        // The old towns and districts stay in their LiveData until the new load replaces them.
        loadTowns(address.id)
    }

    /** A town picked in the form: its districts are loaded next. */
    fun selectTown(address: DistrictBase) {
        loadDistricts(address.id)
    }

    /** The district picked in the form (the last level; its id goes into the save request). */
    var selectedDistrict: DistrictBase? = null

    fun selectDistrict(address: DistrictBase) {
        // Only records the pick; no load follows, because districts are the last level.
        selectedDistrict = address
    }
}
