/*
 * A single click listener dispatches on a mode number fixed at construction. Depending on the mode
 * it does one of several things: posts a nav event on the secondary view model or pushes a screen
 * through the fragment's back stack manager. It may also show a dialog or bottom sheet, request
 * location permission, or launch view-model work through launchInScopeWithDefaults with
 * defaultCallback as the error handler. Each clickable view needs its own instance built with the
 * matching mode.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.account.addresses.AddressListFragment
import com.branotra.sm.ui.account.settings.email.verify.VerifyEmailFragment
import com.branotra.sm.ui.home.activity.HomeNavEvent
import com.branotra.sm.ui.introduction.tutorial.company.CompanyTutorialFragment
import com.branotra.sm.ui.membershipagreement.MembershipAgreementDialogFragment
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.pulpo_ar.PulpoARBottomSheetFragment
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.util.ext.defaultCallback
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.usesAddressList

/**
 * Modes 0 to 13 have their own branches; any other value opens the company tutorial.
 */
class HomeClickListener(val fragment: HomeFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Modes 1 and 2 do the same thing: each stores CampaignCrossRetention in
            // companyTypeHolder.
            1 -> fragment.secondaryViewModel.companyTypeHolder.value =
                HomeNavEvent.CampaignCrossRetention
            2 -> fragment.secondaryViewModel.companyTypeHolder.value =
                HomeNavEvent.CampaignCrossRetention
            // When there is no active order, nothing happens; otherwise the order detail opens
            // with the order track map enabled.
            3 -> fragment.activeOrder?.let {
                fragment.fragmentBackStackManager.push(
                    OrderDetailFragment().apply {
                        arguments = bundleOf(
                            "KeyArgs" to OrderDetailFragment.OrderDetailArgs(it, false, withOrderTrackMap = true)
                        )
                    },
                    true
                )
            }
            4 -> {
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                // Mode 0 makes the callback listener hide the active order when the agreement
                // result arrives.
                val resultListener = HomeCallbackListener(fragment, 0)
                val dialog: DialogFragment = MembershipAgreementDialogFragment(true)
                // The listener is registered before the dialog is shown and is tied to
                // viewLifecycleOwner, so it is removed when the view lifecycle is destroyed.
                childFragmentManager.setFragmentResultListener(
                    "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY",
                    fragment.viewLifecycleOwner,
                    resultListener
                )
                // showNow commits synchronously, so the dialog is already added when onClick
                // returns.
                dialog.showNow(childFragmentManager, "MembershipAgreementDialogFragment")
            }
            // When userInfo or its user is null, nothing happens; otherwise the user's email is
            // passed under arg_email.
            5 -> fragment.homeViewModel.userInfo?.user?.let { user ->
                val email = user.email
                fragment.fragmentBackStackManager.push(VerifyEmailFragment().apply {
                    arguments = Bundle().apply { putString("arg_email", email) }
                }, true)
            }
            // Modes 6 and 7 differ only in the boolean passed to
            // SendVerificationReminderCoroutine.
            6 -> {
                val viewModel = fragment.homeViewModel
                viewModel.launchInScopeWithDefaults(onError = defaultCallback) {
                    SendVerificationReminderCoroutine(viewModel, true)()
                }
                // The loader is hidden outside the launched block, so hiding it does not wait for
                // the reminder call.
                fragment.binding.loaderState.root.visibility = View.GONE
            }
            7 -> {
                val viewModel = fragment.homeViewModel
                viewModel.launchInScopeWithDefaults(onError = defaultCallback) {
                    SendVerificationReminderCoroutine(viewModel, false)()
                }
                fragment.binding.loaderState.root.visibility = View.GONE
            }
            // When the activity provider has no activity, no permission request is made.
            8 -> {
                val activity: AppCompatActivity? =
                    fragment.locationHandler.activityProvider.activity
                if (activity != null) {
                    // Fine and coarse location are requested together; 123 is the request code
                    // returned with the permission result.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ),
                        123
                    )
                }
            }
            9 -> {
                // Companies that use an address list get AddressListFragment, flagged as not
                // opened from the delivery preferences dialog. Other companies get the preferences
                // dialog, which has this fragment as its target with request code 0.
                if (fragment.companyStore.company.usesAddressList()) {
                    fragment.fragmentBackStackManager.push(
                        AddressListFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", false)
                            }
                        },
                        true
                    )
                } else {
                    DeliveryPreferencesDialogFragment().apply {
                        setTargetFragment(
                            fragment,
                            0
                        )
                    }
                        .show(
                            fragment.parentFragmentManager,
                            "DeliveryPreferencesDialogFragment"
                        )
                }
            }
            // Modes 10 and 11 do the same thing: both call openGartaRo.
            10 -> fragment.openGartaRo()
            11 -> fragment.openGartaRo()
            // Mode 12 runs the same clickTryNowButton launch as mode 0, without the analytics
            // event or the bottom sheet.
            12 -> {
                val viewModel = fragment.homeViewModel
                viewModel.launchInScopeWithDefaults(onError = defaultCallback) {
                    viewModel.clickTryNowButton()
                }
            }
            13 -> {
                fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            }
            0 -> {
                // The event is tracked before the launch and the sheet, so it is recorded even if
                // clickTryNowButton later fails.
                fragment.analyticsWorker.trackEvent("Skin Analysis Clicked")
                val viewModel = fragment.homeViewModel
                viewModel.launchInScopeWithDefaults(onError = defaultCallback) {
                    viewModel.clickTryNowButton()
                }
                // The bottom sheet is shown right after the launch call, without waiting for
                // clickTryNowButton.
                PulpoARBottomSheetFragment().show(
                    fragment.childFragmentManager,
                    "PulpoARBottomSheetFragment"
                )
            }
            else -> {
                // The tutorial gets the current company and a callback that reloads the top popup
                // through the home view model.
                fragment.fragmentBackStackManager.push(
                    CompanyTutorialFragment(
                        fragment.companyStore.company,
                        { fragment.homeViewModel.loadTopPopup() }
                    ),
                    true
                )
            }
        }
    }
}
