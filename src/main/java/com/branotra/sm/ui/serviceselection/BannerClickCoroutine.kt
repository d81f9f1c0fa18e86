/*
 * Handles a tap on a banner. It registers a pending callback and switches company when the
 * banner's call-to-action URL names one. It then opens the banner at once or first shows the
 * location permission screen. The banner opens directly when location permission is held or when
 * the address repository reports an existing address. Otherwise the permission fragment is shown,
 * with a BannerClickCallback for the same banner and index as its dismiss callback.
 */
package com.branotra.sm.ui.serviceselection

import android.net.Uri
import android.os.Bundle
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.location.LocationPermissionFragment
import app.logging2.AppLogger
import pending.PendingActionHolder
import java.util.Locale

class BannerClickCoroutine(
    private val fragment: ServiceSelectionFragment,
    private val banner: Banner,
    private val index: Int,
) {
    suspend fun run() {
        // Set before any suspending work, with last argument 0; the dismiss callback below uses 1
        // for the same banner.
        PendingActionHolder.pendingAction = BannerClickCallback(fragment, banner, index, 0)
        // Picks the company whose value or name appears as a path segment of the call-to-action URL.
        val callToActionUrl = banner.callToActionUrl
        val company = if (callToActionUrl != null) {
            val pathSegments = try {
                // Example: a URL whose path is /offers/Food gives segments offers and food, so a
                // type whose value or name is food matches; a parse failure is logged and gives no
                // segments, hence no company.
                Uri.parse(callToActionUrl).pathSegments.map { it.lowercase(Locale.ROOT) }
            } catch (e: Exception) {
                AppLogger.error(e)
                emptyList()
            }
            CompanyStore.CompanyType.entries.firstOrNull { type ->
                pathSegments.any { segment ->
                    segment == type.value.lowercase(Locale.ROOT) || segment == type.name.lowercase(Locale.ROOT)
                }
            }
        } else {
            null
        }
        // The change runs only when a company matched and it differs from the store's current
        // company.
        if (company != null && fragment.getCompanyStore().company != company) {
            fragment.getViewModel().changeCompanyUseCase(ChangeCompanyUseCase.Params(company))
        }
        if (fragment.getLocationHandler().hasLocationPermission()) {
            ServiceSelectionFragment.Companion.handleBannerClick(fragment, banner, index)
            return
        }
        // Reached only without location permission; this result decides whether the permission
        // screen must be shown first.
        val hasAddress = NetworkResult.getOrThrow(fragment.getViewModel().addressRepository.getHasAddressExist())
        if (!hasAddress) {
            val locationPermissionFragment = LocationPermissionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_LOCATION_PERMISSION_FLOW", LocationPermissionFlow.BANNER)
                }
                onDismissCallback = BannerClickCallback(fragment, banner, index, 1)
            }
            fragment.getFragmentBackStackManager().showFragment(locationPermissionFragment, true)
            return
        }
        ServiceSelectionFragment.Companion.handleBannerClick(fragment, banner, index)
    }
}
