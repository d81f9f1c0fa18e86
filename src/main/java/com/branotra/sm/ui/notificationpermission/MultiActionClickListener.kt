/*
 * Routes one click to one of many screen actions: the constructor fixes a `target` object and an
 * integer `actionType`, and `onClick` picks a branch by that integer. Each branch casts `target`
 * to the one type it expects, so a wrong pairing throws ClassCastException only when the view is
 * tapped. Values from 0 to 28 have their own branches, and any other integer falls to the last
 * branch, which treats `target` as a ProductViewHolder. Many branches check form input first and
 * then hand the work to a view model through `launchInScopeWithDefaults` with a task object. The
 * others navigate, show dialogs or flip view state directly.
 */
package com.branotra.sm.ui.notificationpermission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cart.FavoriteFoodCartHandler
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.endpoint.EndpointSelectionFragment
import com.branotra.sm.ui.food.FoodLambdaDispatcher
import com.branotra.sm.ui.infinitescroll.InfiniteScrollCallback
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.nps.NpsSurveyThanksBottomSheetDialogFragment
import com.branotra.sm.ui.ordercapacity.OrderCapacityFragment
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentBottomSheetDialogFragment
import com.branotra.sm.ui.orderdetail.returnshipment.ShipmentInfoLoader
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.stores.StoresListFragment
import com.branotra.sm.ui.productdetail.PriceDisplayView
import com.branotra.sm.ui.productdetail.ProductDetailFragmentHolder
import com.branotra.sm.ui.productdetail.CreateCheckoutForProduct
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment
import com.branotra.sm.ui.pulpo_ar.PulpoARBottomSheetFragment
import com.branotra.sm.ui.pulpo_ar.TryNowClickCoroutine
import com.branotra.sm.ui.rateorder.LiveChatSuggestionBottomSheetFragment
import com.branotra.sm.ui.register.RegisterFragment
import com.branotra.sm.ui.register.RegisterOtpSender
import com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberFragment
import com.branotra.sm.ui.resetphonenumber.SendResetOtpContinuation
import com.branotra.sm.ui.saveRegion.SaveRegionFragment
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.ui.serviceselection.SelectSanalMarketCoroutine
import com.branotra.sm.ui.splash.SplashActivity
import com.branotra.sm.ui.survey.SurveyBottomSheetDialogFragment
import com.branotra.sm.ui.survey.SurveyAnswerTask
import com.branotra.sm.ui.updatetimeselection.UpdateTimeSelectionFragment
import com.branotra.sm.ui.updatetimeselection.RescheduleOrderCoroutine
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.util.ext.CardStyles
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.digitsOnly
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.view.CompanyToolbar
import com.branotra.sm.view.EmptyListView
import com.branotra.sm.view.OrderAdditionView
import com.branotra.sm.view.OrderDetailDeliveryFormView
import com.branotra.sm.view.PickUpStoreWithNavView
import com.branotra.sm.view.SelectableCardView
import com.branotra.sm.view.ShowMoreTextView
import app.core.Holder
import app.binding2.IncludeMoneyWalletPreferenceBinding
import databinding.RegisterBinding
import databinding.ResetPhoneNumberBinding
import eg.BottomSheetDialogSurveyBinding as SurveyBottomSheetBinding
import databinding.UpdateTimeSelectionBinding
import app.core2.ImageRequestOptions
import logging.Logger2
import net.cachapa.expandablelayout.ExpandableLayout
import app.productlist2.ProductViewHolder
import app.resources.ColorResources
import app.resources.StringResources
import selection.SelectableAdapter
import selection.SelectableHolder
import unnamed.BundleHelper
import app.widget.ActionIconItem
import app.widget.LayoutClickHolder
import app.widget.Marker2

