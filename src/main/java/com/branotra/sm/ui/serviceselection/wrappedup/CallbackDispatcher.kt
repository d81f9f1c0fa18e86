/*
 * Runs many different one-argument callbacks through a single class by pairing a captured object
 * with an integer selector. invoke casts the captured object and the argument to the types that
 * the selector expects, then runs the matching body. A selector paired with the wrong target or
 * argument type fails with a ClassCastException when the callback is called, not when it is built.
 * Some bodies return Unit, some return a value they build, and some return whatever the function
 * they delegate to returns. A selector above 28 or below 0 falls into the final branch instead of
 * raising an error.
 */
package com.branotra.sm.ui.serviceselection.wrappedup

import action.CleanUiCallback
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.RestErrorHandler
import com.branotra.sm.data.model.request.checkout.DiscountResponse
import com.branotra.sm.data.model.response.GartaRoRecipeResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.new_survey.model.SurveyAnswerItem
import com.branotra.sm.data.new_survey.model.SurveyCommentItemModel
import com.branotra.sm.data.new_survey.model.SurveySelectableAnswerItem
import com.branotra.sm.navigation.exception.EmptyStackException
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceScreenType
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel
import com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressFragment
import com.branotra.sm.ui.gartaro.ChefRecommendationFragment
import com.branotra.sm.ui.gartaro.results.GartaRoResultsFragment
import com.branotra.sm.ui.gartaro.results.GartaRoResultsViewModel
import com.branotra.sm.util.DelayedRunner
import com.branotra.sm.util.banneradapter.AdViewItem
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.banneradapter.BannerClickAction
import com.branotra.sm.util.banneradapter.BannerItem
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.view.CompanyToolbar
import com.welrorex.mpfoundation.component.components.input.radio_group.SharedObjectProvider
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel
import com.welrorex.mpfoundation.component.components.webview.primaryWebviewFactory
import com.welrorex.mpfoundation.model.MPException
import com.welrorex.mpfoundation.viewmodel.BaseViewModel
import com.welrorex.mpfoundation.viewmodel.DefaultUIState
import com.welrorex.qrpaymentlib.QRPayment
import com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView.LinkToMerchantViewModel
import com.welrorex.qrpaymentlib.presentation.feature.qr.qrScan.drawCameraOverlayMask
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import fragmentevent.FragmentRemovedEvent
import fragmentnav.PopState
import gx.b1
import io.ktor.client.plugins.c0
import io.ktor.client.plugins.d0
import kotlinx.coroutines.j1_2
import payment.PaymentChoiceHolder
import paymentholder.PaymentOptionHolder
import app.productlist.ProductListAdapter
import unnamed.WalletState
import app.widget.BannerImageListener
import app.widget.BannerPopUpDialog

