/*
 * Shows the campaigns tab as a Compose screen hosted in a fragment. Content feeds the view model's
 * UI state into CampaignsScreen. CampaignsScreen lays out a header and then a grid of static
 * campaigns. It also starts collectors that turn view-model and app-bus events into scrolling,
 * navigation and stored balance values. Clicks either go back into CampaignsViewModel or push
 * fragments through fragmentBackStackManager, and several navigations call selectTab to move the
 * bottom tab. onViewCreated registers a tab-reselect listener on HomeActivity and starts loading;
 * onDestroyView removes that listener.
 */
package com.branotra.sm.ui.campaigns

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fentavio.peltedor.PeltedorInit
import com.branotra.sm.compose.screen.campaigns.components.CampaignTypeChipRow
import com.branotra.sm.compose.screen.campaigns.components.EcoSystemCampaignCard
import com.branotra.sm.compose.screen.campaigns.components.StaticCampaignView
import com.branotra.sm.compose.screen.campaigns.components.UserCampaignList
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign
import com.branotra.sm.data.model.response.campaign.SpecialDiscountCampaign
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.productlist.ProductListFragmentFactory
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.isElektronik
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.isSanalMarket
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orTrue
import app.theme.AppTheme
import app.theme.Dimens
import app.theme.LocalCompanyType
import app.resources.DrawableIds
import app.resources.ViewIds
import app.company.RemoteConfig
import app.navigation.Campaigns
import app.navigation.ShoppingList
import app.peltedor.peltedorView
import app.campaign.state.IdleEvent
import app.resources.ArrayIds
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CampaignLoginExpiredEvent
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.login.LoginFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import text.StoreTextProvider

@AndroidEntryPoint
class CampaignsFragment : Hilt_CampaignsFragment() {
    /**
     * Scoped to this fragment, so the campaign state lives as long as the fragment; pageViewModel
     * below is activity-scoped, so the banner stored in onStaticCampaignClick is visible to other
     * fragments of the same activity.
     */
    val campaignsViewModel by viewModels<CampaignsViewModel>()
    val pageViewModel by activityViewModels<BannerCampaignState>()

    @Inject
    lateinit var sharedConfig: StoreTextProvider

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Composable
    override fun Content() {
        // companyStore.company picks the theme; collectAsStateWithLifecycle stops collecting while
        // the lifecycle is below STARTED and recomposes on each new uiState.
        AppTheme(companyStore.company) {
            CampaignsScreen(campaignsViewModel.uiState.collectAsStateWithLifecycle().value)
        }
    }

