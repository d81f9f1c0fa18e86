/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind. accept, onSuccess, apply, onActivityResult and onMenuItemClick each switch
 * on kind, cast the target to the matching type and forward the argument. The two onMapClick
 * overloads ignore kind and rely only on the target's type. If a kind does not match the target's
 * real type, the call fails with ClassCastException, so the pair chosen at construction must
 * agree. Some branches hold full screen logic, such as cart deletion and invoice sharing, instead
 * of a plain forward.
 */
package com.branotra.sm.ui.lottery.cart

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import cart.CartMode
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.branotra.sm.analytics.OrderViewEventTask
import com.branotra.sm.data.model.converter.LotteryModelConverter
import com.branotra.sm.data.model.request.CartResetRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.ui.map.GoogleMapCallbacks
import com.branotra.sm.ui.map.GoogleMapPreviewFragment
import com.branotra.sm.ui.map.HuaweiMapPreviewFragment
import com.branotra.sm.ui.map.MapResultHandler
import com.branotra.sm.ui.map.MapSearchCallback
import com.branotra.sm.ui.map.MapViewModelCallback
import com.branotra.sm.ui.notificationpermission.PermissionFragment
import com.branotra.sm.ui.orderdetail.OrderElectronicInvoiceFormFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel
import com.branotra.sm.ui.otp.BaseBindingOtpFragment
import com.branotra.sm.ui.otp.OtpTimerObserver
import com.branotra.sm.ui.pickupstore.map.HuaweiLocationStateHandler
import com.branotra.sm.ui.pickupstore.map.LocationStateObserver
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.orZeroLong
import com.salesforce.marketingcloud.pushfeature.PushFeature
import app.resources.StringResources
import app.resources.ViewIds
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File
import java.io.FileOutputStream
import io.reactivex.Completable

/**
 * Each interface method reads kind on its own, so one number can lead to different branches. For
 * example, kind 1 calls CartDataObserver in accept but falls to the MapSearchCallback default in
 * onSuccess.
 */
