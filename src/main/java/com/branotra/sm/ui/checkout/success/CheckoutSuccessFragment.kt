package com.branotra.sm.ui.checkout.success

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.binding2.CheckoutPageBinding
import app.resources.LayoutIds
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.nps.SurveyTypeRequest
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.new_survey.FetchSurveyCoroutine
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.CheckoutFragmentBackStackManager
import text.StoreTextProvider

/**
 * The order-completed screen, shown by the checkout (CheckoutEventHandler, CheckoutPaymentCallback)
 * and by the home activity after a quick checkout. Its argument is a [CheckoutSuccessArgs] under
 * "KeyArgs". The callbacks live in the classes of this package (CheckoutSuccessClickListener,
 * CheckoutSuccessCollector, the survey launchers, ...), which read the members below.
 */
@AndroidEntryPoint
class CheckoutSuccessFragment :
    Hilt_CheckoutSuccessFragment<CheckoutPageBinding>(LayoutIds.fragment_checkout_success) {

    @Inject
    lateinit var customTextsRepository: CustomTextsRepository

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var favouritePickUpStoreManager: FavouritePickUpStoreManager

    /** The activity's text helper (ActivityComponent.createStoreParams()). */
    lateinit var fontResources: StoreTextProvider

    // The screen's own view model (by viewModels()).
    private val viewModelOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentProducer(this)))

    val viewModel: CheckoutSuccessViewModel by ViewModelLazy(
        CheckoutSuccessViewModel::class,
        ViewModelStoreFromOwnerProducer(viewModelOwner),
        OwnerViewModelFactoryProducer(this, viewModelOwner),
        OwnerCreationExtrasProducer(viewModelOwner)
    )

    /** The checkout's state, shared with the activity (by activityViewModels()). */
    val checkoutState: CheckoutViewModel by ViewModelLazy(
        CheckoutViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelFactoryProducer(this),
        ActivityCreationExtrasProducer(this)
    )

    lateinit var args: CheckoutSuccessArgs

    /** The completed order. */
    val orderInfo: OrderInfo
        get() = args.orderInfo

    /** The signed-in user as last cached; without one, a user-less info. */
    val userInfo: UserInfo
        get() = viewModel.userRepository.getCachedUser() ?: UserInfo(null)

    // Texts of the insurance last-step card (InsuranceComposableLambda); empty means the default.
    @JvmField var insuranceHeading: String = ""
    @JvmField var insuranceSubTitle: String = ""
    @JvmField var insuranceInfo: String = ""

    override fun inflateBinding(view: View): CheckoutPageBinding = CheckoutPageBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BundleCompat.getParcelable(requireArguments(), "KeyArgs", CheckoutSuccessArgs::class.java)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { ServicePriceTextLoader(binding, this@CheckoutSuccessFragment) }
        // Login / registration while the screen is started, and user info updates.
        owner.lifecycleScope.launch {
            RepeatOnLifecycleCollector(owner, Lifecycle.State.STARTED, owner, this@CheckoutSuccessFragment).run()
        }
        owner.lifecycleScope.launch { CollectUpdateEventsJob(this@CheckoutSuccessFragment).run() }
        // The survey: its info, its answers and the sent result.
        owner.lifecycleScope.launch {
            SurveyFlowLifecycleLauncher(owner, Lifecycle.State.STARTED, viewModel, this@CheckoutSuccessFragment)
        }
        owner.lifecycleScope.launch {
            SurveyStateLifecycleLauncher(owner, Lifecycle.State.STARTED, viewModel, this@CheckoutSuccessFragment)
        }
        owner.lifecycleScope.launch {
            SurveyResultLifecycleLauncher(owner, Lifecycle.State.STARTED, viewModel, this@CheckoutSuccessFragment)
        }
        // The survey of the order's service area (as the left-out loadOrderDetails asks for it): an embedded one shows
        // in the first compose view, a drawer one opens the new survey sheet (collectSurveyState).
        val surveyType = if (orderInfo.line.serviceAreaObjectType == ServiceArea.PICK_POINT)
            SurveyTypeRequest.TGA_ORDER_SUCCESS else SurveyTypeRequest.ORDER_SUCCESS
        viewModel.newSurveyStateHolder.sceneScope.launch { FetchSurveyCoroutine(surveyType, viewModel.newSurveyStateHolder).invoke() }
    }

    /**
     * Shows the insurance last-step card with the custom texts; its button opens [activationUrl].
     */
    fun setupInsuranceView(activationUrl: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            insuranceHeading = customText(CustomText.InsuranceLastStepViewSubTitle)
            insuranceSubTitle = customText(CustomText.InsuranceLastStepViewDesc)
            insuranceInfo = customText(CustomText.InsuranceLastStepViewButtonText)
            binding.firstComposeView.visibility = View.VISIBLE
            binding.firstComposeView.setContent {
                InsuranceComposableLambda(this@CheckoutSuccessFragment, activationUrl, 0).invoke(currentComposer, 0)
            }
        }
    }

    private suspend fun customText(text: CustomText): String =
        runCatching { customTextsRepository.getCustomText(text)?.value }.getOrNull().orEmpty()

    /** The insurance card's button: opens the activation link like the screen's other links. */
    fun onInsuranceAction(activationUrl: String) {
        deepLinkHandler.resolveAndPublish(DeepLinkArgs(url = activationUrl))
    }

    /**
     * Leaves the success screen for the home activity, opening [navArg] there (null = home). The
     * checkout activity is closed.
     */
    fun navigate(navArg: HomeActivity.NavArg?) {
        val intent = HomeActivityIntents.createIntent(requireContext(), navArg, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        if (activity is CheckoutActivity) {
            requireActivity().finish()
        }
    }

    /** Back on the last checkout screen: leaves the success screen for [navArg] (null = home). */
    fun inspectionDialog(navArg: HomeActivity.NavArg?) {
        navigate(navArg)
    }

    /** The screen's argument: the completed order. */
    class CheckoutSuccessArgs(val orderInfo: OrderInfo) : Parcelable {
        override fun describeContents(): Int = 0

        // CheckoutSuccessArgsCreator reads the parcel back as one OrderInfo.
        override fun writeToParcel(dest: Parcel, flags: Int) = orderInfo.writeToParcel(dest, flags)

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<CheckoutSuccessArgs> =
                CheckoutSuccessArgsCreator() as Parcelable.Creator<CheckoutSuccessArgs>
        }
    }

    companion object {
        /** The checkout activity's back stack (the screen is then hosted by CheckoutActivity). */
        @JvmStatic
        fun getBackStackManager(fragment: CheckoutSuccessFragment): CheckoutFragmentBackStackManager =
            (fragment.requireActivity() as CheckoutActivity).checkoutFragmentBackStackManager
    }
}
