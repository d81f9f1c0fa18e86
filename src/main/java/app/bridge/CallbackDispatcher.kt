package app.bridge

import app.dispatch.n
import app.cart.CartChangeListener
import app.checkout.slots.OnCompleteListener2
import app.checkout.slots.OnValueChangedListener
import app.binding2.FoodDetailBinding
import app.binding2.InfiniteScrollListBinding
import app.binding2.ProductDetailBinding
import app.widget.MembershipActions
import app.navigation.FragmentNavigation
import app.otp.OtpVerification
import app.recommendation.ProductItemListener
import app.resources.DrawableIds
import app.resources.StringResources
import app.widget.CartInsuranceListener
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import bu.r
import com.facebook.login.j0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.e
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.k
import com.google.gson.reflect.TypeToken
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.response.OtpResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.ui.account.settings.OtpCallback
import com.branotra.sm.ui.account.settings.SettingsViewModel
import com.branotra.sm.ui.account.settings.UserCallback
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsViewModel
import com.branotra.sm.ui.account.support.faq.BindListener
import com.branotra.sm.ui.account.support.faq.RedirectViewHolder
import com.branotra.sm.ui.cart.buytogether.CartCampaignDetailFragment
import com.branotra.sm.ui.cart.insurance.InsuranceProtectDeviceBottomSheetDialogFragment
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.food.FoodFragment
import com.branotra.sm.ui.food.QuantityChangeListener
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.ui.lottery.active.ActiveLotteriesFragment
import com.branotra.sm.ui.lottery.cart.LotteryCartBottomSheetFragment
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import com.branotra.sm.ui.nps.NpsAnswerListener
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.gartaro.results.GartaRoResultsAdapter
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.Refreshable
import com.branotra.sm.util.ext.launchRequest
import java.lang.reflect.Type
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Shared callback implementation; [kind] selects which type [target] has for the callbacks that depend on it.
 */
class CallbackDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    SuccessContinuation<ia.b_2, Void>, OnValueChangedListener, dw.a_2<fu.b0>, j0_2, k,
    e, UserCallback, OtpCallback, BindListener, CartInsuranceListener,
    NpsAnswerListener, QuantityChangeListener, Refreshable, MembershipActions, OnCompleteListener2,
    CartChangeListener, ProductItemListener {

    /**
     * Builds a dispatcher around a provider function with kind 6. logDatadogMessage casts the
     * target to Function0 and invokes it, so only dispatchers built this way can log without a
     * ClassCastException.
     */
    constructor(sdkCoreProvider: Function0<*>) : this(sdkCoreProvider, 6)

    // Kind 3 starts with a shared default target; other kinds start without one.
    constructor(kind: Int) : this(if (kind == 3) bd.a_2.e else null, kind)

    /**
     * Casts the target straight to Activity. Any dispatcher whose target is not an Activity fails
     * here with a ClassCastException.
     */
    override fun f(): Activity {
        return target as Activity
    }

    /**
     * Forwards to the target Activity, so the result comes back to that Activity's
     * onActivityResult and not to this object.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (target as Activity).startActivityForResult(intent, requestCode)
    }

    /**
     * oldValue is ignored. The new quantity is assigned before the button and price refresh calls
     * run on the insurance sheet.
     */
    override fun onValueChanged(oldValue: Int, newValue: Int) {
        (target as InsuranceProtectDeviceBottomSheetDialogFragment).run {
            selectedQuantity = newValue
            addButton()
            updatePriceText()
        }
    }

    /**
     * Only shows the max-amount error. It uses the number picker's context from the lottery cart
     * sheet and changes no cart state.
     */
    override fun onComplete() {
        DialogUtils.showMessage(StringResources.error_max_product_amount_exceeded,
            ((target as LotteryCartBottomSheetFragment).binding.numberPicker as NumberPickerButton).context)
    }

    /**
     * Publishes the OTP response and account number together as one OtpVerification value.
     * LiveData.setValue must be called on the main thread.
     */
    override fun onOtpReceived(user: OtpResponse, accountNumber: String) {
        (target as PersonalDetailsViewModel).userDetails.value = OtpVerification(user, accountNumber)
    }

    /**
     * Uses setValue, so this callback must arrive on the main thread.
     */
    override fun onUserLoaded(user: User) {
        (target as SettingsViewModel).userLiveData.value = user
    }

    /**
     * The shown price is quantity times unitPrice, formatted with the "TL" suffix. For example,
     * quantity 3 with unitPrice 12.5 passes 37.5 to formatPrice.
     */
    override fun onQuantityChanged(quantity: Int) {
        val fooddetail = target as FoodDetailFragment
        (fooddetail.getBinding() as FoodDetailBinding).priceText.text = AppUtils.formatPrice(
            (quantity * fooddetail.unitPrice), "TL")
    }

    /**
     * Kind 20 means the target is an InfiniteScrollListFragment. Every other kind is cast to
     * ProductDetailFragment, so a mismatched kind fails at the cast, not silently.
     */
    override fun openMoneyLanding() {
        when (kind) {
            20 -> (target as InfiniteScrollListFragment).getNavigator().navigate(MoneyLandingPageFragment(),
                true)
            else -> (target as ProductDetailFragment).getNavigator().navigate(MoneyLandingPageFragment(), true)
        }
    }

    /**
     * Both branches open the same screen code 1018 with identical arguments. Only the fragment
     * used as the origin differs by kind.
     */
    override fun retryLoad() {
        when (kind) {
            20 -> FragmentNavigation.openScreen(target as InfiniteScrollListFragment, false, null, null, 1018)
            else -> FragmentNavigation.openScreen(target as ProductDetailFragment, false, null, null, 1018)
        }
    }

    /**
     * Kind 19 navigates through HomeActivity. Any other kind assumes a SearchFragment target, and
     * both push GartaRoSearchRecipeFragment with the same flag.
     */
    override fun refresh() {
        when (kind) {
            19 -> (target as HomeActivity).getNavigator()
                .navigate(GartaRoSearchRecipeFragment(), true)
            else -> (target as SearchFragment).getNavigator()
                .navigate(GartaRoSearchRecipeFragment(), true)
        }
    }

    /**
     * Maps false to GONE rather than INVISIBLE, so the hidden loading view gives up its layout
     * space. The kind switch matches openMoneyLanding.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        when (kind) {
            20 -> ((target as InfiniteScrollListFragment).getBinding() as InfiniteScrollListBinding).loadingView
                .visibility = if (isVisible) View.VISIBLE else View.GONE
            else -> ((target as ProductDetailFragment).getBinding() as ProductDetailBinding).loadingView.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same kind switch as setLoadingVisible, and it has the same effect as
     * setLoadingVisible(false).
     */
    override fun hideLoading() {
        when (kind) {
            20 -> ((target as InfiniteScrollListFragment).getBinding() as InfiniteScrollListBinding).loadingView
                .visibility = View.GONE
            else -> ((target as ProductDetailFragment).getBinding() as ProductDetailBinding).loadingView.visibility =
                View.GONE
        }
    }

    /**
     * Unlike the product cart calls in this class, the lottery params end with true instead of
     * false. The target must be an ActiveLotteriesFragment.
     */
    fun changeLotteryCart(product: LotteryModel, categoryId: Int, source: Int, topicId: Int, cartSource: String, boostrap: String) {
        (target as ActiveLotteriesFragment).viewModel.value.lotteryCartSummaryUseCase.execute(
            LotteryChangeCartUseCase.Params(
                product,
                categoryId,
                source,
                topicId,
                cartSource,
                boostrap,
                true
            ))
    }

    /**
     * Picks borders by row position. Index 0 gets the top rounded border, index maxIndex gets the
     * bottom one, and both hide the divider. For example, with maxIndex 4, rows 1 to 3 get side
     * borders and a visible divider. Index 0 is tested first, so a one-row list with maxIndex 0
     * gets the top style.
     */
    override fun onBound() {
        val position = (target as RedirectViewHolder).itemIndex
        val parent =
            (target as RedirectViewHolder).binding.container as LinearLayout
        val divider =
            ((target as RedirectViewHolder).binding.divider as View)
        if (position == 0) {
            divider.visibility = View.GONE
            parent.background = ContextCompat.getDrawable(parent.context, DrawableIds.bg_top_rounded_border)
            return
        } else if (position == (target as RedirectViewHolder).maxIndex) {
            divider.visibility = View.GONE
            parent.background = ContextCompat.getDrawable(parent.context, DrawableIds.bg_bottom_rounded_border)
            return
        }
        divider.visibility = View.VISIBLE
        parent.background = ContextCompat.getDrawable(parent.context, DrawableIds.bg_left_and_right_side_border)
    }

    /**
     * Sends empty strings for cart source and bootstrap, whereas addToCartWithCampaign passes the
     * caller's values. Both end with false.
     */
    override fun onProductChanged(product: ProductModel, categoryId: Int, source: Int, topicId: Int) {
        (target as GartaRoResultsAdapter).viewModel.changeCartUseCase.execute(
            ChangeCartUseCase.Params(product,
                categoryId,
                source,
                topicId,
                "",
                "",
                false))
    }

    /**
     * Identical to onProductChanged except that the caller's cartSource and boostrap strings are
     * kept.
     */
    override fun addToCartWithCampaign(product: ProductModel, categoryId: Int, source: Int, topicId: Int, cartSource: String, boostrap: String) {
        (target as CartCampaignDetailFragment).getViewModel().changeCartUseCase.execute(
            ChangeCartUseCase.Params(product,
                categoryId,
                source,
                topicId,
                cartSource,
                boostrap,
                false))
    }

    // Collects the class descriptors of the node's supertypes, mapped through the resolver when it knows them.
    override fun d(node: fu.b0): Iterable<fu.b0> {
        val resolver = target as r
        val result = ArrayList<fu.b0>()
        // Supertypes whose descriptor is null, or is not a fu.b0, add nothing. The result can
        // therefore be shorter than the supertype list, or empty.
        for (supertype in node.h().c() as Collection<uv.x>) {
            val descriptor = supertype.I().m()
            val original = descriptor?.a_6()
            val classDescriptor = original as? fu.b0
            var mapped: fu.b0? = null
            if (classDescriptor != null) {
                // Falls back to the unmapped descriptor when the resolver returns null, so a known
                // class is never dropped at this step.
                mapped = resolver.f(classDescriptor) ?: classDescriptor
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * The provider is invoked on every call. If it yields null, or the core has no logger, the
     * message is dropped without any error.
     */
    fun logDatadogMessage(message: String) {
        val sdkCore = (target as Function0<*>).invoke() as h2.d?
        val logger = sdkCore?.g()
        if (logger != null) {
            ch.g_2.e(logger, 5, f2.b_2.MAINTAINER, com.datadog.android.trace.internal.j_2(message), null, false, 56)
        }
    }

    /**
     * Both paths return an already completed task with a null result. With null settings, only a
     * warning is logged and the controller is left untouched.
     */
    override fun then(settings: ia.b_2?): Task<Void> {
        val crashlyticsCore = target as gf.c
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        // The controller steps run in a fixed order: n.a first, then m.B with e_2.a, and then q_2
        // is given its result.
        val controller = crashlyticsCore.c as n
        n.a(controller)
        controller.m.B(null, controller.e_2.a)
        controller.q_2.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * A not-selected answer first marks npsDismissed as true. The answer request is sent in both
     * cases through launchRequest(false).
     */
    override fun submitAnswer(selected: Boolean, answerRequest: NpsAnswerRequest) {
        val fragment = target as FoodFragment
        if (selected.not()) {
            fragment.getFoodViewModel().npsDismissed.value = true
        }
        val viewModel = fragment.getFoodViewModel()
        viewModel.launchRequest(false) {
            viewModel.sendNpsAnswer(answerRequest, selected)
        }
    }

    /**
     * Uses the Gson instance held by the target adapter, so type adapters registered there apply.
     * A null tree yields null instead of being handed to Gson.
     */
    fun deserialize(json: JsonElement?, typeOfT: Class<*>): Any? {
        val gson = (target as TreeTypeAdapter<*>).gson
        @Suppress("UNCHECKED_CAST")
        val typeToken = TypeToken.get(typeOfT as Type) as TypeToken<Any?>
        if (json == null) {
            return null
        }
        return gson.fromJson(JsonTreeReader(json), typeToken)
    }

    /**
     * Serializes with the runtime class of src, not a declared type, so subclass fields are
     * written. Null becomes JsonNull.INSTANCE, so the result is never a Kotlin null.
     */
    fun serialize(src: Any?): JsonElement {
        val gson = (target as TreeTypeAdapter<*>).gson
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val typeOfSrc = src.javaClass
        val writer = JsonTreeWriter()
        gson.toJson(src, typeOfSrc, writer)
        return writer.get()
    }

    companion object {
        // Seconds to wait for the initial Datadog context when blocking is allowed.
        private const val spanEventAttributesInitializeTimeOut = 1L
        /**
         * For g5.e spans this key is used twice: once to read the pending context future, and
         * later to clear that tag. i4.a_2 spans supply the future through getTag instead.
         */
        private const val SPAN_EVENT_DATADOG_CONTEXT_TAG_KEY = "_dd.datadog_initial_context"

        /**
         * Any other span type is ignored without error. Note that the value is passed before the
         * tag name in both calls.
         */
        @JvmStatic
        fun setTagAttribute(spanObject: Any?, tagName: String, attributeValue: Any?) {
            when (spanObject) {
                is g5.e -> {
                    spanObject.c_3.W(attributeValue, tagName)
                }
                is i4.a_2 -> {
                    spanObject.h(attributeValue, tagName)
                }
            }
        }

        /**
         * Resolves the context in one of three ways. With forceWaitForInitialContext it blocks for
         * up to one second. Without it, the value is read only if the future is already done.
         * Otherwise the tags are skipped. Each failure is logged through the dispatcher, which
         * therefore needs a Function0 target.
         */
        @JvmStatic
        fun injectDatadogContext(dispatcher: CallbackDispatcher, spanObject: Any?, forceWaitForInitialContext: Boolean) {
            val datadogSpanContextFuture: Future<*>? = when (spanObject) {
                is g5.e -> spanObject.b(SPAN_EVENT_DATADOG_CONTEXT_TAG_KEY) as? Future<*>
                is i4.a_2 -> spanObject.getTag() as? Future<*>
                else -> null
            }

            if (datadogSpanContextFuture != null) {
                // get the context and write all info to the span.
                val resolvedContext: Any? = if (forceWaitForInitialContext) {
                    try {
                        // Can block the calling thread for up to the one-second timeout before a
                        // TimeoutException is raised.
                        datadogSpanContextFuture.get(spanEventAttributesInitializeTimeOut, TimeUnit.SECONDS)
                    } catch (exception: TimeoutException) {
                        dispatcher.logDatadogMessage("Datadog context resolution timeout exceeded.")
                        null
                    } catch (exception: Exception) {
                        dispatcher.logDatadogMessage("Unable to get datadog context.")
                        null
                    }
                } else if (datadogSpanContextFuture.isDone) {
                    try {
                        // isDone was checked just before, so this get returns or throws without
                        // waiting.
                        datadogSpanContextFuture.get()
                    } catch (exception: Exception) {
                        dispatcher.logDatadogMessage("Unable to get datadog context.")
                        null
                    }
                } else {
                    dispatcher.logDatadogMessage("Initial span creation Datadog context is not available at the write time.")
                    null
                }
                val resolvedContextValueOrNull = resolvedContext as g2.a_2?

                // If future resolution is successful write the tags to the corresponding span accordingly.
                if (resolvedContextValueOrNull != null) {
                    // RUM Info
                    @Suppress("UNCHECKED_CAST")
                    val ddRumContextMap =
                        (resolvedContextValueOrNull.q as Map<String, Any?>)["rum"] as Map<String, Any?>? ?: emptyMap()
                    // A context without a "rum" entry yields an empty map. In that case all four
                    // RUM tags are written with null values.
                    setTagAttribute(
                        spanObject,
                        "application_id",
                        ddRumContextMap["application_id"]
                    )
                    setTagAttribute(spanObject, "session_id", ddRumContextMap["session_id"])
                    setTagAttribute(spanObject, "view.id", ddRumContextMap["view_id"])
                    setTagAttribute(spanObject, "user_action.id", ddRumContextMap["action_id"])

                    // The user id comes from the resolved context, while account_id is always
                    // written as null.
                    setTagAttribute(spanObject, "user_id", resolvedContextValueOrNull.n.b)
                    setTagAttribute(spanObject, "account_id", null)
                }

                // The initial context tag is cleared once the future has been handled.
                setTagAttribute(spanObject, SPAN_EVENT_DATADOG_CONTEXT_TAG_KEY, null)
            }
        }
    }
}
