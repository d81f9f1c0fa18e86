/*
 * Builds the account tab: it binds the page's views by hand, wires each row either straight to a
 * screen or to AccountViewModel, and keeps the page in step with account, points, money-card and
 * student-status state. A tap either calls navigateToMenuItem directly or goes through the view
 * model, which can send an item back through navigationHelper into the same navigateToMenuItem.
 * The cached `user` is shared by two observers: one replaces it, the other writes points into it.
 * The company type reshapes the page: food companies drop contact-us, lottery companies hide most
 * rows, and only logged-in market or hemen users get a student-status fetch. inflateBinding must
 * succeed before onViewCreated runs, since every later `binding` access reads its result.
 */
package com.branotra.sm.ui.account

import app.checkout.slots.AccountMenuItem
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.binding2.AccountPageBinding
import bindings.MoneyGoldBannerBinding
import bindings.UniMoneyAccountBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.user.model.StudentStatus
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.ui.account.addresses.AddressListFragment
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.account.addresses.InvoiceAddressListFragment
import com.branotra.sm.ui.account.credits.points.MyPointsFragment
import com.branotra.sm.ui.account.demands.DemandFormFragment
import com.branotra.sm.ui.account.enlightenment.EnlightenmentInfoFragment
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageFragment
import com.branotra.sm.ui.account.orders.list.OrderListFragment
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.base.BaseBindingActionBarFragment
import com.branotra.sm.ui.common.AccountButton
import com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderFragment
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment
import com.branotra.sm.ui.healthylifejourney.HealthyLifeJourneyFragment
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.ui.login.LoginFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.util.DebouncedClickListener
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.launchWithLoading
import com.branotra.sm.util.ext.orTrue
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import language.AppLanguage
import layouts.MoneyBannerBinding
import app.parsing2.LanguageManager
import app.logging2.AppLogger
import navigation.ScreenSource
import app.settings.PreferenceStore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment :
    Hilt_AccountFragment<AccountPageBinding>(R.layout.fragment_account) {

    @Inject lateinit var preferenceStore: PreferenceStore
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var utilHelper: StateEmitter
    @Inject lateinit var companyManager: ProductReminderManager
    /**
     * Last user received from userInfoLiveData. pointsLiveData writes total points into it, so
     * points that arrive while it is null are not kept.
     */
    var user: User? = null
    /**
     * Scoped to this fragment, so each click handler, observer and collector below talks to this
     * one instance for as long as the fragment lives.
     */
    val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments of that
     * activity get.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()

    // Binds the views of fragment_account, failing with the id of the first missing view.
    override fun inflateBinding(view: View): AccountPageBinding {
        // Reports the id as its resource name, not as a raw integer. It returns Nothing, so the
        // elvis lookups on nested views need no other branch.
        fun missingView(root: View, viewId: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))

        // `id` is set before each lookup. When a lookup fails and the run block exits, it still
        // holds the id of the missing view, and the throw after the block reports that id.
        var id = R.id.accountSettingsButton
        // Any top-level lookup that returns null leaves this block through return@run and falls
        // through to missingView. The only way out with a value is the return at the end of the
        // block.
        run {
            val accountSettingsButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.addressesButton
            val addressesButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.ballotCheckButton
            val ballotCheckButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.buttonAccountMyFavoriteFoods
            val buttonAccountMyFavoriteFoods = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.buttonHelpAndSupportRequests
            val buttonHelpAndSupportRequests = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.cardViewFoodReferralCard
            val cardViewFoodReferralCard = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.cardViewReferralCard
            val cardViewReferralCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cardsButton
            val cardsButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.clFoodReferralBanner
            // A lookup whose result is not kept still makes the view required: a layout without it
            // fails to bind.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clReferralBanner
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.demandSuccessTextView
            val demandSuccessTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.demandSuggestionsButton
            val demandSuggestionsButton = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.dietaryPreferencesButton
            val dietaryPreferencesButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.emailTextView
            val emailTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.enlightenmentInfoButton
            val enlightenmentInfoButton = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.faqButton
            val faqButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.favouriteDynamicPagesButton
            val favouriteDynamicPagesButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.healthyLifeJourneyButton
            val healthyLifeJourneyButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.helloTextView
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.helpAndSupportButton
            val helpAndSupportButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.imageViewAccountCallCenter
            val imageViewAccountCallCenter = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageViewAccountEndpointSelection
            val imageViewAccountEndpointSelection =
                ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imageViewFoodReferralAction
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imageViewReferralAction
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivFoodReferralIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivReferralIcon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.languageAppSettingsButton
            val languageAppSettingsButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.layoutUniMoneyAccount
            // The UniMoney include is found in the page first, then its children inside it. A
            // missing child throws at once with the child's id, not through the `id` variable.
            val uniMoneyView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            var uniMoneyId = R.id.imageViewUniMoneyAccountDirectAction
            ViewBindings.findChildViewById<AppCompatImageView>(uniMoneyView, uniMoneyId)
                ?: missingView(uniMoneyView, uniMoneyId)
            uniMoneyId = R.id.imageViewUniMoneyAccountLogo
            ViewBindings.findChildViewById<AppCompatImageView>(uniMoneyView, uniMoneyId)
                ?: missingView(uniMoneyView, uniMoneyId)
            uniMoneyId = R.id.textViewUniMoneyAccountDescription
            val uniMoneyDescription = ViewBindings.findChildViewById<AppCompatTextView>(uniMoneyView, uniMoneyId)
                ?: missingView(uniMoneyView, uniMoneyId)
            // The include's root must be a MaterialCardView or the cast throws ClassCastException.
            // Only the card and its description go into the binding, with the number passed as
            // given.
            val layoutUniMoneyAccount =
                UniMoneyAccountBinding(15, uniMoneyView as MaterialCardView, uniMoneyDescription)
            id = R.id.linearLayoutButtonContainer
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.loggedInUserGroup
            val loggedInUserGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.loggedInUserGroupForLotteryVertical
            val loggedInUserGroupForLotteryVertical = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.loggedOutUserGroup
            val loggedOutUserGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.loggedOutUserGroupForLotteryVertical
            val loggedOutUserGroupForLotteryVertical = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.loginOrSignUpButton
            val loginOrSignUpButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.logoutButton
            val logoutButton = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.migrosWalletButton
            val migrosWalletButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.moneyGoldBannerLayout
            val moneyGoldBannerView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The gold banner uses its own generated bind call, which checks that layout's
            // children.
            val moneyGoldBannerLayout = MoneyGoldBannerBinding.bind(moneyGoldBannerView)
            id = R.id.moneyLayout
            // Same pattern as the UniMoney card. The kept children go into MoneyBannerBinding, and
            // setMoneyBannerStyle and the flow collectors later cast them back to these concrete
            // types.
            val moneyView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            var moneyId = R.id.constraintLayoutMoneyBannerBackground
            val moneyBannerBackground = ViewBindings.findChildViewById<ConstraintLayout>(moneyView, moneyId)
                ?: missingView(moneyView, moneyId)
            moneyId = R.id.groupMoneyBannerNotRegistered
            val moneyBannerNotRegistered = ViewBindings.findChildViewById<Group>(moneyView, moneyId)
                ?: missingView(moneyView, moneyId)
            moneyId = R.id.imageViewMoneyBannerDirectAction
            ViewBindings.findChildViewById<AppCompatImageView>(moneyView, moneyId)
                ?: missingView(moneyView, moneyId)
            moneyId = R.id.imageViewMoneyBannerLogo
            val moneyBannerLogo = ViewBindings.findChildViewById<AppCompatImageView>(moneyView, moneyId)
                ?: missingView(moneyView, moneyId)
            moneyId = R.id.textViewMoneyBannerAmount
            val moneyBannerAmount = ViewBindings.findChildViewById<MaterialTextView>(moneyView, moneyId)
                ?: missingView(moneyView, moneyId)
            moneyId = R.id.textViewMoneyBannerRegistrationTitle
            ViewBindings.findChildViewById<AppCompatTextView>(moneyView, moneyId)
                ?: missingView(moneyView, moneyId)
            val moneyLayout = MoneyBannerBinding(
                moneyView as MaterialCardView,
                moneyBannerBackground,
                moneyBannerNotRegistered,
                moneyBannerLogo,
                moneyBannerAmount,
                19,
            )
            id = R.id.myCreditsButton
            val myCreditsButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.myFavoritesButton
            val myFavoritesButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.myMoneyCardsButton
            val myMoneyCardsButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.myOrdersButton
            val myOrdersButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.myPointsButton
            val myPointsButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.receiptAddressButton
            val receiptAddressButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            // The page root must be a ConstraintLayout; the cast throws otherwise.
            val root = view as ConstraintLayout
            id = R.id.scrollView
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.spacer
            val spacer = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.ticketButton
            ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.trackOrdersButton
            val trackOrdersButton = ViewBindings.findChildViewById<AccountButton>(view, id) ?: return@run
            id = R.id.tvFoodReferralPart1
            val tvFoodReferralPart1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvFoodReferralPart2
            val tvFoodReferralPart2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvReferralPart1
            val tvReferralPart1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvReferralPart2
            val tvReferralPart2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.usernameTextView
            val usernameTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.versionInfoTextView
            val versionInfoTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // Reached only when every lookup above succeeded. The argument order must match the
            // AccountPageBinding constructor.
            return AccountPageBinding(
                root, accountSettingsButton, addressesButton,
                ballotCheckButton, buttonAccountMyFavoriteFoods, buttonHelpAndSupportRequests,
                cardViewFoodReferralCard, cardViewReferralCard,
                cardsButton, demandSuccessTextView, demandSuggestionsButton, dietaryPreferencesButton, emailTextView,
                enlightenmentInfoButton, faqButton, favouriteDynamicPagesButton, healthyLifeJourneyButton,
                helpAndSupportButton, imageViewAccountCallCenter, imageViewAccountEndpointSelection,
                languageAppSettingsButton, layoutUniMoneyAccount,
                loggedInUserGroup, loggedInUserGroupForLotteryVertical, loggedOutUserGroup,
                loggedOutUserGroupForLotteryVertical, loginOrSignUpButton,
                logoutButton, migrosWalletButton, moneyGoldBannerLayout, moneyLayout, myCreditsButton,
                myFavoritesButton, myMoneyCardsButton, myOrdersButton, myPointsButton,
                receiptAddressButton, spacer, trackOrdersButton, tvFoodReferralPart1,
                tvFoodReferralPart2, tvReferralPart1, tvReferralPart2, usernameTextView, versionInfoTextView,
            )
        }
        // Reached only after a failed lookup inside run, with `id` naming the view that was
        // missing.
        missingView(view, id)
    }

    /**
     * Sets up the whole screen in one pass, in this order: click listeners, language icon, badges
     * and contact-us visibility, version text, event-bus and LiveData observers, RESUMED flow
     * collectors, the student-status fetch, a points refresh, and last the lottery-specific
     * hiding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the view model's screen source before any click can reach it.
        accountViewModel.setScreenSource(ScreenSource.MyAccount)
        setToolbarTitle(R.string.label_bottom_nav_profile)
        // Null clears the toolbar's navigation icon. The lottery branch at the end of this method
        // clears it again.
        setNavigationIcon(null)

        // Rows wired to navigateToMenuItem open their screen at once. Rows wired to the view model
        // leave the choice to it, and any screen it picks comes back through navigationHelper
        // below.
        binding.addressesButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.ADDRESSES)
        }
        binding.myOrdersButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.ORDERS)
        }
        binding.myFavoritesButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.FAVORITES)
        }
        binding.dietaryPreferencesButton.setOnClickListener {
            // Handled inside AccountViewModel. If it leads to one of the menu screens, that screen
            // arrives through the navigationHelper observer.
            accountViewModel.onDietaryPreferencesClicked()
        }
        binding.favouriteDynamicPagesButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.FAVOURITE_DYNAMIC_PAGES)
        }
        binding.receiptAddressButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.RECEIPT_ADDRESS)
        }
        binding.myCreditsButton.setOnClickListener {
            accountViewModel.onMyCreditsClicked()
        }
        binding.myPointsButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.POINTS)
        }
        binding.healthyLifeJourneyButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.HEALTHY_LIFE_JOURNEY)
        }
        binding.enlightenmentInfoButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.ENLIGHTENMENT)
        }
        binding.demandSuggestionsButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.REACH_US)
        }
        // This is the only row wrapped in DebouncedClickListener; every other row gets a plain
        // lambda.
        binding.loginOrSignUpButton.setOnClickListener(DebouncedClickListener {
            navigateToMenuItem(AccountMenuItem.LOGIN)
        })
        binding.myMoneyCardsButton.setOnClickListener {
            accountViewModel.onMoneyCardsClicked()
        }
        binding.migrosWalletButton.setOnClickListener {
            accountViewModel.onWalletClicked()
        }
        binding.trackOrdersButton.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.ANONYMOUS_ORDERS)
        }
        binding.accountSettingsButton.setOnClickListener {
            accountViewModel.onAccountSettingsClicked()
        }
        binding.ballotCheckButton.setOnClickListener {
            accountViewModel.onBallotCheckClicked()
        }
        (binding.moneyGoldBannerLayout.root as MaterialCardView).setOnClickListener {
            // The banner's click is set on the include's root, cast to MaterialCardView. The cast
            // fails if that root is another view type.
            accountViewModel.onMoneyGoldBannerClicked()
        }
        binding.cardsButton.setOnClickListener {
            accountViewModel.navigateToCard()
        }
        binding.helpAndSupportButton.setOnClickListener {
            accountViewModel.onHelpAndSupportClicked()
        }
        binding.buttonHelpAndSupportRequests.setOnClickListener {
            accountViewModel.onHelpAndSupportRequestsClicked()
        }
        binding.faqButton.setOnClickListener {
            accountViewModel.onFaqClicked()
        }
        binding.cardViewReferralCard.setOnClickListener {
            accountViewModel.onReferralClicked()
        }
        binding.cardViewFoodReferralCard.setOnClickListener {
            accountViewModel.onFoodReferralClicked()
        }
        binding.languageAppSettingsButton.setOnClickListener {
            accountViewModel.onLanguageClicked()
        }
        binding.buttonAccountMyFavoriteFoods.setOnClickListener {
            navigateToMenuItem(AccountMenuItem.FAVORITE_FOODS)
        }
        (binding.layoutUniMoneyAccount.root as MaterialCardView).setOnClickListener {
            // The UniMoney card is clickable even while setStudentStatusVisibility keeps it
            // hidden; the click only matters once the card is shown.
            accountViewModel.onUniMoneyClicked()
        }

        val languageButton = binding.languageAppSettingsButton
        val currentLanguage = LanguageManager.getCurrentLanguage()
        // Matches the current language code against the AppLanguage entries. When no entry has
        // that code, the icon falls back to TURKEY's.
        val language = AppLanguage.entries.firstOrNull { it.code == currentLanguage }
        languageButton.setIcon((language ?: AppLanguage.TURKEY).icon)

        // The dietary-preferences badge follows a remote boolean that is read each time the view
        // is created.
        binding.dietaryPreferencesButton.setHasBadge(
            FirebaseUtils.getFirebase().getBoolean("showNewBadgeDietPreference"),
        )
        // Non-food companies show contact-us according to remote config. Food companies always
        // hide it and may badge account settings instead.
        if (!CompanyTypes.isFoodCompany(companyStore.getCompany())) {
            val contactUsButton = binding.demandSuggestionsButton
            // When the key is absent the safe call yields null and orTrue settles visibility;
            // otherwise isTrueString on the stored string settles it.
            val contactUsEnabled = RemoteConfig.configMap["profileContactUsEnabled"]
            contactUsButton.visibility =
                if (contactUsEnabled?.isTrueString().orTrue()) View.VISIBLE else View.GONE
        } else {
            binding.demandSuggestionsButton.visibility = View.GONE
            binding.accountSettingsButton.setHasBadge(RemoteConfig.hasAccountSettingsBadge())
        }

        // The version code holds the build date as yyyyMMddHH.
        val versionInfoTextView = binding.versionInfoTextView
        // Starts as the raw version-code text, so the raw value is shown if parsing throws or
        // returns null.
        var buildDate = "2026020502"
        try {
            // Parses with yyyyMMddHH and reformats as dd.MM.yyyy, so the hour digits are dropped
            // from what is shown.
            val date = SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).parse("2026020502")
            if (date != null) {
                buildDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
            }
        } catch (e: ParseException) {
            // A parse failure is logged, and the screen carries on with the raw text.
            AppLogger.logError(e)
        }
        // The version name and the formatted date fill the two placeholders of version_info_text.
        versionInfoTextView.text = getString(R.string.version_info_text, "26.2.0", buildDate)

        binding.logoutButton.setOnClickListener {
            accountViewModel.onLogoutClicked()
        }
        binding.imageViewAccountEndpointSelection.setOnClickListener {
            accountViewModel.onEndpointSelectionClicked()
        }

        // Each bus collector runs in its own coroutine on the view's lifecycle scope, so neither
        // waits for the other to finish collecting. Both are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            AppEventBus.events.collect { event ->
                if (event == AppEvent.RestartHomeActivity) restartHomeActivity()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each UserLoggedIn event reloads points, in addition to the refresh at the end of
            // this method.
            AppEventBus.events.collect { event ->
                if (event == AppEvent.UserLoggedIn) accountViewModel.refreshPoints(false)
            }
        }

        val viewModel = accountViewModel
        // Caches the user so the points observer can write into it. A null payload clears the
        // cache.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { user = it?.user }
        // The logged-in and logged-out groups are always set as opposites, so exactly one of the
        // pair is visible.
        observe(viewModel.accountStateLiveData) { accountState ->
            binding.loggedInUserGroup.isVisible = accountState.loggedInState
            binding.loggedOutUserGroup.isVisible = !accountState.loggedInState
        }
        // The wrapper gives content only while it is unhandled. A null result means the event was
        // already consumed, and nothing opens.
        observe(viewModel.navigationHelper) { event ->
            event.getContentIfNotHandled()?.let { navigateToMenuItem(it) }
        }
        // Writes into the cached user. If no user info has arrived yet, these points are not
        // stored on this screen.
        observe(viewModel.pointsLiveData) { points -> user?.myPoints = points.totalPoints }
        observe(viewModel.loading) { isLoading -> setLoadingDialog(isLoading) }
        observe(viewModel.errorLiveData, ::showError)
        // eventLiveData carries both failures and StudentStatus values; setStudentStatusVisibility
        // sorts them.
        observe(viewModel.eventLiveData, ::setStudentStatusVisibility)

        // The collectors below use the fragment's lifecycleScope with repeatOnLifecycle(RESUMED).
        // Collection is cancelled when the fragment pauses and starts again on each resume, so the
        // views get the flows' values again on return.
        val state = Lifecycle.State.RESUMED
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // The balance is shown exactly as the flow emits it, with no formatting here.
                accountViewModel.moneyBalanceFlow.collect { balance ->
                    (binding.moneyLayout.amountTextView as MaterialTextView).text = balance
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Switches the money banner between its gold and regular look on each emission.
                accountViewModel.isGoldMemberFlow.collect { isGold -> setMoneyBannerStyle(isGold) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // The not-registered group shows only while the user is not registered for the
                // money card.
                accountViewModel.isMoneyRegisteredFlow.collect { isRegistered ->
                    (binding.moneyLayout.notRegisteredGroup as Group).isVisible = !isRegistered
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // The lottery layout's login groups follow isLoggedInFlow, not
                // accountStateLiveData. They are toggled as opposites, so one of the two is
                // visible.
                accountViewModel.isLoggedInFlow.collect { isLoggedIn ->
                    binding.loggedInUserGroupForLotteryVertical.isVisible = isLoggedIn
                    binding.loggedOutUserGroupForLotteryVertical.isVisible = !isLoggedIn
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                accountViewModel.userNameFlow.collect { name -> binding.usernameTextView.text = name }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                accountViewModel.userEmailFlow.collect { email -> binding.emailTextView.text = email }
            }
        }

        // Student status is fetched only for logged-in users of market or hemen companies. Its
        // result reaches setStudentStatusVisibility through eventLiveData.
        val statusViewModel = accountViewModel
        val statusCompanyStore = statusViewModel.companyStore
        val isSupportedCompany = CompanyTypes.isMarket(statusCompanyStore.getCompany()) ||
            CompanyTypes.isHemen(statusCompanyStore.getCompany())
        if (statusViewModel.userCacheHelper.isLoggedIn() && isSupportedCompany) {
            statusViewModel.launchWithLoading(true) { statusViewModel.fetchStudentStatus() }
        }
        // Points load on every view creation, not only on login events.
        accountViewModel.refreshPoints(false)
        // Lottery companies hide the money cards, referral card and the order, address, wallet,
        // points, credits and help rows, force the FAQ row visible and clear the navigation icon.
        // This runs last, so it overrides visibility set earlier in this method.
        if (CompanyTypes.isLottery(companyStore.getCompany())) {
            (binding.moneyLayout.root as MaterialCardView).visibility = View.GONE
            (binding.moneyGoldBannerLayout.root as MaterialCardView).visibility = View.GONE
            binding.cardViewReferralCard.visibility = View.GONE
            binding.addressesButton.visibility = View.GONE
            binding.myOrdersButton.visibility = View.GONE
            binding.trackOrdersButton.visibility = View.GONE
            binding.myFavoritesButton.visibility = View.GONE
            binding.migrosWalletButton.visibility = View.GONE
            binding.myPointsButton.visibility = View.GONE
            binding.myCreditsButton.visibility = View.GONE
            binding.healthyLifeJourneyButton.visibility = View.GONE
            binding.faqButton.visibility = View.VISIBLE
            binding.helpAndSupportButton.visibility = View.GONE
            setNavigationIcon(null)
        }
    }

    /**
     * Maps a menu item to a new fragment instance with its arguments, then adds it through
     * fragmentBackStackManager. Every call creates a fresh fragment, even for the screen already
     * on top.
     */
    fun navigateToMenuItem(item: AccountMenuItem) {
        val fragment: Fragment = when (item) {
            // No click listener in this class passes DELIVERY_ADDRESS or INVOICE_ADDRESS, so from
            // here they arrive only through navigationHelper events.
            AccountMenuItem.DELIVERY_ADDRESS -> {
                DeliveryAddressListFragment().apply {
                    arguments = Bundle().apply {
                        // False tells the list it was not opened from the delivery preferences
                        // dialog screen. The ADDRESSES branch passes the same flag.
                        putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", false)
                    }
                }
            }
            AccountMenuItem.INVOICE_ADDRESS -> {
                InvoiceAddressListFragment()
            }
            AccountMenuItem.ADDRESSES -> {
                AddressListFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", false)
                    }
                }
            }
            AccountMenuItem.ORDERS -> {
                OrderListFragment().apply {
                    // isFromSupportPage is false because this list is opened from the account
                    // page.
                    arguments = bundleOf().apply { putBoolean("isFromSupportPage", false) }
                }
            }
            AccountMenuItem.FAVORITES -> {
                // Favorites reuse the generic product list: a favorite-products criteria goes in
                // as Serializable under "criteria", and ARG_IS_FAVOURITE is set.
                val criteria = ProductListCriteria.createFavoriteProductsListCriteria("Favori \u00dcr\u00fcnlerim")
                ProductListFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("criteria", criteria)
                        putBoolean("ARG_IS_FAVOURITE", true)
                    }
                }
            }
            AccountMenuItem.FAVOURITE_DYNAMIC_PAGES -> {
                FavoriteDynamicPageFragment()
            }
            AccountMenuItem.FAVORITE_FOODS -> FoodFavouritesPagerFragment().apply { arguments = bundleOf("ARG_FROM_HEADER" to false) }
            // RECEIPT_ADDRESS opens the same screen type as INVOICE_ADDRESS, with no arguments.
            AccountMenuItem.RECEIPT_ADDRESS -> {
                InvoiceAddressListFragment()
            }
            AccountMenuItem.POINTS -> {
                MyPointsFragment()
            }
            AccountMenuItem.HEALTHY_LIFE_JOURNEY -> {
                HealthyLifeJourneyFragment()
            }
            AccountMenuItem.ENLIGHTENMENT -> EnlightenmentInfoFragment()
            // The demand form gets an empty bundle rather than null arguments.
            AccountMenuItem.REACH_US -> DemandFormFragment().apply { arguments = Bundle() }
            AccountMenuItem.ANONYMOUS_ORDERS -> {
                FollowAnonymousOrderFragment()
            }
            else -> {
                // LOGIN, and any item not listed above, lands here. Remote config picks the
                // captcha-capable authentication page or the native login screen; both are told
                // they are not opened from delivery address selection.
                if (RemoteConfig.hasCaptchaAuthentication()) {
                    val args = AuthenticationFragment.Args(
                        authWebPage = AuthWebPage.LOGIN,
                        isFromSelectDeliveryAddress = false,
                    )
                    AuthenticationFragment().apply {
                        arguments = bundleOf("ARGS_AUTHENTICATION_FRAGMENT" to args)
                    }
                } else {
                    val bundle = Bundle().apply { putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", false) }
                    LoginFragment().apply {
                        deepLink = null
                        arguments = bundle
                    }
                }
            }
        }
        // The two favourites screens are the only items added with false as the second argument;
        // every other screen is added with true.
        if (item == AccountMenuItem.FAVOURITE_DYNAMIC_PAGES || item == AccountMenuItem.FAVORITE_FOODS) {
            fragmentBackStackManager.addFragment(fragment, false)
        } else {
            fragmentBackStackManager.addFragment(fragment, true)
        }
    }

    /**
     * Student status results show the student (UniMoney) card unless the user has no, an exited or
     * a deleted status; failures posted to the same LiveData are shown as errors.
     */
    fun setStudentStatusVisibility(event: Any) {
        if (event is Throwable) {
            showError(event)
            return
        }
        // Events that are neither a Throwable nor a StudentStatus are ignored and leave the card
        // as it was. For example, EXITED hides the card, while any status other than NA, EXITED or
        // DELETED shows it.
        val status = event as? StudentStatus ?: return
        (binding.layoutUniMoneyAccount.root as MaterialCardView).isVisible =
            status != StudentStatus.NA && status != StudentStatus.EXITED && status != StudentStatus.DELETED
    }

    /**
     * Both branches set the background, the logo and the amount color, so switching between gold
     * and regular never leaves a mix of the two looks. The early return keeps the branches
     * exclusive.
     */
    fun setMoneyBannerStyle(isGold: Boolean) {
        if (isGold) {
            (binding.moneyLayout.backgroundLayout as ConstraintLayout)
                .setBackgroundResource(R.drawable.bg_money_gold_banner)
            (binding.moneyLayout.logoImageView as AppCompatImageView)
                .setImageResource(R.drawable.ic_money_gold_account_page)
            (binding.moneyLayout.amountTextView as MaterialTextView)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.basic_color_900))
            return
        }
        (binding.moneyLayout.backgroundLayout as ConstraintLayout)
            .setBackgroundResource(R.drawable.bg_money_banner)
        (binding.moneyLayout.logoImageView as AppCompatImageView)
            .setImageResource(R.drawable.ic_money_account_page)
        (binding.moneyLayout.amountTextView as MaterialTextView)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.basic_color_white))
    }

    /**
     * The clear-task flags replace the whole activity stack, and then the hosting activity is
     * finished. Any exception is logged instead of crashing, for example requireContext throwing
     * IllegalStateException when the fragment is detached.
     */
    fun restartHomeActivity() {
        try {
            val intent = HomeActivityIntents.createIntent(requireContext(), null, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            requireActivity().finish()
        } catch (ex: Exception) {
            AppLogger.logError(ex)
        }
    }

    /**
     * A screen view is sent only when this fragment is the visible top one, so resuming beneath
     * another screen sends nothing.
     */
    override fun onResume() {
        super.onResume()
        if (isTopFragmentVisible) {
            analyticsWorker.sendScreenView(ScreenViewEvent.MyAccount)
        }
    }

    /**
     * Back is handed to the back-stack manager with false, not to the default fragment behavior.
     */
    override fun navigateBack() {
        fragmentBackStackManager.popBackStack(false)
    }

    /**
     * The account screen view is sent again each time the keyboard is hidden here.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.sendScreenView(ScreenViewEvent.MyAccount)
    }
}
