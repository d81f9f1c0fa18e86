/*
 * Holds the coupon list for the coupon screen and defines two Parcelable wrappers for coupon data.
 * At creation, for a signed-in user only, campaigns are fetched once and mapped into CouponEntity.
 * The result is published through a read-only StateFlow that the UI collects. Three LiveData
 * fields carry one-off events to observers.
 */
package com.branotra.sm.ui.campaigns.coupon

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.model.response.CampaignsDetailResponse
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.model.response.inbox.RestInboxResponse
import com.branotra.sm.data.repository.InboxRepository
import com.branotra.sm.data.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.navigation.UniqueIdGenerator
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.util.ext.launchInScopeWithDefaults

@HiltViewModel
class CouponViewModel @Inject constructor(
    val inboxRepository: InboxRepository,
    val userRepository: UserRepository,
    private val couponAnalytics: UniqueIdGenerator,
    val changeCompanyUseCase: ChangeCompanyUseCase,
) : ScreenViewViewModel() {

    val navigationEvents = UnitLiveData()
    val toastEvents = UnitLiveData()
    /** Fired by changeCompany once the company change succeeded. */
    val companyChangedEvent = UnitLiveData()

    /**
     * Starts empty, so the empty state shows until loading ends. It stays empty for a signed-out
     * user, and when getOrThrow throws the value is never set.
     */
    private val couponsState = MutableStateFlow<List<CouponEntity>>(emptyList())
    val coupons: StateFlow<List<CouponEntity>> = couponsState.asStateFlow()

    init {
        // The signed-in user's usable coupons (the inbox's campaigns, as InboxCampaignsFragment reads
        // them); a logged-out user keeps the empty list.
        if (userRepository.isUserLoggedIn()) {
            launchInScopeWithDefaults {
                couponsState.value = NetworkResult.getOrThrow(inboxRepository.getCampaigns(false)).map { CouponEntity(it) }
            }
        }
    }

    /**
     * Parcels by writing only info's fields, so CouponEntityCreator must read back exactly that
     * layout.
     */
    data class CouponEntity(
        val info: InboxResponse
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            info.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CouponEntity> = CouponEntityCreator()
        }
    }

    /**
     * Writes info first and campaign second; CouponEntityNewCreator has to read them in that same
     * order.
     */
    data class CouponEntityNew(
        val info: RestInboxResponse,
        val campaign: CampaignsDetailResponse,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            info.writeToParcel(parcel, flags)
            campaign.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CouponEntityNew> = CouponEntityNewCreator()
        }
    }
}
