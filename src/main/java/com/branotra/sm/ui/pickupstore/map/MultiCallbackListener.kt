/*
 * Adapts a single target object to many callback interfaces, such as RxJava consumer, function and
 * predicate, Play services task listeners, toolbar menu clicks, scroll changes, and activity and
 * fragment results, by casting the target and forwarding each call to it. The kind number decides
 * which target type a method casts to, so whoever creates an instance must pair each kind with a
 * matching target, or the cast throws ClassCastException. The methods a, test, onComplete,
 * onFragmentResult and onScrollChange ignore kind and always cast to one fixed type. Apart from
 * target and kind the class keeps no state.
 */
package com.branotra.sm.ui.pickupstore.map

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import binding.ProductInsuranceInfoBinding
import app.dynamicpage.ui.PartActionLambda
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.branotra.sm.R
import com.branotra.sm.analytics.ProductActionTask
import com.branotra.sm.data.home.domain.CartProductDetailFunction
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.checkout.payment.CheckoutActionHandler
import com.branotra.sm.ui.home.activity.HomeNavEvent
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.ui.pickupstore.search.HuaweiSearchCallback
import com.branotra.sm.ui.pickupstore.search.PickupStorePlaceResultHandler
import com.branotra.sm.ui.pickupstore.stores.StoresEventHandler
import com.branotra.sm.ui.productdetail.ProductDetailCallback
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.productdetail.ProductInsuranceInfoBottomSheetDialogFragment
import com.branotra.sm.ui.productlist.ProductListUpdateHandler
import com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment
import com.branotra.sm.ui.search.SearchResultCallback
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.ui.gartaro.results.SharedCallbackDispatcher
import com.branotra.sm.ui.gartaro.results.GartaRoResultsFragment
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ViewExtKt
import share.ShareHelper
import io.reactivex.Completable

