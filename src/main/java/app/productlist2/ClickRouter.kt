/*
 * Routes a click to one of thirty actions chosen by the integer actionId fixed at construction,
 * casting target to the type that action expects. Each branch either navigates (showing a sheet,
 * pushing a fragment onto a back stack manager, going back), dismisses a dialog, invokes a stored
 * callback, or forwards the view to a static handler on the target's own type. The target and
 * actionId must be paired correctly when the listener is created: a mismatch is only detected at
 * click time, as a ClassCastException. Ids 0 to 28 have their own branch, and any other id falls
 * to the else branch.
 */
package app.productlist2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.adview.AdFormat
import app.binding2.ConfirmDonationBinding
import app.binding2.ViewPagerBinding
import app.bridge.CallbackDispatcher
import app.core2.SdkSettings
import app.crashguard.CrashGuard
import app.events2.EventLogger
import app.masterpass.MasterPassViewHolder
import app.nps.NpsFragmentBase
import app.product.list.ProductCardViewHolder
import app.resources.StringResources
import com.fentavio.peltedor.storylypresenter.sponsored.a_2
import com.fentavio.peltedor.storylypresenter.storylylayer.d3_2
import com.fentavio.peltedor.storylypresenter.storylylayer.`d3_2$e`
import com.fentavio.peltedor.storylypresenter.storylylayer.i
import com.fentavio.peltedor.storylypresenter.storylylayer.`i$a`
import com.fentavio.peltedor.storylypresenter.storylylayer.l3_2
import com.fentavio.peltedor.storylypresenter.storylylayer.`l3_2$c`
import com.fentavio.peltedor.storylypresenter.storylylayer.n
import com.fentavio.peltedor.storylypresenter.storylylayer.x
import com.fentavio.peltedor.verticalfeed.group.f1_2
import com.fentavio.peltedor.verticalfeed.group.h_2
import com.facebook.FacebookButtonBase
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BusEvent8
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker
import com.branotra.sm.data.model.response.LineBase
import com.branotra.sm.data.nps.model.NpsReasonType
import com.branotra.sm.data.model.response.nps.NpsQuestion
import com.branotra.sm.data.nps.model.NpsRatingItemModel
import com.branotra.sm.ui.account.settings.language.LanguageAndAppSettingsFragment
import com.branotra.sm.ui.account.settings.language.LanguageSelectionBottomSheetDialogFragment
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment
import com.branotra.sm.ui.account.student.info.StudentInfoBottomSheetFragment
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.account.student.verification.deny.StudentVerificationDeniedBottomSheet
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.checkout.payment.ccthreed.CreditCardThreeDFragment
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentErrorHandler
import com.branotra.sm.ui.checkout.payment.loan.LoanPaymentView
import com.branotra.sm.ui.checkout.payment.paymentchoice.ChangePaymentViewModel
import com.branotra.sm.ui.checkout.payment.paymentchoice.LinkCard
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import com.branotra.sm.ui.invoiceform.InvoiceFormFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.moneypay.MoneyPayQrLoginOrRegisterFragment
import com.branotra.sm.ui.nps.BadRatingStatus
import com.branotra.sm.ui.nps.GoodRatingStatus
import com.branotra.sm.ui.nps.NeutralRatingStatus
import com.branotra.sm.ui.nps.NpsBottomSheetDialogFragment
import com.branotra.sm.ui.nps.NpsBottomSheetViewModel
import com.branotra.sm.ui.nps.NpsFeatureBase
import com.branotra.sm.ui.nps.widget.NpsRatingItemView
import com.branotra.sm.ui.nps.widget.NpsRatingView
import com.branotra.sm.ui.orderdetail.neworderdetail.cancelreason.CancelReasonBottomSheetFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.issue.OrderIssueDetailsFragment
import com.branotra.sm.ui.saveRegion.confirmDonation.ConfirmDonationDialogFragment
import com.branotra.sm.ui.search.barcodeSearch.BarcodeScannerFragment
import com.branotra.sm.ui.timeperiod.PastTimePeriodView
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * Shared click listener that dispatches a click to the action selected by [actionId] on [target].
 */
