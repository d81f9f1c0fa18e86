package com.branotra.sm.ui.saveRegion

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData
import app.settings.PreferenceStore
import com.branotra.sm.data.model.request.RegionRequest
import kotlinx.coroutines.rx2.await
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.branotra.sm.data.model.response.location.City
import com.branotra.sm.data.model.response.location.District
import com.branotra.sm.data.model.response.location.Foundation
import com.branotra.sm.data.model.response.location.Town

class SaveRegionViewModel(
    val requestResponseHandler: RequestResponseHandler,
    val locationRepository: LocationRepository,
    val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase,
    val preferenceStore: PreferenceStore,
    val analyticsTracker: AnalyticsTracker,
) : ScreenViewViewModel() {
    /**
     * These are plain fields, not LiveData, so changing them notifies no observer.
     */
    var cityName: String? = null
    var townName: String? = null
    var districtName: String? = null

    val cityList = MutableLiveData<List<Any>>()
    val townList = MutableLiveData<List<Any>>()
    val districtList = MutableLiveData<List<Any>>()
    val foundationList = MutableLiveData<List<Any>>()
    val state = MutableLiveData<SaveRegionState>()
    val selectionData = MutableLiveData<Any>()
    val selectionEvent = UnitLiveData()
    val summaryData = MutableLiveData<Any>()
    val resultData = MutableLiveData<Any>()
    val closeEvent = UnitLiveData()
    val messageEvent = UnitLiveData()

    /**
     * Both branches store the same cities and differ only in state: DISTRICT picks the last-mile
     * state, every other area the pick-point state.
     */
    fun loadCities(serviceAreaObjectType: ServiceArea) {
        launchInScopeWithDefaults {
            val cities = NetworkResult.getOrThrow(locationRepository.getDeliverableCities())
            if (serviceAreaObjectType == ServiceArea.DISTRICT) {
                // The list is set before state so that observers of state see the new cities.
                cityList.value = cities
                state.value = SaveRegionState.LAST_MILE_CITY_STATE
            } else {
                cityList.value = cities
                state.value = SaveRegionState.PICK_POINT_CITY_STATE
            }
        }
    }

    fun loadTowns(cityId: Long, serviceAreaObjectType: ServiceArea) {
        selectedTownState.value = cityId
        // Passes false here, while loadCities uses the default of launchInScopeWithDefaults.
        launchInScopeWithDefaults(false) {
            val towns = NetworkResult.getOrThrow(locationRepository.getDeliverableTowns(cityId))
            townList.value = towns
            // DISTRICT maps to the last-mile state and any other ServiceArea to the pick-point
            // state.
            state.value = if (serviceAreaObjectType == ServiceArea.DISTRICT) {
                SaveRegionState.LAST_MILE_TOWN_STATE
            } else {
                SaveRegionState.PICK_POINT_TOWN_STATE
            }
        }
    }

    /**
     * A tapped row of the region list. Dispatches on the current step: a city loads its towns, a town
     * loads its districts, a district or pick point saves the region preference, and the donation
     * steps keep the choice and move to DONATION_CONFIRM. Any other step ignores the tap.
     */
    fun onItemSelected(item: AdapterItem) {
        val id = item.id
        val name = item.name
        when (state.value) {
            SaveRegionState.LAST_MILE_CITY_STATE -> {
                cityName = name
                loadTowns(id, ServiceArea.DISTRICT)
            }
            SaveRegionState.PICK_POINT_CITY_STATE -> {
                cityName = name
                loadTowns(id, ServiceArea.PICK_POINT)
            }
            SaveRegionState.LAST_MILE_TOWN_STATE -> {
                townName = name
                launchInScopeWithDefaults { loadDistricts(id) }
            }
            SaveRegionState.LAST_MILE_DISTRICT_STATE -> {
                districtName = name
                saveRegion(RegionRequest(addressId = null, serviceAreaObjectId = id))
            }
            SaveRegionState.PICK_POINT_STORE_STATE -> {
                districtName = name
                saveRegion(RegionRequest(serviceAreaObjectId = id, serviceAreaObjectType = ServiceArea.PICK_POINT.name))
                analyticsTracker.trackPickPointSelection()
            }
            SaveRegionState.DONATION_STATE, SaveRegionState.DONATION_CONFIRM -> {
                selectionData.value = Pair(id, name)
                state.value = SaveRegionState.DONATION_CONFIRM
            }
            else -> {}
        }
    }

    /** Saves the chosen region; the names as of the tap are posted to resultData once the cart is back. */
    private fun saveRegion(request: RegionRequest) {
        val selectedNames = Triple(cityName, townName, districtName)
        launchInScopeWithDefaults {
            selectLocationPreferenceUseCase.execute(SelectLocationPreferenceUseCase.Params(request))?.await()
            resultData.value = selectedNames
        }
    }

    // Typed views of the lists and events above, under the names the SaveRegion screen observes.
    val citiesState: LiveData<List<City>> = cityList.map { it.filterIsInstance<City>() }
    val townsState: LiveData<List<Town>> = townList.map { it.filterIsInstance<Town>() }
    val districtsState: LiveData<List<District>> = districtList.map { it.filterIsInstance<District>() }
    val foundationsState: LiveData<List<Foundation>> = foundationList.map { it.filterIsInstance<Foundation>() }

    /** The saved region's names (city, town, district), once the selection is saved. */
    val addressSavedEvents: LiveData<Any> = resultData

    /** The (id, name) chosen in the donation list. */
    @Suppress("UNCHECKED_CAST")
    val selectedAreaState: LiveData<Pair<Long, String>> = selectionData.map { it as Pair<Long, String> }

    /** The city whose towns were last loaded (the screen reloads its towns on a state change). */
    val selectedTownState = MutableLiveData<Long>()

    /**
     * Events of another version of the flow (a city that ends it, a town, a district opening the map).
     * GUESS: nothing in this version emits them yet.
     */
    val cityEvents = UnitLiveData()
    val townEvents = UnitLiveData()
    val districtEvents = UnitLiveData()
}
