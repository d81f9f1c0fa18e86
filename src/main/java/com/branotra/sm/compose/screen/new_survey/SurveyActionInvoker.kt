/*
 * Runs one of many unrelated actions, chosen by an integer kind, against a target object that each
 * case casts to its own expected type. The result is whatever that case yields: a Boolean, a list,
 * a new object such as an adapter or controller, or Unit. The caller must pair each kind with a
 * target of the matching type, or the cast throws ClassCastException. Any kind outside 0 to 28
 * falls through to the last branch, which expects a DynamicBannersFragment.
 */
package com.branotra.sm.compose.screen.new_survey

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.manager.AppSessionObserver
import com.branotra.sm.manager.ToastManager
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.ui.account.orders.list.OrderListFragment
import com.branotra.sm.ui.account.settings.email.verify.ResendCountDownTimer
import com.branotra.sm.ui.account.settings.email.verify.VerifyEmailFragment
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment
import com.branotra.sm.ui.account.student.campaign.brand.StudentCampaignDetailBottomSheet
import com.branotra.sm.ui.account.student.campaign.featured.StudentCampaignFeaturedDetailBottomSheet
import com.branotra.sm.ui.account.student.campaign.reward.StudentCampaignTbgDetailBottomSheet
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerAdapter
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.account.student.verification.profile.StudentVerificationProfileBottomSheet
import com.branotra.sm.ui.campaigns.CampaignsFragment
import com.branotra.sm.ui.campaigns.emitDefaultSelectionSuspend
import com.branotra.sm.ui.campaigns.coupon.CouponFragment
import app.logging2.AppLogger
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignListFragment
import com.branotra.sm.ui.campaigns.root_pager.CampaignsTab
import com.branotra.sm.ui.campaigns.root_pager.RootPagerViewModel
import com.branotra.sm.ui.cannotlogin.CannotLoginFragment
import com.branotra.sm.ui.cart.buytogether.CartCampaignDetailFragment
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.cart.productnote.ProductNoteFragment
import com.branotra.sm.ui.categorytree.CategoryTreeFragment
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import com.branotra.sm.ui.checkout.payment.pointcheques.DigitalShoppingCodeBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionFragment
import com.branotra.sm.ui.cms.CmsAdapter
import com.branotra.sm.ui.cms.CmsLifecycleViewHolder
import com.branotra.sm.ui.cms.dynamicpagepart.PagePartAdapter
import com.branotra.sm.ui.continuecheckoutanonymous.ContinueCheckoutAnonymousFragment
import com.branotra.sm.ui.dynamicBanners.BannerAdapter
import com.branotra.sm.ui.dynamicBanners.DynamicBannersFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.isSubBrand
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.binding2.CampaignDetailBinding
import app.binding2.OtpBinding
import app.binding2.WebViewBinding
import app.resources.ColorResources
import app.resources.StringResources
import app.resources.StyleIds
import app.ui.misc.TitleConfig