class ClickRouter(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * Holds no state of its own; everything it touches is read from target when the click arrives,
     * so it sees the target's current fields rather than values from construction time.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // The view holder's fragment and its parent fragment manager may both be null, for
                // example while the holder is detached; the click then does nothing instead of
                // showing the advice sheet.
                val fg: Fragment? = (target as ProductViewHolder2).fragment
                if (fg != null) {
                    val fm: FragmentManager? = fg.getParentFragmentManager()
                    if (fm != null) {
                        ProductAdviceFragment().show(fm, "productAdviceFragment")
                    }
                }
            }
            // Reports the click to the ad as a click on its image asset, keyed by the IMAGE
            // format's key.
            1 -> (target as NativeCustomFormatAd).performClick(AdFormat.IMAGE.key)
            2 -> (target as WebAuthDialog).cancel()
            3 -> {
                // A null callback holder makes the click a no-op.
                val qc = (target as ProductCardViewHolder).quantityCallbacks
                if (qc != null) {
                    qc.onActionClicked()
                }
            }
            4 -> (target as InvoiceFormFragment).navigateBack()
            // Branches 5 and 13 to 17 forward both the target and the clicked view to a static
            // handler on the target's type, leaving all behaviour there.
            5 -> a_2.a(target as a_2, v)
            6 -> {
                val childFragmentManager = (target as LanguageAndAppSettingsFragment).getChildFragmentManager()
                // showNow commits the sheet synchronously on the settings fragment's child
                // manager, so it is attached before onClick returns.
                LanguageSelectionBottomSheetDialogFragment().showNow(childFragmentManager, "LanguageSelectionBottomSheetDialogFragment")
            }
            7 -> {
                val fragment = target as ConfirmDonationDialogFragment
                // An unchecked box leaves the dialog open and shows the warning text. Only a
                // checked box posts BusEvent8, and it does so before dismissing.
                if (!(fragment.binding as ConfirmDonationBinding).confirmCheckBox.isChecked()) {
                    val message: String = fragment.getString(StringResources.donation_confirm_warning_text)
                    fragment.showAlert(message)
                } else {
                    AppEventBus.post(BusEvent8)
                    fragment.dismiss()
                }
            }
            8 -> {
                val vm: ChangePaymentViewModel = (target as MasterPassViewHolder).viewModel
                // Runs LinkCard in the view model's scope; failures go to a
                // ChangePaymentErrorHandler built from the same view model and the value 3.
                vm.launchInScopeWithDefaults(onError = ChangePaymentErrorHandler(vm, 3), block = LinkCard(vm, null))
            }
            9 -> (target as BarcodeScannerFragment).navigateBack()
            10 -> {
                val fragmentStudentInfoBottomSheet = target as StudentInfoBottomSheetFragment
                val studentInfoArgs: StudentInfoBottomSheetFragment.Arguments = fragmentStudentInfoBottomSheet.args
                // The caller-supplied action runs before the sheet closes.
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
                // after the host has saved its state.
                studentInfoArgs.action.invoke()
                fragmentStudentInfoBottomSheet.dismissAllowingStateLoss()
            }
            11 -> {
                val fragment = target as StudentVerificationDeniedBottomSheet
                fragment.dismissAllowingStateLoss()
                val registrationPagerFragment: Fragment = StudentRegistrationPagerFragment()
                // The identity number from the denied sheet travels to the registration pager as
                // StudentAddDocumentFragment.Args under "KEY_ARGS".
                val args: StudentAddDocumentFragment.Args = StudentAddDocumentFragment.Args(fragment.identityNumber)
                val bundle = Bundle()
                bundle.putParcelable("KEY_ARGS", args)
                registrationPagerFragment.setArguments(bundle)
                // Reading bindingLazy.value creates the binding if it does not exist yet, so the
                // status bar is restored even when the binding was never accessed.
                fragment.bindingLazy.value.restoreStatusBar(true)
                fragment.fragmentBackStackManager.push(registrationPagerFragment, true)
            }
            12 -> {
                val fragmentMoneyPayQrLoginOrRegister = target as MoneyPayQrLoginOrRegisterFragment
                // Cleared before the dismiss() at the end of this branch, so the flag is already
                // false when that dismissal happens.
                fragmentMoneyPayQrLoginOrRegister.shouldNotifyDismissed = false
                // Opens the authentication fragment on the LOGIN page, passing null and the flags
                // false and true in that order.
                val pairs = "ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.LOGIN, null, false, true)
                val fragmentAuthenticationFragment: Fragment = AuthenticationFragment()
                fragmentAuthenticationFragment.setArguments(bundleOf(pairs))
                fragmentMoneyPayQrLoginOrRegister.fragmentBackStackManager.push(fragmentAuthenticationFragment, true)
                fragmentMoneyPayQrLoginOrRegister.dismiss()
            }
            // These delegate to nested handler types of the target's class, again passing the
            // clicked view.
            13 -> `d3_2$e`.a(target as d3_2, v)
            14 -> `i$a`.a(target as i, v)
            15 -> `l3_2$c`.a(target as l3_2, v)
            16 -> n.a(target as n, v)
            17 -> x.a(target as x, v)
            18 -> {
                // Runs the action only while the class is not marked as crashing
                val fragmentNpsFragmentBase = target as NpsFragmentBase
                // Any Throwable from trackScreenName is caught and recorded against
                // NpsFragmentBase, so the class can end up in disabledClasses and later clicks
                // skip it.
                if (!CrashGuard.disabledClasses.contains(NpsFragmentBase::class.java)) {
                    try {
                        fragmentNpsFragmentBase.trackScreenName()
                    } catch (throwable: Throwable) {
                        CrashGuard.handleCrash(NpsFragmentBase::class.java, throwable)
                    }
                }
            }
            19 -> {
                val viewNpsRatingItemView = target as NpsRatingItemView
                val clickListener = viewNpsRatingItemView.clickListener
                if (clickListener != null) {
                    val ratingItemModel: NpsRatingItemModel? = viewNpsRatingItemView.ratingItemModel
                    // Reaches the rating view through the listener's field b, then reaches the
                    // dialog fragment through the dispatcher's target. Each cast assumes that
                    // exact wiring.
                    val clickItemCallback = ((clickListener as com.tapadoo.alerter.f).b as NpsRatingView).clickItemCallback
                    if (clickItemCallback != null) {
                        val dispatcher = clickItemCallback as CallbackDispatcher
                        if (ratingItemModel != null) {
                            val viewModel: NpsBottomSheetViewModel = (dispatcher.target as NpsBottomSheetDialogFragment).viewModel
                            // Computed before ratingState is written, by comparing the previous
                            // rating's rank type with the tapped one. With no previous rating the
                            // comparison is null != type, which is true. Example: previous GOOD,
                            // tap BAD gives true; tap GOOD again after GOOD gives false.
                            val selectionChanged: Boolean = viewModel.rating.value?.ratingItemRankType != ratingItemModel.ratingItemRankType
                            viewModel.ratingState.value = ratingItemModel
                            // An exhaustive when over the three rank types, with no else, chooses
                            // the status object.
                            val npsFeatureBase: NpsFeatureBase = when (ratingItemModel.ratingItemRankType) {
                                NpsReasonType.GOOD -> GoodRatingStatus
                                NpsReasonType.BAD -> BadRatingStatus
                                NpsReasonType.NEUTRAL -> NeutralRatingStatus
                            }
                            viewModel.statusState.value = npsFeatureBase
                            // Without a loaded question, the rating and status still update but
                            // the reasons state is left untouched.
                            val question: NpsQuestion? = viewModel.question
                            if (question != null) {
                                if (selectionChanged) {
                                    viewModel.reasonsState.value = when (ratingItemModel.ratingItemRankType) {
                                        // Reason options are looked up by the rank type's type
                                        // key. A missing key yields null, which is then stored as
                                        // the reasons state.
                                        NpsReasonType.GOOD -> question.typeByAnswerReasonOptionsMap.get(NpsReasonType.GOOD.type)
                                        NpsReasonType.BAD -> question.typeByAnswerReasonOptionsMap.get(NpsReasonType.BAD.type)
                                        NpsReasonType.NEUTRAL -> question.typeByAnswerReasonOptionsMap.get(NpsReasonType.NEUTRAL.type)
                                    }
                                } else {
                                    // When the same rank is tapped again, the reasons state is
                                    // reset from the view model's reasons value instead of being
                                    // reloaded from the question.
                                    viewModel.reasonsState.value = viewModel.reasons.value
                                }
                            }
                        }
                    }
                }
            }
            20 -> {
                val fbLoginButton = target as FacebookButtonBase
                // Two guards apply here. The button class must not be disabled for anything to
                // run, and the button instance must not be disabled for the tap to be logged.
                val disabledClasses = CrashGuard.disabledClasses
                if (!disabledClasses.contains(FacebookButtonBase::class.java)) {
                    try {
                        val context: Context = fbLoginButton.getContext()
                        // Logs the tap event unless the button itself is marked as crashing
                        if (!disabledClasses.contains(fbLoginButton)) {
                            try {
                                // A logger is created on every click. The event named by the
                                // button's field b is logged with a null first argument, and only
                                // while SdkSettings reports event logging enabled.
                                val logger = EventLogger(context, null)
                                val eventName: String? = fbLoginButton.b
                                if (SdkSettings.isEventLoggingEnabled()) {
                                    logger.logEvent(null, eventName)
                                }
                            } catch (throwable: Throwable) {
                                // Logging failures are recorded against this button instance and
                                // do not stop the click from being forwarded below.
                                CrashGuard.handleCrash(fbLoginButton, throwable)
                            }
                        }
                        // d_2 takes precedence: c_3 is consulted only when d_2 is null, so at most
                        // one listener receives the click.
                        val primaryListener: View.OnClickListener? = fbLoginButton.d_2
                        if (primaryListener != null) {
                            primaryListener.onClick(v)
                        } else {
                            val fallbackListener: View.OnClickListener? = fbLoginButton.c_3
                            if (fallbackListener != null) {
                                fallbackListener.onClick(v)
                            }
                        }
                    } catch (throwable: Throwable) {
                        // Errors in forwarding, or in reading the context, are recorded against
                        // the FacebookButtonBase class, which disables this path for later clicks
                        // through the guard above.
                        CrashGuard.handleCrash(FacebookButtonBase::class.java, throwable)
                    }
                }
            }
            21 -> {
                val fragment = target as CreditCardThreeDFragment
                fragment.navigateBack()
            }
            22 -> {
                val fragmentCancelReasonBottomSheet = target as CancelReasonBottomSheetFragment
                // The sheet is dismissed first. The callback receives the selected reason only if
                // one was chosen, so with no selection the tap just closes the sheet.
                fragmentCancelReasonBottomSheet.dismiss()
                val selectedReason: String? = fragmentCancelReasonBottomSheet.selectedReason
                if (selectedReason != null) {
                    fragmentCancelReasonBottomSheet.callback.invoke(selectedReason)
                }
            }
            23 -> {
                val viewPastTimePeriodView = target as PastTimePeriodView
                val selectListener: Function0<Unit>? = viewPastTimePeriodView.selectListener
                if (selectListener != null) {
                    selectListener.invoke()
                }
            }
            24 -> {
                val orderIssueDetailsFragment = target as OrderIssueDetailsFragment
                val orderLine: LineBase? = orderIssueDetailsFragment.orderLine
                // The view model receives a null id when the order line is absent, and the live
                // chat screen still opens in that case.
                val orderLineId: Long? = if (orderLine != null) orderLine.id else null
                orderIssueDetailsFragment.viewModel.onLiveChatClicked(orderLineId)
                val navigator = orderIssueDetailsFragment.fragmentBackStackManager
                // orderLine is read a second time, after onLiveChatClicked has run.
                val orderId: Long? = orderIssueDetailsFragment.orderLine?.id
                val liveChatFragment: Fragment = LiveChatFragment()
                val bundle = Bundle()
                if (orderId != null) {
                    // The "orderId" key is written only when an id exists. Otherwise
                    // LiveChatFragment gets an empty bundle.
                    bundle.putLong("orderId", orderId)
                }
                liveChatFragment.setArguments(bundle)
                navigator.push(liveChatFragment, true)
            }
            25 -> (target as SurveyActionInvoker).invoke()
            26 -> {
                val viewPager: ViewPager = (target as ViewPagerBinding).viewPager
                // Advances one page with smooth scrolling. On the last page ViewPager clamps the
                // request: with 3 pages at index 2, asking for 3 stays on 2.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true)
            }
            27 -> {
                // A null callback makes the click a no-op.
                val onClickUserNotRegister: Function0<Unit>? = (target as LoanPaymentView).onClickUserNotRegister
                if (onClickUserNotRegister != null) {
                    onClickUserNotRegister.invoke()
                }
            }
            // Ids outside 0 to 28, including negative ones, reach the else branch and are cast to
            // h_2.
            28 -> f1_2.a(target as f1_2, v)
            else -> h_2.a(target as h_2, v)
        }
    }
}