// Single-argument callbacks sharing one class: [kind] selects the body, [target] is the captured value.
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The value of the when expression is the callback's result; where a let block ends in a call
     * that returns something, a trailing Unit makes that branch return Unit instead.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Setting value on LiveData directly must happen on the main thread, so this selector
        // assumes it is invoked there.
        0 -> (target as WrappedUpViewModel).let { it.completionSignal.value = Unit }
        1 -> (target as UpdateInvoiceAddressFragment).let {
            val throwable = p1 as Throwable
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the error arrives.
            val context = it.requireContext()
            it.showAlert(context.getErrorMessage(throwable))
        }
        // Opens the results screen: the recipe response and the fragment's current request model
        // travel as Parcelable bundle arguments, so both must be Parcelable.
        2 -> (target as ChefRecommendationFragment).let {
            val response = p1 as GartaRoRecipeResponse
            val backStackManager = it.fragmentBackStackManager
            val requestModel = it.chefRecommendationRequestModel
            val callback = CleanUiCallback(5)
            val bundle = Bundle()
            bundle.putParcelable("ARGS_AI_RECIPE_RESPONSE", response)
            bundle.putParcelable("ARGS_AI_RECIPE_REQUEST", requestModel)
            val resultsFragment = GartaRoResultsFragment()
            resultsFragment.arguments = bundle
            resultsFragment.onDestroyedCallback = callback
            backStackManager.push(resultsFragment, true)
        }
        // A null argument fails the cast, so this callback expects a non-null cart.
        3 -> (target as GartaRoResultsViewModel).let { it.secondaryLiveData.value = p1 as CartInfo }
        // Returns a new QuestionUiState instead of mutating the one passed in: a comment answer
        // only replaces questionAnswer, while a selectable answer also recomputes item selection
        // and reasons.
        4 -> (target as SurveyAnswerItem).let { answer ->
            val state = p1 as QuestionUiState
            when (answer) {
                is SurveyCommentItemModel -> state.copy(questionAnswer = answer)
                is SurveySelectableAnswerItem -> {
                    val items = state.questionAnswerItemList.mapIndexed { index, item ->
                        answer.changeRatingItemSelection(item, index)
                    }
                    // The previous answer is null here if there was none yet or it was a comment
                    // answer.
                    val current = state.questionAnswer as? SurveySelectableAnswerItem
                    // When the current reasons are empty, for example before any selection, the
                    // initial reasons are used as the base.
                    val source = if (state.reasons.isEmpty()) state.initialReasons else state.reasons
                    val reasons = source.map { reason ->
                        reason.copy(currentReason = answer.getCurrentReasonList(current, reason))
                    }
                    state.copy(
                        questionAnswer = answer,
                        questionAnswerItemList = items,
                        reasons = reasons
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        5 -> (target as BannerAutoScrollBinder).let { binder ->
            val position = p1 as Int
            val adapter = binder.adapter
            // With looping on and at least 4 submitted items, two are left out of the total; for
            // example, 6 submitted items at position 2 shows "3/4", while 3 non-looping items at
            // position 0 shows "1/3".
            val count = if (adapter.looping && adapter.submittedList.size >= 4) {
                adapter.submittedList.size - 2
            } else {
                adapter.submittedList.size
            }
            // The counter text is refreshed on every call, even when the page has not changed.
            binder.counterView?.text = "${position + 1}/$count"
            val list = adapter.pageItems
            if (position != binder.currentPage) {
                binder.currentPage = position
                // currentPage is recorded before the lookup, so an out-of-range position or a
                // non-banner item still updates the page and only skips the action.
                val item = list.getOrNull(position) ?: return@let
                val banner = when (item) {
                    is BannerItem -> item.banner
                    is AdViewItem -> item.banner
                    else -> return@let
                }
                // pendingAction fires once per page change, not on repeated reports of the same
                // position.
                binder.pendingAction(banner, position)
            }
        }
        6 -> (target as BannerClickAction).let {
            val runner = it.runner as DelayedRunner
            // A true argument cancels the delayed runner and false launches it; the cast fails if
            // the runner is not a DelayedRunner.
            if (p1 as Boolean) runner.cancel() else runner.launch()
        }
        7 -> (target as RestErrorHandler).let {
            // The result of checkResult is discarded, so this callback always returns Unit.
            it.checkResult(p1 as AppResponse)
            Unit
        }
        // Selectors 8 through 15 pass the captured object first and the argument second to a
        // function outside this class, and return its result unchanged.
        8 -> primaryWebviewFactory(target as WebView, p1 as Context)
        9 -> BaseViewModel.toastState(target as ToastMessageModel, p1 as DefaultUIState)
        10 -> BaseViewModel.errorState(target as MPException, p1 as DefaultUIState)
        11 -> QRPayment.openMainScreen(target as Activity, p1 as WalletState)
        12 -> LinkToMerchantViewModel.handleLinkError(target as LinkToMerchantViewModel, p1 as Exception)
        13 -> drawCameraOverlayMask(target as Rect, p1 as DrawScope)
        14 -> LegacyYouTubePlayerView.c(target as YouTubePlayerListener, p1 as YouTubePlayer)
        15 -> ReceiveContentNode.a(target as ReceiveContentNode, p1 as DragAndDropEvent)
        16 -> (target as ProductListAdapter).let {
            // If no scroll listener is set, the string is dropped and the branch still returns
            // Unit.
            it.scrollListener?.invoke(p1 as String)
            Unit
        }
        // Ignores the argument and hands back the captured object.
        17 -> target
        // Pops the top fragment and reveals the one below: with a stack of [A, B], B is removed
        // and A is shown; the pop must come before the peek so that the peek sees the new top.
        18 -> (target as PopState).let { state ->
            val fragmentManager = state.fragmentManager
            val transaction = p1 as FragmentTransaction
            val stackState = state.stackState
            // An empty stack throws IllegalStateException before anything is popped.
            if (stackState.isEmpty()) error("FragmentBackStack is empty")
            val tag = stackState.backStack.stack.pop()
            // If no fragment is found for the popped tag, the tag is still gone from the stack,
            // but no removal or removal event happens.
            val removed = fragmentManager.findFragmentByTag(tag as String)
            if (removed != null) {
                // Only queues operations on the supplied transaction; nothing here commits it.
                transaction.remove(removed)
                state.onFragmentRemoved(FragmentRemovedEvent(removed))
            }
            var previous: Fragment? = null
            // Popping the last entry leaves the stack empty, so previous stays null and nothing is
            // shown.
            try {
                val stack = stackState.backStack.stack
                if (stack.isEmpty()) throw EmptyStackException
                previous = fragmentManager.findFragmentByTag(stack.peek() as String)
            } catch (e: EmptyStackException) {
                // Nothing left to show
            }
            if (previous != null) {
                transaction.show(previous)
            }
        }
        19 -> (target as PreferenceSelectionUiModel).let { item ->
            val scope = p1 as ContentDrawScope
            // The content is drawn first so that both gradient layers paint over it.
            scope.drawContent()
            val (start, end) = item.backgroundGradient
            scope.drawRect(brush = Brush.linearGradient(listOf(start, end)))
            if (item.preferenceType == PreferenceScreenType.PROPERTY) {
                // A gradient between two identical colours gives a uniform 60% black tint over
                // property-type items.
                scope.drawRect(brush = Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.6f), Color.Black.copy(alpha = 0.6f))))
            }
        }
        20 -> (target as CompanyToolbar).let { it.addressClickListener() }
        21 -> (target as BannerPopUpDialog).let { dialog ->
            val builder = p1 as ImageRequest.Builder
            // Attaches a listener bound to this dialog to the image request being built.
            builder.listener(BannerImageListener(dialog))
            Unit
        }
        22 -> (target as gw.i).a(p1 as Int)
        23 -> (target as PaymentChoiceHolder).let { holder ->
            p1 as ArrayList<DiscountResponse>?
            val discount = p1?.find { it.deliveryFeeDiscountInfo?.available == true }?.deliveryFeeDiscountInfo ?: return@let
            holder.viewModel.updateDeliveryFeeDiscount(discount)
        }
        24 -> (target as Drawable).let { drawable ->
            val builder = p1 as ImageRequest.Builder
            // The same drawable serves as both the loading placeholder and the error image.
            builder.placeholder(drawable)
            builder.error(drawable)
            Unit
        }
        25 -> (target as PaymentOptionHolder).let { holder ->
            p1 as ArrayList<DiscountResponse>?
            val discount = p1?.find { it.deliveryFeeDiscountInfo?.available == true }?.deliveryFeeDiscountInfo ?: return@let
            // Same selection rule as selector 23, but the discount is applied through the holder's
            // payment choice.
            holder.paymentChoice.updateDeliveryFeeDiscount(discount)
        }
        26 -> (target as c0<Any, Any>).let { plugin ->
            val client = p1 as io.ktor.client.e
            val installed = client.i.a(d0.a, SharedObjectProvider(21)) as or.d
            val configure = (client.k.d as LinkedHashMap<*, *>)[plugin.key]!!
            val prepared = plugin.g(configure as (Any) -> Unit)
            plugin.e(prepared, client)
            installed.e(plugin.key, prepared)
            Unit
        }
        27 -> (target as io.ktor.client.engine.okhttp.f).close()
        28 -> (target as b1).close()
        else -> {
            (target as j1_2).h0()
            Unit
        }
    }
}