    @Composable
    fun CampaignsNotScrollablePart(
        ecoSystemCampaignImp: EcoSystemCampaign?,
        campaignsList: List<Campaign>,
        campaignTypeChips: List<CampaignTypeChip>,
        modifier: Modifier = Modifier
    ) {
        // Rendered as one full-span item at the top of the grid, so on tablets it covers both
        // columns.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = Dimens.topPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InitPeltedor()
            // The eco-system card appears only when the UI model carries a non-null eco-system
            // campaign.
            ecoSystemCampaignImp?.let { EcoSystemCampaignCard(campaign = it, onClick = ::ecoSystemCampaignClickAction) }
            // Chips and the user list show or hide together: with no user campaigns neither is
            // drawn, even if chips exist.
            if (campaignsList.isNotEmpty()) {
                // Chip clicks go straight to the view model, while list scrolling comes back
                // through onCampaignTypeScrolled to selectChip, keeping chip and list in step both
                // ways.
                CampaignTypeChipRow(modifier = Modifier, list = campaignTypeChips, onChipClick = campaignsViewModel::campaignTypeChipClickAction)
                UserCampaignList(
                    campaigns = campaignsList,
                    onItemClick = ::onCampaignClick,
                    onItemSelect = ::onMoneyClubCardClick,
                    updateCampaignTypeView = ::onCampaignTypeScrolled
                )
            }
        }
    }

    @Composable
    internal fun CampaignsScreen(uiModel: CampaignsUIModel, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // A missing "staticCampaigns" key makes the safe call yield null, which orTrue treats as
        // enabled; a present key uses isTrueString. In both cases the list must also be non-empty.
        val staticCampaignsActive = RemoteConfig.configMap["staticCampaigns"]?.isTrueString().orTrue() && uiModel.staticCampaigns.isNotEmpty()
        val companyType = LocalCompanyType.current
        // Remembered with no keys, so the placeholder is chosen once per entry into composition;
        // any company type outside the listed cases falls back to the sanalmarket placeholder.
        val imageId: Int = remember {
            when (companyType) {
                CompanyType.TAZEDIREKT -> DrawableIds.ic_campaign_placeholder_tazedirekt
                CompanyType.HEMEN -> DrawableIds.ic_campaign_placeholder_hemen
                CompanyType.SANALMARKET -> DrawableIds.ic_campaign_placeholder_sanalmarket
                CompanyType.ELEKTRONIK -> DrawableIds.ic_campaign_placeholder_ekstra
                CompanyType.YEMEK -> DrawableIds.ic_campaign_placeholder_yemek
                CompanyType.MACROCENTER -> DrawableIds.ic_campaign_placeholder_macro
                CompanyType.MION -> DrawableIds.ic_campaign_placeholder_mion
                else -> DrawableIds.ic_campaign_placeholder_sanalmarket
            }
        }
        // Computed once and reused for every special shopping-list item below.
        val specialTitle: String = remember { SpecialDiscountCampaign(context).title.orEmpty() }
        // Tablets get two columns and phones one; on a tablet the header spans both columns via
        // maxLineSpan, and static campaigns fill two per row.
        val numColumns = remember { if (ContextUtils.isTablet(context)) 2 else 1 }
        val gridState = rememberLazyGridState()

        // The constant key starts this collector once when the screen enters composition; it is
        // cancelled when the screen leaves.
        LaunchedEffect(true) {
            // The view model's IdleEvent (tab reselect, address change) scrolls the grid to the top.
            campaignsViewModel.events.filterIsInstance<IdleEvent>().collect {
                gridState.animateScrollToItem(0)
            }
        }

        LaunchedEffect(true) {
            // Login-expired events from the app-wide bus open the login page only while this
            // screen is composed.
            AppEventBus.events.filterIsInstance<CampaignLoginExpiredEvent>().collect {
                navigateToLoginPage()
            }
        }

        LaunchedEffect(true) {
            // collectLatest would cancel an unfinished handler when a newer event arrives; here
            // the handler only assigns fields, so events are applied in order.
            campaignsViewModel.eventFlow.collectLatest {
                when (it) {
                    is CampaignsScreenEvent.UpdateTotalBalanceAndFreePost -> updateTotalMoneyClubBalance(
                        totalBalance = it.totalBalance,
                        ownerId = it.ownerId,
                        freePostCampaignState = it.freePostCampaignState
                    )
                }
            }
        }

        LaunchedEffect(true) {
            // Each campaign emitted by the view model (for example after onCampaignClick) pushes
            // its product list.
            campaignsViewModel.campaignProductsFlow.collectLatest {
                openCampaignProducts(it)
            }
        }

        // Re-runs when the active flag or the static list changes. The list is handed over first
        // and only then checked, so onCheckedStaticCampaignList sees the current values.
        LaunchedEffect(gridState, staticCampaignsActive, uiModel.staticCampaigns) {
            campaignsViewModel.setOrChangeStaticCampaigns(staticCampaignsActive, uiModel.staticCampaigns)
            campaignsViewModel.onCheckedStaticCampaignList()
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(numColumns),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            content = {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // The header takes the eco-system campaign, user campaigns and chips from the
                    // same UI model as the grid.
                    CampaignsNotScrollablePart(uiModel.ecoSystemCampaign, uiModel.userCampaigns, uiModel.userCampaignsTypeChips)
                }
                if (staticCampaignsActive) {
                    // Items are added only when staticCampaignsActive is true, so a disabled flag
                    // or an empty list leaves the grid with just the header.
                    items(uiModel.staticCampaigns) { staticCampaign ->
                        // Shopping lists flagged as static for local use show the special discount title
                        // and the remote-config image (as CampaignGridItemContent does).
                        val isSpecial = staticCampaign is StaticCampaign.ShoppingList &&
                            staticCampaign.shoppingListInfo.isCampaignTypeForLocalEqualsStatic()
                        // Special items use the remote-config URL when that entry is a String, and
                        // an empty string otherwise. Other items use their own imageUrl, with null
                        // turned into an empty string.
                        StaticCampaignView(
                            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                            imageUrl = (if (isSpecial) RemoteConfig.configMap["specialDiscountImageUrl"] as? String else staticCampaign.imageUrl).orEmpty(),
                            placeholderRes = imageId,
                            title = if (isSpecial) specialTitle else staticCampaign.title,
                            onClick = { onStaticCampaignClick(staticCampaign) }
                        )
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after a product list pushed with the ShoppingList tab
        // is popped, so the bottom tab returns to Campaigns.
        campaignsViewModel.selectTab(Campaigns.CAMPAIGNS)
    }

    /**
     * Keeps the exact instance added to HomeActivity so onDestroyView can remove it; stays null
     * when the host is not HomeActivity.
     */
    private var reselectListener: com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener? = null

    override fun onDestroyView() {
        // Removed before the field is cleared; otherwise the activity would keep calling a
        // listener bound to a destroyed view.
        reselectListener?.let { (activity as? HomeActivity)?.reselectListeners?.remove(it) }
        reselectListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionCampaigns = ViewIds.action_campaigns
        val onTabReselected = { campaignsViewModel.onCampaignsTabReselected() }
        val homeActivity = activity as? HomeActivity
        if (homeActivity != null) {
            // Reacts only when the campaigns item itself is reselected; reselection of any other
            // tab is ignored.
            val listener = com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener { item -> if (item.itemId == actionCampaigns) onTabReselected() }
            reselectListener = listener
            homeActivity.reselectListeners.add(listener)
        }
        val viewModel = campaignsViewModel
        // Loading runs on each view creation, including when the fragment's view is recreated
        // after returning from the back stack.
        viewModel.launchInScopeWithDefaults { viewModel.loadCampaigns() }
    }

    @Composable
    fun InitPeltedor() {
        val companyType = LocalCompanyType.current
        // Stories are shown only for these three company types; every other type gets no story
        // view.
        if (companyType.isSanalMarket() || companyType.isHemen() || companyType.isElektronik()) {
            peltedorView(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                listener = remember(companyType.ordinal) {
                    CampaignsPeltedorListener(this)
                },
                peltedorInit = remember(companyType.ordinal) {
                    val storyConfigProvider = campaignsViewModel.storyConfigProvider
                    val preferenceStore = campaignsViewModel.preferenceStore
                    // Labels differ depending on whether the current company is reported as a
                    // first-time purchase.
                    val isCompanyEnabled = preferenceStore.isFirstTimePurchasedCompany(companyStore.company)
                    val config = storyConfigProvider.createConfig(
                        storyGroupConfig = {
                            setIconBorderColorNotSeen(requireContext().resources.getIntArray(ArrayIds.campaigns_story_border_colors).toList())
                        },
                        labels = storyConfigProvider.buildLabels(isCompanyEnabled)
                    )
                    // Combines the provider's token with the config built above.
                    PeltedorInit(storyConfigProvider.peltedorToken(), config)
                }
            )
        }
    }

    fun openCampaignProducts(campaign: BaseCampaign) {
        // The campaign flag is set on the criteria before the fragment is created from it.
        val criteria = ProductListCriteria.createFromCampaign(campaign, null)
        criteria.isCampaign = true
        val fragment = ProductListFragmentFactory.newInstance(criteria)
        // The product list is pushed first and the tab is switched to ShoppingList afterwards.
        fragmentBackStackManager.addFragment(fragment)
        campaignsViewModel.selectTab(ShoppingList.INSTANCE)
    }

    /** The eco-system card opens its detail screen with the campaign as argument. */
    fun ecoSystemCampaignClickAction(campaign: EcoSystemCampaign) {
        val fragment = com.branotra.sm.ui.campaigns.ecosystem.EcoSystemDetailFragment()
        // bundleOf throws IllegalArgumentException if the campaign's runtime type is not a type a
        // Bundle can hold.
        fragment.arguments = bundleOf("ARGS_ECOSYSTEM_CAMPAIGN" to campaign)
        fragmentBackStackManager.addFragment(fragment)
    }

    /** A user campaign click opens its products (through the view model's campaignProductsFlow). */
    fun onCampaignClick(campaign: Campaign) {
        // Does not navigate here; the view model emits on campaignProductsFlow and the collector
        // in CampaignsScreen calls openCampaignProducts.
        campaignsViewModel.openCampaignProducts(campaign)
    }

    /** Selecting a user campaign adds it to the money card (enrol), then banners reload. */
    fun onMoneyClubCardClick(campaign: Campaign) {
        // Any failure is shown as an alert with the exception's message.
        campaignsViewModel.launchInScopeWithDefaults(onError = { showAlert(it.message) }) {
            EnrollCampaignCoroutine(campaignsViewModel, campaign).invoke(this)
        }
    }

    /** Scrolling the user list selects the chip of the first visible campaign's type (CampaignsLambda case 1). */
    fun onCampaignTypeScrolled(campaignType: com.branotra.sm.data.campaign.model.CampaignType) {
        // Campaign types with no chip mapping give null and leave the current chip selection
        // unchanged.
        campaignType.mapCampaignTypeChip()?.let { campaignsViewModel.selectChip(it) }
    }

    /** Banners report the click and follow their call-to-action link; shopping lists open their products. */
    fun onStaticCampaignClick(staticCampaign: StaticCampaign) {
        when (staticCampaign) {
            is StaticCampaign.BannerCampaign -> {
                // The banner is stored in the activity-scoped model before the deep link is
                // published.
                pageViewModel.banner = staticCampaign
                // Reporting runs in the view's lifecycle scope and is cancelled if the view is
                // destroyed; the deep link does not wait for it.
                viewLifecycleOwner.lifecycleScope.launch { campaignsViewModel.bannerClickSuspend(staticCampaign) }
                // A missing call-to-action URL is passed on as an empty string.
                deepLinkHandler.resolveAndPublish(DeepLinkArgs(staticCampaign.banner.callToActionUrl ?: ""))
            }
            is StaticCampaign.ShoppingList -> {
                // Shopping lists follow the same order as openCampaignProducts: push the product
                // list, then switch to the ShoppingList tab.
                val criteria = ProductListCriteria.createFromShoppingListInfo(staticCampaign.shoppingListInfo, null)
                fragmentBackStackManager.addFragment(ProductListFragmentFactory.newInstance(criteria))
                campaignsViewModel.selectTab(ShoppingList.INSTANCE)
            }
        }
    }

    /**
     * GAP: nothing emits UpdateTotalBalanceAndFreePost in this version; the last values are kept
     * for the screen.
     */
    var totalMoneyClubBalance: Double? = null
    var moneyClubOwnerId: String? = null
    var freePostCampaignState: Boolean? = null

    /**
     * Plain fields, not Compose state, so assigning them triggers no recomposition; each call
     * overwrites all three values.
     */
    fun updateTotalMoneyClubBalance(totalBalance: Double?, ownerId: String?, freePostCampaignState: Boolean?) {
        totalMoneyClubBalance = totalBalance
        moneyClubOwnerId = ownerId
        this.freePostCampaignState = freePostCampaignState
    }

    /** Opens login as login.navigateToLogin does (web authentication when captcha is on, else LoginFragment). */
    fun navigateToLoginPage() {
        // Captcha authentication decides between web authentication and the native login screen.
        val login = if (RemoteConfig.hasCaptchaAuthentication()) {
            AuthenticationFragment().apply {
                arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.LOGIN))
            }
        } else {
            LoginFragment().apply {
                // The login fragment gets no deep link and is told it was not opened from delivery
                // address selection.
                deepLink = null
                arguments = bundleOf(LoginFragment.ARG_FROM_SELECT_DELIVERY_ADDRESS to false)
            }
        }
        fragmentBackStackManager.push(login, true)
    }

    /** Shows [message] in the app's snackbar (CampaignsLambda's error callback). */
    fun showSnackBar(message: String) {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is called.
        com.branotra.sm.util.DialogUtils.showSnackbar(android.text.SpannableString(message), requireActivity())
    }
}
