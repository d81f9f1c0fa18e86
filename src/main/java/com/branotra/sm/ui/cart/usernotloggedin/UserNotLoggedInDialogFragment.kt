/*
 * Shows a bottom sheet, drawn with Compose inside the fragment's layout, that asks a signed-out
 * user to log in, register or go on without signing up. onCreate reads the opening screen's flags
 * from the arguments. onViewCreated turns those flags into a run of updateGeneralModel calls on
 * the view model, which set the title, description, button texts and continue visibility, and then
 * sets the Compose content. Server texts and the address LiveData are observed on the view
 * lifecycle, and sheet actions go through handle. Viewed and dismissed events are sent by
 * trackEvent, which reports isContinueVisible, so that field must be set before the events carry
 * the real value.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import com.branotra.sm.analytics.AnalyticsTracker
import app.address.AddressSelectionManager
import app.search.state.SearchFilterState
import com.branotra.sm.data.user.model.AuthenticationDialogCustomTextModel
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding2.ComposeBinding
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.orTrue
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import events.ScreenEvent
import app.ui.misc.TitleConfig
import javax.inject.Inject
import text.StoreTextProvider
import com.branotra.sm.data.repository.ProductRepository
import app.settings.PreferenceStore

/** Bottom sheet shown to users who are not logged in. **/
@AndroidEntryPoint
class UserNotLoggedInDialogFragment : Hilt_UserNotLoggedInDialogFragment<ComposeBinding>(R.layout.fragment_bottom_sheet_user_not_logged_in) {
    /**
     * Scoped to this fragment by viewModels(), so the texts set in onViewCreated and the LiveData
     * observed there all live on this one instance.
     */
    val viewModel: UserNotLoggedInDialogViewModel by viewModels()
    private var fromMoneyView = false
    var isQuickBuy = false
    var productId: Long? = null
    var dialogTexts: (() -> Any?)? = null
    var fromAddToCart: Boolean = false
    private var fromFavoriteClick: Boolean = false

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var navigator: PreferenceStore

    @Inject
    lateinit var productRepository: ProductRepository

    var fromCartFragment = false

    private var fromMayaFragment = false

    var anonymousAlternativeProductChoice: String? = ""
    /**
     * Starts true and is set in onViewCreated; trackEvent reports it, so any event sent before
     * then reports true.
     */
    private var isContinueVisible = true

    var fromSelectDeliveryAddress: Boolean = false

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    @Inject
    lateinit var searchFilterState: SearchFilterState