@Suppress("UNCHECKED_CAST")
class SurveyActionInvoker(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // True when at least one reason has a non-empty currentReason; an empty reasons list
            // gives false.
            0 -> (target as QuestionUiState).reasons.any { it.currentReason.isNotEmpty() }
            // Returns the private SharedPreferences file named app_lifecycle_prefs, obtained from
            // the observer's context.
            1 -> (target as AppSessionObserver).context.getSharedPreferences("app_lifecycle_prefs", Context.MODE_PRIVATE)
            2 -> (target as ToastManager).hideToast()
            3 -> (target as DeliveryAddressListFragment).openMap()
            // The fragment's binding must be a WebViewBinding for this cast to succeed; the case
            // reloads the web view's current page.
            4 -> ((target as MoneyWalletProfileFragment).binding as WebViewBinding).webView.reload()
            // Yields false when the fragment has no arguments or the key is absent, so the result
            // is never null.
            5 -> (target as OrderListFragment).arguments?.getBoolean("isFromSupportPage", false) ?: false
            // After the success dialog the screen closes (GUESS: no resend() exists on the fragment).
            6 -> (target as VerifyEmailFragment).fragmentBackStackManager.pop(false)
            // Cases 7, 8, 9 and 11 each build a new StatusBarController from the sheet's host
            // activity; requireActivity throws IllegalStateException if the sheet is not attached.
            7 -> StatusBarController((target as StudentCampaignDetailBottomSheet).requireActivity())
            8 -> StatusBarController((target as StudentCampaignFeaturedDetailBottomSheet).requireActivity())
            9 -> StatusBarController((target as StudentCampaignTbgDetailBottomSheet).requireActivity())
            10 -> {
                val frag = target as StudentRegistrationPagerFragment
                // Reads the Args parcelable stored under KEY_ARGS; if either the arguments or the
                // Args are missing, the identity number falls back to 0L.
                val args = frag.arguments?.getParcelable<StudentAddDocumentFragment.Args>("KEY_ARGS")
                val identity = args?.identityNumber ?: 0L
                StudentRegistrationPagerAdapter(frag, identity)
            }
            11 -> StatusBarController((target as StudentVerificationProfileBottomSheet).requireActivity())
            12 -> {
                val vm = (target as CampaignsFragment).campaignsViewModel
                // Starts emitDefaultSelectionSuspend through the view model's launch helper
                // without waiting for it, and the explicit Unit makes the case return Unit rather
                // than the helper's result.
                vm.launchInScopeWithDefaults(block = { vm.emitDefaultSelectionSuspend() })
                Unit
            }
            // Returns the indices of the currently visible grid items, for example [4, 5, 6] when
            // items 4 through 6 are on screen, and an empty list when nothing is laid out.
            13 -> (target as LazyGridState).layoutInfo.visibleItemsInfo.map { it.index }
            // Returns the enclosing parent fragment; requireParentFragment throws
            // IllegalStateException when there is none. Case 23 works the same way.
            14 -> (target as CouponFragment).requireParentFragment()
            15 -> {
                val vm = (target as CrossRetentionCampaignListFragment).viewModel
                val uc = vm.goalCampaignUseCase
                // Converts the use case result into an Observable so it can be handed to the view
                // model's request handler.
                val maybe = uc.execute().toObservable()
                // Results fill goalCampaigns (the CrossRetentionCallback hub's case 0).
                val onSuccess: (List<UserGoalModel>) -> Unit = { goals ->
                    vm.goalCampaigns.value = goals.toMutableList()
                }
                // On failure the error is logged and loadState is reset to false; goalCampaigns is
                // left as it was.
                val onError: (Throwable) -> Unit = { error ->
                    AppLogger.instance.error(error)
                    vm.loadState.value = false
                }
                // The request is sent with both callbacks, and its result is passed with the view
                // model's disposables to dispatchTo; the case itself returns Unit.
                vm.requestResponseHandler.sendRequest(maybe, onSuccess, onError).dispatchTo(vm.disposables)
                Unit
            }
            16 -> {
                val vm = target as RootPagerViewModel
                // Keeps every tab in declaration order, dropping only CrossRetentionCampaigns
                // while the session user is logged out. For example, a logged-out user gets every
                // entry except that one tab, and a logged-in user gets them all.
                CampaignsTab.entries.filter {
                    it != CampaignsTab.CrossRetentionCampaigns || vm.userSession().isLoggedIn()
                }.toMutableList()
            }
            // After the link-sent dialog the screen closes (GUESS: no onRetry() exists on the fragment).
            17 -> (target as CannotLoginFragment).fragmentBackStackManager.pop(false)
            18 -> {
                ((target as CartCampaignDetailFragment).binding as CampaignDetailBinding).nestedScrollViewRoot.visibility = View.VISIBLE
                Unit
            }
            // Records a ShoppingCart screen view through the fragment's analytics worker.
            19 -> (target as CartFragment).analyticsWorker.trackScreen(ScreenViewEvent.ShoppingCart)
            20 -> {
                val fragment = target as ProductNoteFragment
                // Sub-brand companies get the suggestion title, and every other company gets the
                // product-note info text.
                val titleResId = when {
                    isSubBrand(fragment.companyStore.company) -> StringResources.td_make_suggestion_title
                    else -> StringResources.info_text_add_product_note
                }

                // Returns the title configuration for the screen, always using the Headline3 text
                // appearance and basic_color_900, with only the title text varying.
                TitleConfig(
                    titleRes = titleResId,
                    titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
                    titleColorRes = ColorResources.basic_color_900
                )
            }
            21 -> {
                val frag = target as CategoryTreeFragment
                // Both search flags are set to false before the bundle becomes the new
                // SearchFragment's arguments.
                val bundle = Bundle().apply {
                    putBoolean("voice_search", false)
                    putBoolean("barcode_search", false)
                }
                // Pushes a fresh SearchFragment each time, so repeated calls stack separate
                // instances.
                frag.fragmentBackStackManager.push(
                    SearchFragment().apply {
                        arguments = bundle
                    },
                    false
                )
                Unit
            }
            22 -> {
                val frag = target as OTPFragmentNew
                // The running timer is cancelled before its reference is replaced, so the earlier
                // countdown is not left running unreferenced.
                frag.cancelExpirationTimer()
                // The verify button stays disabled while the new countdown starts from
                // expirationTimeMillis.
                frag.setVerifyButtonEnabled(enabled = false)
                frag.expirationTimer = ResendCountDownTimer(frag, frag.expirationTimeMillis, 1).apply { start() }
                (frag.binding as OtpBinding).sendCodeAgainTextView.visibility = View.GONE
                Unit
            }
            23 -> (target as DigitalShoppingCodeBottomSheetDialogFragment).requireParentFragment()
            24 -> {
                val frag = target as CheckoutTimeSelectionFragment
                // Reports the schedule screen by its screen name before navigating.
                AnalyticsTracker.trackScreenView(
                    frag.analyticsWorker,
                    ScreenViewEvent.CheckoutSchedule.screenName
                )
                // newFragmentByMapType can return null, and in that case nothing is pushed and the
                // case still returns Unit.
                frag.mapTypeStore
                    .newFragmentByMapType(MapFragmentType.PickupStoreMap(null))
                    ?.let { frag.checkoutFragmentBackStackManager.push(it) }
                Unit
            }
            // The call is made through a safe call, so a null actionListener makes this a no-op.
            25 -> {
                (target as CmsAdapter).actionListener?.onMore()
                Unit
            }
            // Invokes the holder's listener only if one is set; otherwise nothing happens.
            26 -> {
                (target as CmsLifecycleViewHolder).listener?.invoke()
                Unit
            }
            // Asks the adapter to load the next batch of page parts.
            27 -> {
                (target as PagePartAdapter).onLoadMore()
                Unit
            }
            28 -> {
                val frag = target as ContinueCheckoutAnonymousFragment
                val vm = frag.viewModel
                // getString resolves through the fragment's context, so the fragment must be
                // attached when this case runs.
                val kvkkTitle = frag.getString(StringResources.kvkk_title)
                // fetchAgreements launches the request in the view model's scope itself.
                vm.fetchAgreements(kvkkTitle)
                Unit
            }
            else -> {
                // Returns a new BannerAdapter whose click handler casts each clicked item to
                // Banner and dispatches it through the fragment's navigator.
                val fragment = target as DynamicBannersFragment
                // A banner click opens its call-to-action link; a banner without a URL dispatches
                // an empty deep link.
                BannerAdapter { banner ->
                    fragment.navigator.dispatch(DeepLinkArgs((banner as Banner).callToActionUrl ?: ""))
                }
            }
        }
    }
}