class DelegatingCallback(
    val target: Any,
    val kind: Int
) : Toolbar.OnMenuItemClickListener,
    Consumer<Any>,
    OnSuccessListener<Any>, GoogleMap.OnMapClickListener, HuaweiMap.OnMapClickListener,
    ActivityResultCallback<Any>, Function<Any, Any> {

    /**
     * RxJava Consumer entry. The listed kinds forward t to their callback type. Any other kind,
     * such as 0 or 3, is treated as a HuaweiLocationStateHandler.
     */
    override fun accept(t: Any) {
        when (kind) {
            1 -> (target as CartDataObserver).invoke(t)
            2 -> (target as CartCallback).invoke(t)
            6 -> (target as MapViewModelCallback).invoke(t)
            7 -> (target as CartCallback).invoke(t)
            14 -> (target as MapSearchCallback).invoke(t)
            15 -> (target as CartCallback).invoke(t)
            23 -> (target as OtpTimerObserver).invoke(t)
            // Kind 25 accepts any one-argument function, and its result is discarded.
            25 -> (target as (Any?) -> Any?).invoke(t)
            26 -> (target as CartCallback).invoke(t)
            27 -> (target as LocationStateObserver).invoke(t)
            28 -> (target as CartCallback).invoke(t)
            else -> (target as HuaweiLocationStateHandler).invoke(t)
        }
    }

    /**
     * Task success entry. p0 may be null and is passed on unchanged. Unlisted kinds, such as 12,
     * default to MapSearchCallback.
     */
    override fun onSuccess(p0: Any?) {
        when (kind) {
            3 -> (target as (Any?) -> Any?).invoke(p0)
            4 -> (target as GoogleMapCallbacks).invoke(p0)
            // Kinds 8 and 13 are handled like 3 and 10: the target may be any one-argument
            // function.
            8 -> (target as Function1<Any?, Any?>).invoke(p0)
            9 -> (target as MapViewModelCallback).invoke(p0)
            10 -> (target as (Any?) -> Any?).invoke(p0)
            11 -> (target as MapResultHandler).invoke(p0)
            13 -> (target as Function1<Any?, Any?>).invoke(p0)
            else -> (target as MapSearchCallback).invoke(p0)
        }
    }

    /**
     * Any unlisted kind uses a function target, and its return value becomes the mapped value.
     */
    override fun apply(t: Any): Any {
        // The trailing !! makes a null result from any target throw NullPointerException, because
        // an RxJava mapper must not emit null.
        return when (kind) {
            20 -> (target as OtpTimerObserver).invoke(t)
            21 -> (target as (Any) -> Any?).invoke(t)
            22 -> (target as OtpTimerObserver).invoke(t)
            else -> (target as (Any) -> Any?).invoke(t)
        }!!
    }

    /**
     * Activity result entry. Kind 17 handles the return from the notification settings screen for
     * PermissionFragment. Every other kind treats the result as an SMS consent result for an OTP
     * fragment.
     */
    override fun onActivityResult(p0: Any) {
        when (kind) {
            17 -> {
                val fragment = target as PermissionFragment
                val activityResult = p0 as ActivityResult
                // Acts only when the fragment has marked that it sent the user to settings. The
                // result code is ignored, and the outcome is read from the system's notification
                // state.
                if (fragment.awaitingSettingsReturn) {
                    if (NotificationManagerCompat.from(fragment.requireContext())
                            .areNotificationsEnabled()
                    ) {
                        // Clearing the flag means a later result, with notifications still on,
                        // does not repeat these steps.
                        fragment.awaitingSettingsReturn = false
                        // Fails if the marketing cloud manager has not been injected yet
                        fragment.marketingCloudManager
                        // Asks the marketing SDK to enable push once it is ready, then records the
                        // permission in analytics and preferences before the screen closes.
                        PushFeature.requestSdk { it.notificationManager?.enableNotifications() }
                        fragment.analyticsWorker.setFlag("notification_permission", true)
                        fragment.sharedPrefHandler.setMarketingPermission(true)
                        fragment.closeScreen()
                    }
                }
            }

            else -> {
                val fragment = target as BaseBindingOtpFragment
                val activityResult = p0 as ActivityResult
                // Both RESULT_OK and non-null data are needed. A cancelled consent leaves the OTP
                // field untouched.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    if (activityResult.data != null) {
                        fragment.fillCodeFromSms(
                            activityResult.data?.getStringExtra(
                                SmsRetriever.EXTRA_SMS_MESSAGE
                            ) ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Toolbar entry. Kind 0 handles the lottery cart's delete action, and every other kind handles
     * the invoice screen's publish action. Both branches return false, so the click is never
     * reported as consumed.
     */
    override fun onMenuItemClick(p0: MenuItem): Boolean {
        when (kind) {
            0 -> {
                val fragment = target as LotteryCartFragment
                // Other menu items fall through to return false without any effect.
                if (p0.itemId == ViewIds.cartDeleteAction) {
                    // Read before any mode change, but only used in deletion mode.
                    val emptyCart = fragment.adapter.selectedItems.isEmpty()
                    // The first tap switches from STANDARD to DELETION, updates the adapter and
                    // menu, and clears select-all. A later tap with at least one item selected
                    // asks for confirmation.
                    if (fragment.cartMode == CartMode.STANDARD) {
                        fragment.cartMode = CartMode.DELETION
                        fragment.adapter.setCartMode(fragment.cartMode)
                        fragment.updateMenuState()
                        fragment.updateSelectAll(false)
                    } else {
                        // In deletion mode with nothing selected, the tap does nothing and the
                        // mode stays DELETION.
                        if (!emptyCart) {
                            val size = fragment.adapter.selectedItems.size
                            DialogUtils.showDeleteCartDialog(
                                fragment.requireContext(),
                                Runnable {
                                    // The selection is read again when the user confirms. The
                                    // count shown in the dialog was captured earlier.
                                    val selectedItems = fragment.adapter.selectedItems
                                    fragment.cartMode = CartMode.STANDARD
                                    fragment.binding.constraintLayoutDeletePanel.visibility = android.view.View.GONE
                                    // With select-all checked, one reset request clears the cart,
                                    // and the chosen items are kept in pendingItems. Otherwise
                                    // each selected item is changed one by one.
                                    if (fragment.binding.checkboxSelectionForDeletion.isChecked) {
                                        val vm = fragment.cartViewModel
                                        // selectedItems is a map whose values are the cart items.
                                        vm.pendingItems = selectedItems.map { it.value }
                                        // Success goes to CartDataObserver with kind 1 and failure
                                        // with kind 2. The subscription is added to the view
                                        // model's disposables. The !! throws if the use case
                                        // returns null, and a missing cart line sends a null id.
                                        vm.requestResponseHandler.sendRequest(
                                            vm.resetCartUseCase.execute(CartResetRequest(vm.cartLiveData.value?.line?.id))!!.toObservable(),
                                            { cart: CartInfo -> CartDataObserver(vm, 1).invoke(cart) },
                                            { error: Throwable -> CartDataObserver(vm, 2).invoke(error) }
                                        ).dispatchTo(vm.disposables)
                                    } else {
                                        for ((_, item) in selectedItems) {
                                            val model = LotteryModelConverter().convertToLotteryModel(item)
                                            // The arguments cross over inside changeLottery. The 0
                                            // becomes the request index, the item's amount becomes
                                            // amount, and the adapter's stored count becomes
                                            // oldAmount, or -1 when the product has no entry.
                                            fragment.cartViewModel.changeLottery(
                                                model, 0, item.item.amount,
                                                fragment.adapter.amountsByProduct.getOrDefault(item.item.productId, -1)
                                            )
                                        }
                                    }
                                },
                                size,
                                fragment.companyStore.company
                            )
                        }
                    }
                }
                return false
            }

            else -> {
                // Invoice branch. It writes the held PDF to a temporary file and offers it through
                // the share sheet.
                val fragment = target as OrderElectronicInvoiceFormFragment
                if (p0.itemId == ViewIds.publishAction) {
                    // Uses the app-specific downloads folder. File.createTempFile adds a random
                    // part to the title prefix, throws if that prefix is shorter than three
                    // characters, and uses the default temp folder when the directory is null.
                    val downloadsDir =
                        fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    val file = File.createTempFile(
                        fragment.resources.getString(StringResources.electronic_invoice_form_title),
                        ".pdf",
                        downloadsDir
                    )
                    val viewModel = fragment.viewModel as OrderDetailViewModel
                    fragment.pdfBytes?.let {
                        // The bytes are written and the stream is closed before the file is handed
                        // to the share intent.
                        FileOutputStream(file).use { fileOutputStream ->
                            fileOutputStream.write(it)
                        }
                    }
                    // Queues an order-view analytics event, wrapped in a Completable, through
                    // analyticsWorker before the share sheet opens.
                    fragment.analyticsWorker.execute(
                        Completable.fromAction(OrderViewEventTask(
                                fragment.analyticsWorker,
                                fragment.orderId.orZeroLong(),
                                fragment.orderStatus,
                                4
                            ))
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND)

                    val title = fragment.resources.getString(StringResources.electronic_invoice_form_title)
                    // Sharing goes ahead only for an existing file. FileProvider throws unless the
                    // authority names a provider configured for this folder.
                    if (file.exists()) {
                        shareIntent.type = "application/pdf"
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                fragment.requireContext(),
                                "com.branotra.sm.fileprovider",
                                file
                            )
                        )
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            fragment.resources.getString(StringResources.electronic_invoice_form_title)
                        )
                        // A chooser is always shown, so no default app is picked on the user's
                        // behalf.
                        fragment.startActivity(Intent.createChooser(shareIntent, "Share File"))
                    }
                }
                return false
            }
        }
    }

    /**
     * Huawei map tap. Removes the preview fragment from its parent's child manager, then
     * dispatches back navigation. commit is asynchronous, so the removal runs after this method
     * returns.
     */
    override fun onMapClick(point: LatLng?) {
        val mapFragment = target as HuaweiMapPreviewFragment
        mapFragment.parentFragment?.childFragmentManager?.beginTransaction()?.remove(mapFragment)
            ?.commit()
        mapFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The same removal and back navigation for the Google map preview.
     */
    override fun onMapClick(p0: GoogleLatLng) {
        val mapFragment = target as GoogleMapPreviewFragment
        mapFragment.parentFragment?.childFragmentManager?.beginTransaction()?.remove(mapFragment)
            ?.commit()
        mapFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

}