    /** Server texts for the sheet; a missing title or description keeps the one shown. */
    private fun setUserNotLoggedInCustomTexts(customTexts: AuthenticationDialogCustomTextModel) {
        viewModel.updateGeneralModel(
            title = customTexts.authenticationDialogTitleText,
            description = customTexts.authenticationDialogDescriptionText,
        )
    }

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = R.string.welcome_title,
            titleAppearanceRes = R.style.TextAppearance_SanalMarket_Headline2,
            titleColorRes = R.color.basic_color_900,
        )
    }

    /**
     * Binds the layout by hand: the root must be a ConstraintLayout holding a ComposeView with id
     * composeView, otherwise the cast or the thrown exception stops the binding.
     */
    override fun inflateBinding(view: View): ComposeBinding {
        val composeViewId = R.id.composeView
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, composeViewId)
        if (composeView != null) {
            return ComposeBinding(view as ConstraintLayout, composeView)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(composeViewId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments every flag stays false and the choice keeps "". With arguments, a
        // missing key gives false, a null string, or a null productId.
        arguments?.let {
            fromMoneyView = it.getBoolean(ARG_FROM_MONEY_VIEW)
            fromCartFragment = it.getBoolean(ARG_FROM_CART_FRAGMENT)
            fromMayaFragment = it.getBoolean(ARG_FROM_MAYA_FRAGMENT)
            anonymousAlternativeProductChoice = it.getString(ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE)
            fromSelectDeliveryAddress = it.getBoolean(ARG_FROM_SELECT_DELIVERY_ADDRESS)
            fromAddToCart = it.getBoolean(ARG_FROM_ADD_TO_CART)
            it.getBoolean(ARG_FROM_SERVICE_SELECTION)
            isQuickBuy = it.getBoolean(ARG_IS_QUICK_BUY)
            productId = if (it.containsKey(ARG_PRODUCT_ID)) it.getLong(ARG_PRODUCT_ID) else null
            fromFavoriteClick = it.getBoolean(ARG_FROM_FAVORITE_CLICK)
        }
    }

    /**
     * Public, so it can be set false from outside this class; while it stays true, every onDestroy
     * sends LOGIN_DRAWER_DISMISSED.
     */
    var isDismissTrackingEnabled: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        if (isDismissTrackingEnabled) trackEvent(LoginDrawerEvent.LOGIN_DRAWER_DISMISSED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        // Texts are chosen in priority order: a favourite click comes first, then the lottery case
        // opened from the cart, which keeps the current texts, then the welcome title with the
        // store-provided not-logged-in message.
        if (fromFavoriteClick) {
            viewModel.updateGeneralModel(
                title = getString(R.string.user_not_logged_in_welcome_text),
                description = getString(R.string.user_not_logged_in_from_favorite_click_message)
            )
        } else {
            if (fromCartFragment && CompanyTypes.isLottery(companyStore.company)) {
                // The welcome texts are left unchanged here
            } else {
                viewModel.updateGeneralModel(
                    title = getString(R.string.user_not_logged_in_welcome_text),
                    description = companyLanguageHelper.getNotLoggedInMessage(),
                )
            }
        }

        viewModel.updateGeneralModel(
            continueButtonText = getString(R.string.continue_anonymously_button_text),
            registerOrLoginButtonText = getString(R.string.button_text_register_or_login),
        )

        // Worked case: opened from the cart, with the check on anonymousShoppingEnabled giving
        // true, the value is true.not() = false, so the model and isContinueVisible both get true.
        // Opened from any other screen, the value is true, so both get false.
        val isNotLoggedContinueVisibility = if (fromCartFragment || fromSelectDeliveryAddress || fromMoneyView) {
            RemoteConfig.configMap["anonymousShoppingEnabled"]?.isTrueString().orTrue().not()
        } else {
            true
        }

        viewModel.updateGeneralModel(isNotLoggedContinueVisibility = isNotLoggedContinueVisibility.not())

        isContinueVisible = isNotLoggedContinueVisibility.not()

        binding.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle, so the content goes away
            // with the view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { UserNotLoggedInDialogContent(this@UserNotLoggedInDialogFragment) }
        }

        // Registered after the default texts are set, so server texts that arrive replace the ones
        // they carry.
        viewModel.customTextData.observe(viewLifecycleOwner, ::setUserNotLoggedInCustomTexts)

        // When the address LiveData emits, a sheet opened from delivery-address selection stays
        // open and clears the empty address; any other opening closes the sheet.
        observe(viewModel.hasAddressLiveData) {
            if (fromSelectDeliveryAddress) {
                viewModel.clearEmptyAddress()
            } else {
                dismiss()
            }
        }

        viewModel.onEvent(ScreenEvent.OPENED)

        // Runs after every earlier description choice, so for a money-view opening this is the
        // last description passed, even after a favourite click.
        if (fromMoneyView) {
            viewModel.updateGeneralModel(description = getString(R.string.welcome_description_money))
        }

        viewModel.setFavoritesForNotLoggedInUser(
            fromCartFragment = fromCartFragment,
            fromMayaFragment = fromMayaFragment,
        )

        // Sent after isContinueVisible is set, so the viewed event carries the final continue
        // visibility.
        trackEvent(LoginDrawerEvent.LOGIN_DRAWER_VIEWED)
    }

    /** Runs one sheet action (close, continue without sign-up, login or register). */
    suspend fun handle(action: LoginDrawerAction) {
        ActionHandlingCoroutine(this, action)()
    }

    /**
     * Every event from this sheet is sent with isCompleteSheet fixed at false and the current
     * isContinueVisible.
     */
    fun trackEvent(event: LoginDrawerEvent){
        analyticsWorker.track(
            event = event,
            isContinueVisible = isContinueVisible,
            isCompleteSheet = false,
        )
    }

    /**
     * Argument keys read in onCreate; a value put under any other key is ignored.
     */
    companion object {
        private const val ARG_FROM_MONEY_VIEW: String = "ARG_FROM_MONEY_VIEW"
        private const val ARG_FROM_CART_FRAGMENT = "ARG_FROM_CART_FRAGMENT"
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        private const val ARG_FROM_FAVORITE_CLICK = "ARG_FROM_FAVORITE_CLICK"
        private const val ARG_FROM_ADD_TO_CART: String = "ARG_FROM_ADD_TO_CART"

        private const val ARG_IS_QUICK_BUY = "ARG_IS_QUICK_BUY"
        private const val ARG_FROM_MAYA_FRAGMENT = "ARG_FROM_MAYA_FRAGMENT"
        private const val ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE = "ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE"
        private const val ARG_FROM_SERVICE_SELECTION = "ARG_FROM_SERVICE_SELECTION"
        private const val ARG_FROM_SELECT_DELIVERY_ADDRESS = "ARG_FROM_SELECT_DELIVERY_ADDRESS"
    }
}
