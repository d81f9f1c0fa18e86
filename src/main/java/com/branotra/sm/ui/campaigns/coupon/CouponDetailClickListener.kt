/*
 * Handles taps in the coupon detail sheet, and the action code picks the behaviour: 0 copies the
 * coupon's promo code to the clipboard and shows a toast, while any other value runs the coupon's
 * main action. That main action depends on where the sheet was opened. From the pick-up store
 * inbox it switches company or asks for location access. Otherwise it reports a coupon click to
 * the view model. All state is read from the fragment, and isNewCoupon decides in each place
 * whether newCoupon or coupon supplies the data.
 */
package com.branotra.sm.ui.campaigns.coupon

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler
import com.branotra.sm.data.model.request.CouponClickRequest
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.StringResources

class CouponDetailClickListener(
    private val fragment: CouponDetailBottomSheetFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val context = fragment.requireContext()
                val label = context.getString(StringResources.promo_code_label)
                // New coupons keep the code on their campaign and old ones on info; the value may
                // be null and is passed on unchanged.
                val promoCode = if (fragment.isNewCoupon) {
                    fragment.newCoupon?.campaign?.code
                } else {
                    fragment.coupon?.info?.code
                }
                AppUtils.copyToClipboard(context, label, promoCode)
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.resources.getString(StringResources.copied_to_clipboard_mesage),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            else -> {
                val vm = fragment.viewModel
                // Dismissing does not end the handler, so the inbox check or the click report
                // below still runs.
                if (fragment.fromPickupStoreMap) {
                    fragment.dismiss()
                }
                if (fragment.fromPickupStoreInbox) {
                    // Three cases: location on switches company, a denial flag of exactly true
                    // opens the app settings, and false or null asks for the permissions.
                    if (fragment.locationHandler.isLocationEnabled) {
                        // Always reads the old coupon, even when isNewCoupon is set. A missing
                        // coupon, info or companyId returns from onClick with nothing done, and an
                        // id that fromId does not match also does nothing.
                        val companyType = CompanyStore.CompanyType.fromId(fragment.coupon?.info?.companyId ?: return)
                        if (companyType != null) {
                            AnalyticsTracker.trackScreenView(
                                fragment.analyticsWorker,
                                ScreenViewEvent.InboxChequesDetail.screenName,
                            )
                            // The company change runs in the view model's scope with a loading
                            // indicator shown.
                            vm.launchInScopeWithDefaults(showLoading = true) {
                                vm.changeCompany(companyType)
                            }
                        }
                    } else if (fragment.locationHandler.isPermissionDenied == true) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // A package URI of this app's own name opens its details page in
                            // system settings.
                            data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        fragment.startActivityLauncher.launch(intent)
                    } else {
                        // Asks for fine and coarse location together; the fragment's launcher
                        // receives the result.
                        fragment.permissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            )
                        )
                    }
                } else {
                    // Missing fields fall back to 0L and an empty type. New coupons use their
                    // inbox target id and type, and old ones use the coupon id and campaignType.
                    val couponClickRequest = CouponClickRequest(
                        targetObjectId = if (fragment.isNewCoupon) {
                            fragment.newCoupon?.info?.targetObjectId ?: 0L
                        } else {
                            fragment.coupon?.info?.id ?: 0L
                        },
                        targetObjectType = if (fragment.isNewCoupon) {
                            fragment.newCoupon?.info?.targetObjectType ?: ""
                        } else {
                            fragment.coupon?.info?.campaignType ?: ""
                        },
                        promoCode = if (fragment.isNewCoupon) {
                            fragment.newCoupon?.campaign?.code
                        } else {
                            fragment.coupon?.info?.code
                        },
                    )
                    // Failures from sendCouponClick go to CheckoutCallbackHandler instead of the
                    // default error handling.
                    vm.launchInScopeWithDefaults(onError = CheckoutCallbackHandler(vm, 27)) {
                        vm.sendCouponClick(couponClickRequest)
                    }
                }
            }
        }
    }
}
