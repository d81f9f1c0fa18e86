/*
 * Shows a bottom sheet that asks a signed-out user either to log in or register, or to continue
 * without signing up, drawn by a Compose view inside a view-binding container. onCreate reads an
 * optional menu id, and onViewCreated uses it to choose the title, the description, whether the
 * continue button shows and whether analytics are sent. Compose actions come back to the fragment,
 * which calls the view model, pushes the next fragment and closes the sheet. The flag
 * trackingEnabled is shared by every analytics call. The flag pendingDismissEvent tells onDestroy
 * whether a dismissal still needs reporting.
 */
package com.branotra.sm.ui.food.loginorregister

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.ComposeContainerBinding
import app.company.RemoteConfig
import app.navigation.LoginBottomDrawer
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.theme.AppTheme
import app.ui.misc.TitleConfig
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.cart.usernotloggedin.CloseClickedAction
import com.branotra.sm.ui.cart.usernotloggedin.ContinueWithoutSignUpAction
import com.branotra.sm.ui.cart.usernotloggedin.LoginDrawerAction
import com.branotra.sm.ui.cart.usernotloggedin.LoginDrawerEvent
import com.branotra.sm.ui.cart.usernotloggedin.LoginOrRegisterClickedAction
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogComposable
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogGeneralModel
import com.branotra.sm.ui.login.LoginFragment
import com.branotra.sm.ui.map.MapFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.reactivex.Completable
import app.ui.misc.sendScreenView

