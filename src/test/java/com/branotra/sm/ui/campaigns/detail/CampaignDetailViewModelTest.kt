/*
 * Covers how CampaignDetailViewModel chooses the button under a campaign. Every backend service is
 * a proxy that throws on any call, so the button state must be computed locally from the campaign,
 * the company and the opt-in values. selectCampaign drives the MCC opt-in path. Assigning campaign
 * and then calling refreshButtonState drives the action-button path.
 */
package com.branotra.sm.ui.campaigns.detail

import android.app.Application
import android.content.Context
import app.resources.StringResources
import app.settings.PreferenceStore
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.api.MoneyService
import com.branotra.sm.data.food.FoodBffService
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.FoodService
import com.branotra.sm.data.food.StoreFeedbackService
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.CampaignLinkType
import com.branotra.sm.data.model.response.campaign.InstantDiscountCampaign
import com.branotra.sm.data.repository.MoneyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignDetailViewModelTest {

    /**
     * Creates a java.lang.reflect.Proxy for interface T whose every method throws AssertionError,
     * so any service call made during a test fails it. reified is needed to reach T::class.java.
     */
    private inline fun <reified T> noCalls(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call ${method.name}")
        } as T

    private fun viewModel(company: CompanyType): CampaignDetailViewModel {
        // A real SharedPreferences file from the Robolectric application backs PreferenceStore;
        // the requested company is then set on the CompanyStore handed to the view model.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        return CampaignDetailViewModel(
            FoodRepository(noCalls<FoodService>(), noCalls<FoodBffService>(), noCalls<StoreFeedbackService>()),
            CompanyStore(PreferenceStore(prefs)).apply { this.company = company },
            MoneyRepository(noCalls<MoneyService>()),
            RequestResponseHandler(),
        )
    }

    /**
     * Every campaign built here has the MCC link type; only the type string and the optin flag
     * vary between cases.
     */
    private fun moneyClubCampaign(type: String, optin: Int) =
        Campaign(type = type, optinFlag = optin).apply { linkType = CampaignLinkType.MCC }

    @Test
    fun aMoneyClubCampaignOffersToJoinUntilTheShopperHasJoined() {
        val vm = viewModel(CompanyType.SANALMARKET)

        // With optinFlag 0 the button is not in its added state, and the type string tbgkky
        // selects the create-your-campaign label.
        val own = moneyClubCampaign("tbgkky", optin = 0)
        vm.selectCampaign(own, optinRequested = true)
        assertEquals(MoneyCard(MoneyButtonViewEntity(false, StringResources.create_your_campaign)), vm.buttonState.value)
        assertSame(own, vm.campaignData.value)
        // selectCampaign stores both the campaign and its optinRequested argument on the view
        // model.
        assertEquals(true, vm.optinRequested)

        // A different type string, still with optin 0, gets the add-to-card label instead.
        vm.selectCampaign(moneyClubCampaign("money", optin = 0), optinRequested = false)
        assertEquals(MoneyCard(MoneyButtonViewEntity(false, StringResources.add_to_money_club_card)), vm.buttonState.value)

        // optin 1 turns the button into its added state with flag true and the added label, and
        // optinFlag then reads true.
        vm.selectCampaign(moneyClubCampaign("tbgkky", optin = 1), optinRequested = false)
        assertEquals(MoneyCard(MoneyButtonViewEntity(true, StringResources.added_to_money_club_card)), vm.buttonState.value)
        assertEquals(true, vm.optinFlag)
    }

    @Test
    fun aLinkedCampaignShowsItsActionButtonAndADiscountWithoutLinkShowsNone() {
        val food = viewModel(CompanyType.YEMEK)
        // For the YEMEK company, an instant-discount campaign with a callToActionUrl yields an
        // action button carrying that exact URL.
        food.campaign = InstantDiscountCampaign("indirim").apply { callToActionUrl = "app://restaurants" }
        food.refreshButtonState()
        assertEquals(ActionButton(StringResources.give_order, "app://restaurants"), food.buttonState.value)

        // Without a URL the same campaign type yields the NoButton object, checked by identity.
        food.campaign = InstantDiscountCampaign("indirim")
        food.refreshButtonState()
        assertSame(NoButton, food.buttonState.value)

        val market = viewModel(CompanyType.SANALMARKET)
        // For the market company, a shopping-list link gives a show-products button with a null
        // URL, so callToActionUrl is not used for this link type.
        market.campaign = BaseCampaign(linkType = CampaignLinkType.SHOPPING_LIST).apply { callToActionUrl = "ignored" }
        market.refreshButtonState()
        assertEquals(ActionButton(StringResources.show_products, null), market.buttonState.value)
    }
}