class MultiCallbackListener(val target: Any, val kind: Int) :
    io.reactivex.functions.Consumer<Any?>,
    OnSuccessListener<Any?>,
    Toolbar.OnMenuItemClickListener,
    io.reactivex.functions.Function<Any?, Any?>,
    NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<Any?>,
    io.reactivex.functions.Predicate<Any?>,
    OnCompleteListener<Any?>,
    ex.b_2,
    FragmentResultListener {

    /**
     * Codes 0 and 3 reach the target as false and true respectively. Any other code returns
     * without calling the target.
     */
    override fun a(code: Int) {
        val callback = target as PartActionLambda
        when (code) {
            0 ->
                callback.invoke(false)

            3 ->
                callback.invoke(true)
        }
    }
    /**
     * Any kind not listed falls through to the last branch, so an unmatched target throws
     * ClassCastException there.
     */
    override fun accept(value: Any?) {
        // Kinds that share a target type behave the same: CartCallback for 0, 6, 8 and 17,
        // SharedCallbackDispatcher for 23 and 27, and a plain one-argument function for 5, 16 and
        // 22, as in the else branch. The value each call returns is discarded.
        when(this.kind) {
            0 -> {
                val callback = this.target as CartCallback
                callback.invoke(value)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as (Any?) -> Any?
                callback.invoke(value)
            }
            6 -> {
                val callback = this.target as CartCallback
                callback.invoke(value)
            }
            7 -> {
                val callback = this.target as StoresEventHandler
                callback.invoke(value)
            }
            8 -> {
                val callback = this.target as CartCallback
                callback.invoke(value)
            }
            10 -> {
                val callback = this.target as Function1<Any?, Any?>
                callback.invoke(value)
            }
            12 -> {
                val callback = this.target as ProductDetailCallback
                callback.invoke(value)
            }
            14 -> {
                val callback = this.target as ProductListUpdateHandler
                callback.invoke(value)
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as (Any?) -> Any?
                callback.invoke(value)
            }
            17 -> {
                val callback = this.target as CartCallback
                callback.invoke(value)
            }
            19 -> {
                val callback = this.target as SearchResultCallback
                callback.invoke(value)
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as (Any?) -> Any?
                callback.invoke(value)
            }
            23 -> {
                val callback = this.target as SharedCallbackDispatcher
                callback.invoke(value)
            }
            27 -> {
                val callback = this.target as SharedCallbackDispatcher
                callback.invoke(value)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as (Any?) -> Any?
                callback.invoke(value)
            }
        }
    }

    /**
     * Both the target type and the returned type are fixed here: the target must be a
     * SearchResultCallback and its result a Boolean, otherwise a cast throws. That Boolean decides
     * whether the value passes the predicate.
     */
    override fun test(value: Any?): Boolean {
        val callback = this.target as SearchResultCallback
        return callback.invoke(value) as Boolean
    }

    /**
     * Kind 11 maps through CartProductDetailFunction and casts the result to ProductModel. Every
     * other kind hands the input to a SharedCallbackDispatcher and returns whatever it gives back.
     */
    override fun apply(input: Any?): Any? {
        return when(this.kind) {
            11 -> {
                val function = this.target as CartProductDetailFunction
                function.invoke(input) as ProductModel
            }
            else -> {
                val function = this.target as SharedCallbackDispatcher
                function.invoke(input)
            }
        }
    }


    /**
     * Kind 15 answers a pending file chooser request on the target fragment. Any other kind asks
     * ServiceSelectionFragment to check the notification permission.
     */
    override fun onActivityResult(output: Any?) {
        when(this.kind) {
            15 -> {
                val fragment = this.target as PulpoARWebViewFragment
                val result = output as ActivityResult
                // Only RESULT_OK produces URIs. When the returned intent has no data URI, the
                // fragment's capturedImagePath is parsed instead of dataString. Any other result
                // code sends null.
                val results =
                    if (result.resultCode == Activity.RESULT_OK) {
                        when {
                            result.data?.data == null -> fragment.capturedImagePath?.let { arrayOf(Uri.parse(it)) }
                            else -> result.data?.dataString?.let { arrayOf(Uri.parse(it)) }
                        }
                    } else null
                // Null is forwarded too. Clearing the callback afterwards means each chooser
                // request is answered once and a later result cannot reach a stale callback.
                fragment.fileChooserCallback?.onReceiveValue(results)
                fragment.fileChooserCallback = null
            }
            else -> {
                val fragment = this.target as ServiceSelectionFragment
                val result = output as ActivityResult
                fragment.checkNotificationPermission()
            }
        }
    }

    /**
     * Three outcomes each call a different x10.a_2.a method before invoking the optional Function0
     * target: a result equal to true; any other result, such as false, null or a non-Boolean; or
     * an exception thrown while reading task.result.
     */
    override fun onComplete(task: Task<Any?>) {
        val callback = this.target as Function0<Unit>?
        try {
            if (task.result == true) {

                x10.a_2.a.E()
                callback?.invoke()
            } else {
                x10.a_2.a.C()
                callback?.invoke()
            }
        } catch (e: Exception) {
            x10.a_2.a.z()
            callback?.invoke()
        }
    }
    /**
     * Only the KEY_RESULT request key triggers the CheckoutActionHandler. Other keys are ignored
     * and the bundle is never read.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val handler = this.target as CheckoutActionHandler
        when(requestKey) {
            "KEY_RESULT" -> handler.invoke()
        }
    }

    /**
     * Kind 9 handles ProductDetailFragment items and returns false. Every other kind treats the
     * target as GartaRoResultsFragment and returns true, whichever item was clicked.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(this.kind) {
            9 -> {
                val fragment = this.target as ProductDetailFragment
                when(item?.itemId) {
                    R.id.publishAction -> {
                        // The share URL is built as site string S, then the company value C plus
                        // "/" when CompanyTypes.isNull reports a company, then pretty name P. That
                        // gives S + C + "/" + P, or S + P when there is no company.
                        val string = fragment.getString(R.string.http_site_url)
                        val company = fragment.companyStore.company
                        val store = when {
                            CompanyTypes.isNull(company) -> ""
                            else -> "${fragment.companyStore.company.value}/"
                        }
                        val url = "${string}$store${fragment.product?.getPrettyName()}"
                        ShareHelper.shareLink(fragment.requireContext(), url, fragment.product?.getName(), R.drawable.ic_app_launcher)
                        val viewModel = fragment.viewModel
                        val product = fragment.product
                        val trackingDetails = fragment.trackingDetails
                        // Sharing is tracked only when a product is set. The ProductActionTask is
                        // wrapped in a Completable and passed to analytics.execute.
                        if (product != null) {
                            val analytics = viewModel.analytics
                            analytics.execute(
                                Completable.fromAction(ProductActionTask(analytics, product, trackingDetails, 0))
                            )
                        }
                    }
                    R.id.cartAction -> {
                        // Opens the cart with a null ARG_ADDITIONAL_ORDER_INFO and with
                        // ARG_OPEN_LOCATION_VERIFY_DIALOG set to false.
                        fragment.fragmentBackStackManager.showFragment(CartFragment().apply { arguments = Bundle().apply {
                            putParcelable("ARG_ADDITIONAL_ORDER_INFO", null)
                            putSerializable("ARG_OPEN_LOCATION_VERIFY_DIALOG", false)
                        }
                        }, true)
                    }
                }
                return false
            }
            else -> {
                val fragment = this.target as GartaRoResultsFragment
                when(item?.itemId) {
                    R.id.cartAction -> {
                        // For cartAction, the only effect is setting the home view model's
                        // companyTypeHolder to HomeNavEvent.Cart. Other item ids do nothing.
                        val homeViewModel = fragment.homeViewModel.value
                        homeViewModel.companyTypeHolder.value = HomeNavEvent.Cart
                    }
                }
                return true
            }
        }
    }

    /**
     * The target must be ProductInsuranceInfoBottomSheetDialogFragment whatever the kind. The
     * divider flag is scrollY > 0, so it is false at the top (scrollY 0) and true once the content
     * is scrolled by any amount.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = this.target as ProductInsuranceInfoBottomSheetDialogFragment
        val binding = fragment.binding as ProductInsuranceInfoBinding
        ViewExtKt.setVisible(binding.divider, scrollY > 0)
    }

    /**
     * Kinds 1 and 3 call a plain one-argument function and kind 2 calls a
     * PickupStorePlaceResultHandler. Every other kind casts the target to the remaining search
     * callback type.
     */
    override fun onSuccess(value: Any?) {
        when(this.kind) {
            1 -> {
                val callback = this.target as (Any?) -> Any?
                callback.invoke(value)
            }
            2 -> {
                val callback = this.target as PickupStorePlaceResultHandler
                callback.invoke(value)
            }
            3 -> {
                val callback = this.target as (Any?) -> Any?
                callback.invoke(value)
            }
            else -> {
                val callback = this.target as HuaweiSearchCallback
                callback.invoke(value)
            }
        }
    }
}