/** Click listener that runs the action selected by [actionType] on [target]. */
class MultiActionClickListener(
    val target: Any,
    val actionType: Int,
) : View.OnClickListener {

    /**
     * Only branches 17, 27 and 28 read the clicked view `v`. Every other branch works from
     * `target` alone.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val target = target as PermissionFragment
                // Positional order is title, subtitle, then the two button labels. The first
                // lambda opens notification settings and the second navigates back.
                DialogUtils.showTwoButtonConfirmDialog(
                    target.requireContext(),
                    target.resources.getString(StringResources.notification_title),
                    target.resources.getString(StringResources.notification_subtitle),
                    target.resources.getString(StringResources.btn_permit_text),
                    target.resources.getString(StringResources.notification_not_allow),
                    { target.openNotificationSettings() },
                    { target.navigateBack() }
                )
            }
            1 -> {
                val target = target as NpsSurveyThanksBottomSheetDialogFragment
                target.dismiss()
            }
            2 -> {
                val target = target as OrderCapacityFragment
                target.navigateBack()
            }
            3 -> {
                val target = target as ReturnShipmentBottomSheetDialogFragment
                // `.value` is read once per click. The order id comes from the fragment's
                // arguments.
                val viewModel = target.viewModel.value
                val args = target.args
                // The trailing null is passed to the ShipmentInfoLoader constructor as is.
                viewModel.launchInScopeWithDefaults(block = ShipmentInfoLoader(viewModel, args.orderId, null))
            }
            4 -> {
                val target = target as StoresListFragment
                // The action depends on the current state value. LOCATION_OFF opens the system
                // location-source settings. IDLE and the loading state do nothing, so taps during
                // a load are ignored. The empty state opens app settings or asks for permission.
                when (target.getViewModel().state.value) {
                    PickupStoreSelectionState.LOCATION_OFF -> {
                        target.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    PickupStoreSelectionState.IDLE, PickupStoreLoadingState.INSTANCE -> {

                    }
                    PickupStoreEmptyState.INSTANCE -> {
                        // Comparing with `== true` sends a null result down the permission-request
                        // path, the same as false.
                        if (target.getLocationHandler().hasLocationPermission() == true) {
                            // The app-details settings screen is addressed by a "package" URI
                            // built from this activity's package name.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", target.requireActivity().packageName, null)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            // `needsRefresh` is set to true before the launch on both paths,
                            // including the permission request below.
                            target.needsRefresh = true
                            target.startActivityLauncher.launch(intent)
                        } else {
                            target.needsRefresh = true
                            // Fine and coarse location are requested together in one array through
                            // the fragment's registered launcher.
                            target.permissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                    }
                    else -> Logger2.unexpectedState()
                }
            }
            5 -> {
                val view = target as PriceDisplayView
                // The quick-checkout path runs only when the product is a buy-now product and the
                // company is non-null and Elektronik. In every other case control falls through to
                // the regular path below.
                if (view.productModel.isBuyNowProduct()) {
                    val company = view.companyStore?.company
                    if (company != null && CompanyTypes.isElektronik(company)) {
                        // With no listener the click ends here, and the regular path is not tried
                        // either.
                        val listener = view.listener ?: return
                        val productModel = view.productModel
                        val fragment = (listener as ProductDetailFragmentHolder).fragment
                        val userInfo = fragment.getViewModel().getUserSession().userInfo
                        // A null userInfo becomes false through `orFalse()`, so a missing session
                        // is treated like a logged-out user.
                        if (!(userInfo?.let { UserInfo.isLoggedIn(it) }).orFalse()) {
                            val productId = productModel.id
                            // The login prompt gets three arguments: a from-cart flag, a quick-buy
                            // flag and the product id.
                            val dialog = UserNotLoggedInDialogFragment()
                            val bundle = Bundle()
                            bundle.putBoolean("ARG_FROM_CART_FRAGMENT", true)
                            bundle.putBoolean("ARG_IS_QUICK_BUY", true)
                            bundle.putLong("ARG_PRODUCT_ID", productId)
                            dialog.arguments = bundle
                            // The product detail fragment is set as the dialog's target with
                            // request code 0. The dialog is shown on that fragment's parent
                            // manager.
                            dialog.setTargetFragment(fragment, 0)
                            dialog.show(fragment.parentFragmentManager, "UserNotLoggedInDialogFragment")
                            return
                        }
                        // A logged-in user goes straight to CreateCheckoutForProduct on the
                        // product detail view model.
                        val viewModel = fragment.getViewModel()
                        viewModel.launchInScopeWithDefaults(
                            block = CreateCheckoutForProduct(viewModel, productModel, null)
                        )
                        // This return keeps the regular add-to-cart path below from also running
                        // after checkout is launched.
                        return
                    }
                }
                // The regular path needs a listener, and that listener must be a
                // ProductDetailFragmentHolder.
                view.listener?.let {
                    val target = (it as ProductDetailFragmentHolder).fragment
                    val isKurban = CompanyTypes.isKurban(target.getCompanyStore().company)
                    val product = target.product
                    // In a Kurban company the purchase flow opens even when `product` is null.
                    if (isKurban) {
                        target.openPurchaseFlow(product)
                    } else if (product != null) {
                        if (CompanyTypes.isKurban(target.getCompanyStore().company)) {
                            target.openPurchaseFlow(product)
                        } else {
                            val alternativeUnit = target.product?.alternativeUnit
                            val currentProduct = target.product
                            // With no alternative unit, the cart fields are set up only when the
                            // product is not yet in the cart (cartAmount 0). Then cartUnit takes
                            // the unit's name and the price view is refreshed with the initial
                            // increment. A product already in the cart leaves this click with no
                            // effect.
                            if (alternativeUnit == null) {
                                if (currentProduct != null && currentProduct.cartAmount == 0) {
                                    target.product?.let { cartProduct ->
                                        cartProduct.cartUnit = cartProduct.unit?.name
                                    }
                                    target.priceView?.setCartInfo(target.product)
                                    target.priceView?.setNumberPickerValue(target.product?.initialIncrementAmount)
                                }
                            } else if (currentProduct != null) {
                                // With an alternative unit the add-to-cart dialog opens, given a
                                // Holder built from code 21, the product and the fragment.
                                DialogUtils.showAddToCartDialog(
                                    target.requireContext(),
                                    currentProduct,
                                    Holder(21, currentProduct, target)
                                )
                            }
                        }
                    }
                }
            }
            6 -> {
                val target = target as PulpoARBottomSheetFragment
                // The analytics event is recorded before the task is launched, so it is tracked
                // even if the task fails.
                target.getAnalyticsWorker().trackEvent(
                    "Skin Analysis Try Now",
                    target.companyStore
                )
                val viewModel = target.viewModel.value
                // Errors from TryNowClickCoroutine go to an InfiniteScrollCallback built with the
                // view model and 26.
                viewModel.launchInScopeWithDefaults(
                    onError = InfiniteScrollCallback(viewModel, 26),
                    block = TryNowClickCoroutine(viewModel, null)
                )
            }
            7 -> {
                val target = target as LiveChatSuggestionBottomSheetFragment
                // The sheet is dismissed first, then the order is tracked, then the next screen is
                // pushed.
                target.dismiss()
                target.getAnalyticsWorker().trackOrder(target.orderId)
                val fragment: Fragment
                val isDeliveryMode = CompanyTypes.isDeliveryMode(target.companyStore.company)
                // In delivery mode the help-and-support web screen opens with the delivered-order
                // live-chat type and the order id as a string. Otherwise the native live chat
                // opens.
                if (isDeliveryMode) {
                    fragment = HelpAndSupportWebFragment()
                    fragment.arguments = bundleOf(
                        "ARGS_HELP_AND_SUPPORT" to
                                HelpAndSupportWebFragment.Args(
                                    SupportChatTypes.LIVE_CHAT_DELIVERED_ORDER,
                                    target.orderId.toString()
                                )
                    )
                } else {
                    val orderId = target.orderId
                    fragment = LiveChatFragment()
                    // The bundle always carries lowRateOrder = true. The orderId key is added only
                    // when the id is non-null.
                    val bundle = BundleHelper.bundleWithBoolean("lowRateOrder", true)
                    if (orderId != null) {
                        bundle.putLong("orderId", orderId)
                    }
                    fragment.arguments = bundle
                }
                // Both screen choices are pushed the same way, with the second argument true.
                target.getFragmentBackStackManager().push(fragment, true)
            }
            8 -> {
                val target = target as RegisterFragment
                // Checks run in this order: phone, email, agreement box. The first failure shows
                // its alert and returns, so no request is sent.
                val phone = (target.getBinding() as RegisterBinding).phoneInput.text.toString().digitsOnly()
                // After `digitsOnly()` the phone must be exactly ten digits starting with 5. For
                // example, "5321234567" passes, and "05321234567" (eleven digits) fails.
                if (!Regex("^5\\d{9}$").matches(phone)) {
                    target.showAlert(target.getString(StringResources.error_violation_phone))
                    return
                }
                val email = (target.getBinding() as RegisterBinding).emailInput.text.toString()
                if (email.isEmpty() || !Regex("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9]+)*(\\.[a-z]{2,})\$").matches(email)) {
                    target.showAlert(target.getString(StringResources.error_message_invalid_email))
                    return
                }
                if (!(target.getBinding() as RegisterBinding).agreementCheckBox.isChecked()) {
                    target.showAlert(target.getString(StringResources.fill_checkbox_warning))
                    return
                }
                val viewModel = target.getRegisterViewModel()
                // The email is read again from the input when the task is built, so the task gets
                // the current field text and the phone checked above.
                val email2 = (target.getBinding() as RegisterBinding).emailInput.text.toString()
                viewModel.launchInScopeWithDefaults(block = RegisterOtpSender(email2, phone, viewModel, null))
            }
            9 -> {
                val target = target as ResetPhoneNumberFragment
                ResetPhoneNumberFragment.viewTrackingStrategy
                val text = (target.getBinding() as ResetPhoneNumberBinding).phoneInput.text
                val phoneNumber = text.toString().digitsOnly()
                // The phone rule is the same as at registration. On a match, the request takes the
                // phone plus the claim id and token held in the view model's
                // resetPhoneNumberRequest.
                if (Regex("^5\\d{9}$").matches(phoneNumber)) {
                    val viewModel = target.viewModel.value
                    val phoneAuth = PhoneAuthRequest()
                    phoneAuth.phoneNumber = phoneNumber
                    phoneAuth.emailClaimId = viewModel.resetPhoneNumberRequest.claimId
                    phoneAuth.emailClaimToken = viewModel.resetPhoneNumberRequest.token
                    // This return skips the invalid-phone alert below, which runs only when the
                    // regex fails.
                    viewModel.launchInScopeWithDefaults(block = SendResetOtpContinuation(viewModel, phoneAuth, null))
                    return
                }
                target.showAlert(target.getString(StringResources.error_violation_phone))
            }
            10 -> {
                val target = target as SaveRegionFragment
                target.showMapFragment()
            }
            11 -> {
                val target = target as ServiceSelectionFragment
                ServiceSelectionFragment.resultSignal
                // Without location permission the view model is asked to start the SEARCH
                // permission flow. With permission, a SANALMARKET company opens search at once,
                // and any other company first runs SelectSanalMarketCoroutine.
                if (!target.getLocationHandler().isPermissionGranted) {
                    target.getViewModel().updateLocationPermission(LocationPermissionFlow.SEARCH)
                } else {
                    if (target.getCompanyStore().company == CompanyStore.CompanyType.SANALMARKET) {
                        target.openSearch()
                    } else {
                        val viewModel = target.getViewModel()
                        viewModel.launchInScopeWithDefaults(block = SelectSanalMarketCoroutine(viewModel, null))
                    }
                }
            }
            12 -> {
                val target = target as SplashActivity
                SplashActivity.startupConfig
                val fragment = EndpointSelectionFragment()
                // The endpoint picker is added on top of the activity's root content view, not as
                // a replacement. Because it is put on the back stack, Back removes it.
                target.supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }
            13 -> {
                val target = target as SurveyBottomSheetDialogFragment
                // A rating of 0 is sent as null, meaning no rating. Any other value is cut to an
                // Int, so 3.5 becomes 3.
                val rating = if ((target.getBinding() as SurveyBottomSheetBinding).ratingBar.rating == 0.0f) {
                    null
                } else {
                    (target.getBinding() as SurveyBottomSheetBinding).ratingBar.rating.toInt()
                }
                val viewModel = target.viewModelDelegate.value
                val task = SurveyAnswerTask(viewModel, rating, null, null, null)
                // Errors go to the shared `defaultHolder`. The three trailing nulls are passed to
                // SurveyAnswerTask as they are.
                viewModel.launchInScopeWithDefaults(onError = defaultHolder, block = task)
                // `isSubmitted` becomes true as soon as the task is launched, before it finishes
                // and whether or not it succeeds.
                target.isSubmitted = true
            }
            14 -> {
                val target = target as UpdateTimeSelectionFragment
                // Both a date and a region time-slot id are required. A null time slot gives a
                // null id, so the same alert covers it.
                val date = (target.getBinding() as UpdateTimeSelectionBinding).timeSlotView.date
                val timeSlotInterval = (target.getBinding() as UpdateTimeSelectionBinding).timeSlotView.timeSlot
                val regionTimeSlotId = timeSlotInterval?.regionTimeSlotId
                if (date == null || regionTimeSlotId == null) {
                    target.showAlert(target.getString(StringResources.select_time_slot))
                    return
                }
                val viewModel = target.viewModel.value
                viewModel.launchInScopeWithDefaults(
                    block = RescheduleOrderCoroutine(viewModel, target.orderId, date, regionTimeSlotId, null)
                )
            }
            15 -> {
                val target = target as GartaRoSearchRecipeFragment
                val query = target.getViewModel().uiStateHolder.uiState.value.query

                // Null or empty queries are ignored, and any other query is submitted as stored in
                // the current UI state.
                if (!query.isNullOrEmpty()) {
                    target.getViewModel().submitQuery()
                }

            }
            16 -> {
                // The image request's quality is set to 0 before the cart is cleared.
                val helper = target as FavoriteFoodCartHandler
                (helper.imageRequest as ImageRequestOptions).quality = 0
                helper.clearCart()
            }
            17 -> {
                val target = target as com.fentavio.peltedor.storylypresenter.m
                com.fentavio.peltedor.storylypresenter.m.a(target, v)
            }
            18 -> {
                val target = target as ProductDetailListFragment
                // Turns off user input on the tab layout only. Nothing here turns it back on.
                target.getTabLayout().isUserInputEnabled = false
            }
            19 -> {
                val target = target as ActionIconItem
                CompanyToolbar.STYLE_NONE
                // The stored action lambda is called with no arguments.
                target.action.invoke()

            }
            20 -> {
                val target = target as LayoutClickHolder
                CompanyToolbar.STYLE_NONE
                target.onClick()

            }
            21 -> {
                val target = target as EmptyListView
                // If no listener is set, the safe call makes the click do nothing.
                target.actionButtonListener?.invoke()
            }
            22 -> {
                val target = target as OrderAdditionView
                OrderAdditionView.dateFormat
                // The dialog has no title. The "yes" button cancels addition mode, and the
                // "continue" button's lambda is empty.
                DialogUtils.showTwoButtonConfirmDialog(
                    target.context,
                    null,
                    target.context.getString(StringResources.cancel_addition_mode_message),
                    target.context.getString(StringResources.button_label_yes),
                    target.context.getString(StringResources.button_label_continue),
                    { target.cancelAdditionMode() },
                    {}
                )
            }
            23 -> {
                val target = target as FoodLambdaDispatcher
                OrderDetailDeliveryFormView.defaultValue
                target.invoke()
            }
            24 -> {
                // The title's `isSelected` state decides the toggle. A selected title is cleared
                // and the layout collapses, and an unselected one is set and the layout expands,
                // in both cases with the animate flag true.
                val binding = (target as PickUpStoreWithNavView).binding
                val view = binding.title as MaterialTextView
                val expandableLayout = binding.expandable as ExpandableLayout
                if (view.isSelected) {
                    (binding.title as MaterialTextView).isSelected = false
                    expandableLayout.setExpanded(false, true)
                } else {
                    (binding.title as MaterialTextView).isSelected = true
                    expandableLayout.setExpanded(true, true)
                }
            }
            25 -> {
                val target = target as SelectableCardView
                // Selection is flipped first, and the new value then picks the background: brand
                // primary 50 when selected, white when not. The stroke color follows the same
                // selected flag.
                val wasSelected: Boolean = target.selected
                target.selected = !wasSelected
                val resId: Int
                val backgroundColor: Int
                val selected: Boolean = target.selected
                if (selected) {
                    resId = ColorResources.brand_color_primary_50
                } else {
                    resId = ColorResources.basic_color_white
                }
                backgroundColor = ContextCompat.getColor(target.context, resId)
                target.setBackgroundColor(backgroundColor)
                CardStyles.applyStrokeColor(
                    target,
                    target.selected,
                    ColorResources.basic_color_900_transparent
                )
                // When a listener is set, it must be an IncludeMoneyWalletPreferenceBinding, which
                // gives the adapter, holder and item.
                val listener: Marker2? = target.selectListener
                if (listener != null) {
                    val binding: IncludeMoneyWalletPreferenceBinding =
                        listener as IncludeMoneyWalletPreferenceBinding
                    val adapter: SelectableAdapter = binding.adapter as SelectableAdapter
                    val position: Int = (binding.holder as SelectableHolder).bindingAdapterPosition
                    // -1 is RecyclerView's no-position value for a holder that is not bound, so
                    // nothing is updated then. The old selected row is notified before
                    // `selectedPosition` is changed. For example, going from 2 to 5 notifies 2,
                    // notifies 5, stores 5, and then passes the item string to onSelect.
                    if (position != -1) {
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        adapter.notifyItemChanged(position)
                        adapter.selectedPosition = position
                        adapter.onSelect.invoke(binding.item as String)
                    }
                }
            }
            26 -> {
                val target = target as ShowMoreTextView
                ShowMoreTextView.stabilityFlag
                // Flips the text between its expanded and collapsed states.
                target.toggleExpanded()
            }
            27 -> {
                val target = target as com.fentavio.peltedor.storylypresenter.cart.sheet.i
                com.fentavio.peltedor.storylypresenter.cart.sheet.`i$a`.a(target, v)
            }
            28 -> {
                val target = target as com.fentavio.peltedor.storylypresenter.cart.sheet.j_2
                com.fentavio.peltedor.storylypresenter.cart.sheet.`j_2$a`.a(target, v)
            }
            else -> {
                // Every actionType without its own branch lands here. The advice sheet opens on
                // the parent fragment manager of the holder's fragment, and nothing happens when
                // the fragment is null.
                val target = target as ProductViewHolder
                val supportFragmentManager = target.fragment?.parentFragmentManager
                supportFragmentManager?.let {
                    val productAdviceFragment = ProductAdviceFragment()
                    productAdviceFragment.show(
                        supportFragmentManager,
                        "productAdviceFragment"
                    )
                }

            }
        }
    }
}