@AndroidEntryPoint
class LoginOrRegisterDialogFragment :
    Hilt_LoginOrRegisterDialogFragment<ComposeContainerBinding>(LayoutIds.fragment_bottom_sheet_login_or_register) {

    /**
     * Scoped to this fragment by viewModels(), it holds uiState for the Compose content and the
     * LiveData observed in onViewCreated.
     */
    val viewModel: UserNotLoggedInDialogViewModel by viewModels()

    @Inject
    lateinit var mapStore: MapTypeStore

    @Inject
    lateinit var companyStore: CompanyStore

    /**
     * Stays null when no arguments were given. When arguments exist without the key, getInt yields
     * 0, which matches neither menu branch and so falls to the fetchCustomTexts branch.
     */
    private var menuId: Int? = null

    /**
     * The caller sets this. It runs only for ContinueWithoutSignUpAction, after
     * navigateToDispatchCenter.
     */
    var deliveryPreferencesDialogContinueCallback: (() -> Unit)? = null

    /**
     * Passed to every track call through trackLoginDrawerEvent. Only the help desk menu switches
     * it off, so none of that sheet's drawer events count.
     */
    var trackingEnabled: Boolean = true
    /**
     * Stays true until a Compose action has run, so a sheet closed by another route, such as back
     * or a swipe, still reports a dismissal from onDestroy.
     */
    private var pendingDismissEvent: Boolean = true


    override fun getHeaderStyle() =
        TitleConfig(
            titleRes = StringResources.user_not_logged_in_welcome_text,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline2,
            titleColorRes = ColorResources.basic_color_900,
        )

    /**
     * Builds the binding by hand: it finds the ComposeView by id and casts the root, so the layout
     * root must be a ConstraintLayout. A missing child throws with the resource name in the
     * message.
     */
    override fun inflateBinding(view: View): ViewBinding {
        val composeViewId = ViewIds.composeView
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, composeViewId)
        if (composeView != null) {
            return ComposeContainerBinding(view as ConstraintLayout, composeView)
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(composeViewId))
        )
    }

    companion object {
        const val ARG_MENU_ID = "ARG_MENU_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // menuId is read only here, before onViewCreated uses it to pick the dialog texts.
        arguments?.let {
            menuId = it.getInt(ARG_MENU_ID, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Skipped while the activity is changing configuration, since the fragment is recreated
        // rather than closed. Also skipped once an action has cleared pendingDismissEvent, which
        // avoids a double dismissal event.
        if (pendingDismissEvent && activity?.isChangingConfigurations != true) {
            trackLoginDrawerEvent(LoginDrawerEvent.LOGIN_DRAWER_DISMISSED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container is cast to ImageButton and tinted with basic_color_900 in SRC_IN mode, so
        // the theme color replaces the icon's own color.
        val purple = ContextCompat.getColor(requireContext(), ColorResources.basic_color_900)
        (baseBinding.container as ImageButton).setColorFilter(purple, PorterDuff.Mode.SRC_IN)

        hideToolbar()

        // The button labels are set on every creation, before the menu-specific texts below.
        viewModel.updateDialogState(
            continueButtonText = getString(StringResources.continue_anonymously_button_text),
            registerOrLoginButtonText = getString(StringResources.button_text_register_or_login)
        )

        // For example, action_my_orders gives fixed order-list texts. action_help_desk gives
        // assistant texts, hides continue and turns tracking off. Any other id fetches server
        // texts. A null id fetches server texts with tracking on and continue visible.
        menuId?.let {
            if (it == ViewIds.action_my_orders) {
                viewModel.updateDialogState(
                    title = getString(StringResources.food_order_list_title),
                    description = getString(StringResources.welcome_orders_info_for_non_members)
                )
            } else if (it == ViewIds.action_help_desk) {
                trackingEnabled = false
                viewModel.updateDialogState(
                    isContinueVisible = false,
                    title = getString(StringResources.welcome_mig_assistant),
                    description = getString(StringResources.welcome_mig_assistant_info_for_non_members)
                )
            } else {
                viewModel.fetchCustomTexts()
            }
        } ?: run {
            trackingEnabled = true
            viewModel.fetchCustomTexts()
            viewModel.updateDialogState(
                isContinueVisible = true
            )
        }

        (binding as ComposeContainerBinding).composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // with the fragment's view and not only when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(companyStore.getCompany()) {

                    // Collection pauses while the lifecycle is below STARTED, and recomposition
                    // follows each new uiState.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()

                    // Keyed on the fragment, so the same lambda is kept across recompositions
                    // instead of a new one being passed down each time.
                    val onAction: (LoginDrawerAction) -> Unit = remember(this@LoginOrRegisterDialogFragment) {
                        { action: LoginDrawerAction ->
                            lifecycleScope.launch {
                                when (action) {
                                    is CloseClickedAction -> {
                                        dismissSheet()
                                        trackLoginDrawerEvent(LoginDrawerEvent.LOGIN_DRAWER_DISMISSED)
                                    }

                                    is ContinueWithoutSignUpAction -> {
                                        viewModel.navigateToDispatchCenter()
                                        deliveryPreferencesDialogContinueCallback?.invoke()
                                        trackLoginDrawerEvent(LoginDrawerEvent.LOGIN_DRAWER_CONTINUE_WITHOUT_SIGN_UP_CLICK)
                                    }

                                    is LoginOrRegisterClickedAction -> {
                                        // The remote flag chooses between the web-based
                                        // AuthenticationFragment on the LOGIN page and the native
                                        // LoginFragment. Both are pushed with the same second
                                        // argument, true.
                                        if (RemoteConfig.hasCaptchaAuthentication()) {

                                            fragmentBackStackManager.push(
                                                AuthenticationFragment().apply {
                                                    arguments = bundleOf(
                                                        "ARGS_AUTHENTICATION_FRAGMENT" to
                                                                AuthenticationFragment.Args(
                                                                    authWebPage = AuthWebPage.LOGIN,
                                                                )
                                                    )
                                                },
                                                true
                                            )

                                        } else {
                                            fragmentBackStackManager.push(
                                                LoginFragment().apply {
                                                    deepLink = null
                                                    arguments = Bundle().apply {
                                                        putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", false)
                                                    }
                                                },
                                                true
                                            )
                                        }
                                        // An AnalyticsEventTask is wrapped in a Completable and
                                        // submitted to the worker, and then the named "Login Page
                                        // Viewed" event is tracked as well.
                                        val analytics = analyticsWorker
                                        analytics.submit(
                                            Completable.fromAction(AnalyticsEventTask(analytics, 23))
                                        )
                                        analyticsWorker.trackEvent("Login Page Viewed")

                                        // The AllowingStateLoss variant lets the sheet close even
                                        // if the fragment state was already saved, since this runs
                                        // inside a coroutine after navigation.
                                        dismissAllowingStateLoss()
                                    }
                                }

                                // Runs after every action branch, marking the sheet as closed by
                                // an action so that onDestroy stays silent.
                                pendingDismissEvent = false
                            }
                        }
                    }

                    UserNotLoggedInDialogComposable(
                        state = state,
                        onAction = onAction,
                    )
                }
            }
        }

        // Reports the screen view on every view creation, including recreation after rotation,
        // unlike the drawer-viewed event below.
        viewModel.sendScreenView(LoginBottomDrawer.LOGIN_BOTTOM_DRAWER)

        // Every emission of server texts updates the dialog state through
        // setLoginOrRegisterCustomTexts.
        viewModel.dialogModel.observe(viewLifecycleOwner, ::setLoginOrRegisterCustomTexts)

        // Emits whether the user already has a saved delivery address
        viewModel.mutableErrorMessage.observe(viewLifecycleOwner) { isAddressExist ->
            if (!isAddressExist) {
                // Without a saved address the map store builds a map fragment. If it returns null
                // nothing is pushed, yet the sheet still closes below.
                mapStore.newFragmentByMapType(
                    com.branotra.sm.data.map.MapFragmentType.Map(
                        MapFragmentArgs()
                    )
                )?.let {
                    fragmentBackStackManager.push(it, true)
                }
            } else {
                fragmentBackStackManager.push(
                    DeliveryAddressListFragment().apply {
                        // The flag tells the address list that it was opened from this
                        // delivery-preferences flow.
                        arguments = bundleOf("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN" to true)
                    },
                    true
                )
            }
            // The sheet closes on both branches, after the next screen has been pushed.
            dismissAllowingStateLoss()
        }

        // A null savedInstanceState means first creation, so a restored sheet does not report
        // being viewed again.
        if (savedInstanceState == null) {
            trackLoginDrawerEvent(LoginDrawerEvent.LOGIN_DRAWER_VIEWED)
        }
    }

    /** Server texts for the drawer; a missing title or description keeps the one shown. */
    private fun setLoginOrRegisterCustomTexts(model: UserNotLoggedInDialogGeneralModel) {
        // Both fields go into updateDialogState in one call, so the title and description change
        // together.
        viewModel.updateDialogState(title = model.title, description = model.description)
    }

    private fun trackLoginDrawerEvent(event: LoginDrawerEvent) {
        // Every drawer event passes through here, so the trackingEnabled setting, false only for
        // help desk, applies to all of them.
        analyticsWorker.track(event, trackingEnabled, false)
    }
}
