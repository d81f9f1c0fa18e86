/*
 * Switches the app to another company type. It stores the type in CompanyStore and preferences and
 * reports it to analytics. It then reloads state pack items, clears and refetches the user, and
 * loads location info before recording the company's first open. The order matters: the company is
 * set before the refetches and before checkCompanyFirstOpenEvent reads companyStore.company.
 * getLocationInfo chooses between a nearest-location lookup and the selected address, depending on
 * the company type.
 */
package com.branotra.sm.data.home.domain

import timber.log.Timber
import com.google.firebase.analytics.FirebaseAnalytics
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.insertAt
import com.branotra.sm.util.ext.isYemek
import io.reactivex.Completable
import app.settings.PreferenceStore

class ChangeCompanyUseCase(
    private val companyStore: CompanyStore,
    private val userRepository: UserRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsWorker: AnalyticsTracker,
    private val sharedPrefHandler: PreferenceStore,
    private val getStatePackItemsUseCase: GetStatePackItemsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val setNearestLocationUseCase: SetNearestLocationUseCase
) {
    data class Params(val companyType: CompanyStore.CompanyType, val isCompanyTabClicked: Boolean = false)

    /**
     * Returns null rather than a failure result when params is null; otherwise returns
     * Success(Unit) after every step has finished.
     */
    suspend operator fun invoke(params: Params?): NetworkResult<Unit>? {
        params ?: run {
            Timber.e("Params can't be null!")
            return null
        }
        val userData: UserInfo?
        val locationInfo: LocationInfo?

        companyStore.company = params.companyType
        val editor = sharedPrefHandler.editor
        editor.putString("KEY_LAST_SELECTED_COMPANY", params.companyType.name)
        /**
         * The company choice is saved before any network step, so it is already stored even if a
         * later step fails.
         */
        editor.commit()
        firebaseAnalytics.setUserProperty("company", companyStore.company.eventValue)
        /**
         * The tracking call is wrapped in a Completable and handed to schedule, so it runs when
         * the tracker executes it, not inline here.
         */
        analyticsWorker.schedule(
            Completable.fromAction {
                analyticsWorker.changeCompany(params.isCompanyTabClicked)
            }
        )

        NetworkResult.getOrThrow(getStatePackItemsUseCase())
        /**
         * The cached user is deleted before getRemoteUserNetworkResult refetches it for the
         * company set above.
         */
        userRepository.deleteUserCache()
        userData = NetworkResult.getOrThrow(getUserUseCase.getRemoteUserNetworkResult())
        locationInfo = getLocationInfo(params.companyType)
        checkCompanyFirstOpenEvent(userData, locationInfo)

        return NetworkResult.Success(Unit)
    }

    private fun checkCompanyFirstOpenEvent(userData: UserInfo?, locationInfo: LocationInfo?) {
        val firstTimeOpenedCompanies =
            sharedPrefHandler.firstTimeOpenedCompanies

        val nonDeprecatedSelectedCompany = companyStore.company.value

        // The current company's value is added to the stored first-opened list only when it is
        // absent, so each company is recorded at most once.
        if (!firstTimeOpenedCompanies.contains(nonDeprecatedSelectedCompany)) {
            val newFirstTimeOpenedCompanies =
                firstTimeOpenedCompanies.insertAt(nonDeprecatedSelectedCompany, null)

            sharedPrefHandler.firstTimeOpenedCompanies = newFirstTimeOpenedCompanies
        }

    }

    private suspend fun getLocationInfo(
        companyType: CompanyStore.CompanyType
    ): LocationInfo? {
        // isYemek companies use the nearest location; every other company fetches the selected
        // address remotely through getOrThrow.
        return if(companyType.isYemek()) {
            setNearestLocationUseCase.setNearestLocation()
        } else {
            NetworkResult.getOrThrow(getSelectedAddressUseCase.getRemoteLocationInfoNetworkResult())
        }
    }
}
