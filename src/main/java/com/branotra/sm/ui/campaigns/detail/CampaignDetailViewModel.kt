/*
 * Turns a selected campaign into a button state and campaign data for the detail screen.
 * selectCampaign stores the campaign and recomputes buttonState through refreshButtonState. For
 * instant-discount and food-coupon campaigns it then sends a detail request through
 * requestResponseHandler, with its subscription kept in disposables. Every other campaign is
 * published straight to campaignData. The observable fields are written here and by
 * EnrollCampaignContinuation, which sets enrolled.
 */
package com.branotra.sm.ui.campaigns.detail

import androidx.lifecycle.MutableLiveData
import app.resources.StringResources
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.CampaignLinkType
import com.branotra.sm.data.model.response.campaign.FoodCouponCampaign
import com.branotra.sm.data.model.response.campaign.InstantDiscountCampaign
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.util.ext.CommonExt.dispatchTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CampaignDetailViewModel @Inject constructor(
    val foodRepository: FoodRepository,
    val companyStore: CompanyStore,
    val moneyRepository: MoneyRepository,
    val requestResponseHandler: RequestResponseHandler,
) : ScreenViewViewModel() {

    var selectedBanner: StaticCampaign.BannerCampaign? = null
    /**
     * Set only on the non-food path of selectCampaign; food campaigns leave the previous value.
     */
    var optinRequested = false
    /**
     * Rewritten as a side effect of refreshButtonState, and only when the campaign is a Campaign
     * on the money card branch.
     */
    var optinFlag = false

    /**
     * Read by refreshButtonState, so selectCampaign must assign it before calling that method.
     */
    var campaign: BaseCampaign? = null

    val enrolled = MutableLiveData<Boolean>()
    val campaignData = MutableLiveData<BaseCampaign>()

    val actions = MutableLiveData<Any?>()
    val singleEvent = UnitLiveData()

    /**
     * Holds one of MoneyCard, ActionButton or NoButton; refreshButtonState never leaves it unset.
     */
    val buttonState = MutableLiveData<CampaignDetailBase>()

    // MCC and unlinked campaigns show the money club card, other linked campaigns an action button.
    fun refreshButtonState() {
        val current = campaign
        // The same label is used for every action button; only the company type decides the text.
        fun textRes() = if (companyStore.company == CompanyStore.CompanyType.YEMEK) StringResources.give_order else StringResources.show_products
        // A null campaign also lands here, giving MoneyCard(null) because null is not a Campaign.
        buttonState.value = if (current == null || current.linkType == null || current.linkType == CampaignLinkType.MCC) {
            val viewEntity = if (current is Campaign) {
                // An optinFlag of 1 counts as opted in; any other value, such as 0 or 2, counts as
                // not opted in.
                optinFlag = current.optinFlag == 1
                MoneyButtonViewEntity(
                    optinFlag,
                    if (CampaignType.find(current.type) is CampaignType.TamBanaGore && "tbgkky" == current.type) {
                        // The special "create" label applies only when the type code matches that
                        // literal and also resolves to TamBanaGore.
                        if (optinFlag) StringResources.added_to_money_club_card else StringResources.create_your_campaign
                    } else {
                        if (optinFlag) StringResources.added_to_money_club_card else StringResources.add_to_money_club_card
                    },
                )
            } else {
                null
            }
            MoneyCard(viewEntity)
        } else {
            // Linked campaigns of other classes always get a button, with no link.
            if (current !is InstantDiscountCampaign && current !is FoodCouponCampaign) {
                ActionButton(textRes(), null)
            } else {
                // Both a null and an empty URL fall through to NoButton.
                if (!current.callToActionUrl.isNullOrEmpty()) {
                    ActionButton(textRes(), current.callToActionUrl)
                } else {
                    NoButton
                }
            }
        }
    }

    fun selectCampaign(campaign: BaseCampaign, optinRequested: Boolean) {
        this.campaign = campaign
        refreshButtonState()
        // A null prettyName is sent as an empty string, not skipped. Both callbacks get this view
        // model and differ only by their index argument.
        when (campaign) {
            is InstantDiscountCampaign,
            is FoodCouponCampaign,
            -> dispatchTo(
                requestResponseHandler.sendRequest(
                    foodRepository.getFoodCampaignDetail(campaign.prettyName ?: ""),
                    CampaignDetailCallback2(this, 0),
                    CampaignDetailCallback2(this, 1),
                ),
                disposables,
            )

            else -> {
                campaignData.value = campaign
                this.optinRequested = optinRequested
            }
        }
    }
}
