/*
 * Routes callbacks from use cases, a repository, location sources, SDK setup, view models and
 * screens through one function object. Each instance pairs a target with an integer kind, and
 * invoke casts both the target and the argument to the types that kind expects. Kinds 0 through 9
 * call a handler on the target's class and return its result. Every other kind does its work
 * inline and yields Unit: it posts errors to live data, tracks analytics, fills bindings or
 * navigates. A target or argument of the wrong type for its kind fails with a ClassCastException
 * at the cast.
 */
package com.branotra.sm.data.checkout.domain

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.home.domain.GetKurbanProductsUseCase
import com.branotra.sm.data.home.domain.GetSingleUserGoalUseCase
import com.branotra.sm.data.home.domain.GetUserGoalCampaignUseCase
import com.branotra.sm.data.model.AccountInfoUpdateTrack
import com.branotra.sm.data.model.response.MCSalesForceIdResponse
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import com.branotra.sm.location.FusedLocationSource
import com.branotra.sm.location.LocationModel
import com.branotra.sm.location.LocationSource
import com.branotra.sm.location.LocationState
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.SalesforceSdkReadyListener
import com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedFragment
import com.branotra.sm.ui.account.credits.points.MyPointsFragment
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageViewModel
import com.branotra.sm.ui.account.referral.statsscreen.ReferralStatsFragment
import com.branotra.sm.ui.account.settings.email.EmailSettingsViewModel
import com.branotra.sm.ui.account.settings.permissions.PermissionsViewModel
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsViewModel
import com.branotra.sm.ui.account.settings.refund.RefundWalletViewModel
import com.branotra.sm.ui.account.student.campaign.brand.StudentCampaignDetailBottomSheet
import com.branotra.sm.ui.account.student.campaign.featured.DetailSheetClickListener
import com.branotra.sm.ui.account.student.campaign.featured.StudentCampaignFeaturedDetailBottomSheet
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment
import com.branotra.sm.ui.campaigns.InboxFragment
import com.branotra.sm.ui.campaigns.PickupStoreInboxFragment
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeAdapter
import com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeBottomSheetDialogFragment
import com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeViewModel
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import com.branotra.sm.util.ext.formatText
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.resolveErrorMessage
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import common.ItemClickCallback
import databindings.FragmentBottomSheetDeliveryFeeBinding
import databinding.FragmentInboxBinding
import databinding.FragmentReferralStatsBinding
import java.util.Objects
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import operation.OperationType
import app.resources.AppStartupTask
import app.resources.StringResources
import io.reactivex.Completable
import analytics.EventJson
import org.json.JSONObject

/**
 * Single-argument callback that routes its argument to one of several targets, selected by [kind].
 */
class CheckoutCallbackHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Chooses a branch by kind and casts the argument inside that branch, so one class can serve
     * callbacks with different argument types. Only kinds 0 through 9 return a value of their own;
     * all later branches run as statements and end at the shared return of Unit. Any kind below 0
     * or above 28 reaches the else branch, which treats the target as DeliveryFeeViewModel.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kinds 0 to 3 pass a Throwable to the checkout use case's error handler and return
            // whatever that handler returns, unchanged.
            0 -> return CreateAnonymousCheckoutUseCase.onCheckoutError(
                target as CreateAnonymousCheckoutUseCase,
                arg as Throwable
            )
            1 -> return CreateCheckoutUseCase.onCheckoutError(target as CreateCheckoutUseCase, arg as Throwable)
            2 -> return CreateCheckoutUseCaseOldVersion.onCheckoutError(
                target as CreateCheckoutUseCaseOldVersion,
                arg as Throwable
            )
            3 -> return CreateLotteryAnonymousCheckoutSingleUseCase.onCheckoutError(
                target as CreateLotteryAnonymousCheckoutSingleUseCase,
                arg as Throwable
            )
            // Kinds 4 to 9 follow the same forwarding pattern, each with its own argument type: a
            // LocationState, a CartInfo, a response of any payload type, or a Throwable.
            4 -> return GetEtaUseCase.onLocationState(target as GetEtaUseCase, arg as LocationState)
            5 -> return GetKurbanProductsUseCase.onCartInfo(target as GetKurbanProductsUseCase, arg as CartInfo)
            6 -> return GetSingleUserGoalUseCase.onGoalResponse(
                target as GetSingleUserGoalUseCase,
                arg as AppResponse<*>
            )
            7 -> return GetUserGoalCampaignUseCase.onCampaignResponse(
                target as GetUserGoalCampaignUseCase,
                arg as AppResponse<*>
            )
            8 -> return ProductRepository.onProductResponse(target as ProductRepository, arg as AppResponse<*>)
            9 -> return GetUserUseCase.onUserError(target as GetUserUseCase, arg as Throwable)
            // A null location is dropped, so subscribers of locationSubject only ever receive real
            // coordinates. For example, a fix at 41.0, 29.0 is emitted as LocationModel(41.0,
            // 29.0).
            10 -> {
                val source: LocationSource = target as FusedLocationSource
                val location = arg as Location?
                if (location != null) {
                    source.locationSubject.onNext(LocationModel(location.latitude, location.longitude))
                }
            }
            // The argument is ignored here; the callback only serves as a trigger to request
            // updates again.
            11 -> {
                val source = target as LocationSource
                source.requestLocationUpdates()
            }
            // Only the first item's id is used. An empty item list, a missing keys object, or a
            // null or empty id all lead to the check below failing, so the SDK is never requested.
            12 -> {
                val manager = target as MarketingCloudManager
                val response = arg as MCSalesForceIdResponse
                val item = response.items.firstOrNull()
                val salesForceId = item?.keys?.salesForceId
                if (!salesForceId.isNullOrEmpty()) {
                    // The listener receives the manager and the id, so the id is handed over only
                    // once the SDK is ready.
                    SFMCSdk.requestSdk(SalesforceSdkReadyListener(manager, salesForceId))
                }
            }
            // Only status values -1 and 1 are acted on; any other status is ignored without
            // logging.
            13 -> {
                val onReady = target as AppStartupTask
                val status = arg as InitializationStatus
                when (status.status) {
                    -1 -> AppLogger.log("Marketing Cloud SDK initialization failed", null, 6)
                    1 -> {
                        // The startup task runs before the success message is logged, so if the
                        // task throws, the success line is never written.
                        onReady.invoke()
                        AppLogger.log("Marketing Cloud SDK initialization successful", null, 6)
                    }
                }
            }
            // The sheet is dismissed before the OTP screen is built. Every flag from the
            // validation is copied into the arguments bundle, and the operation type is always
            // PHONE.
            14 -> {
                val fragment = target as CardNotLinkedFragment
                val validation = arg as OtpValidation
                fragment.dismiss()
                val navigator = fragment.navigator()
                val phoneNumber = validation.phoneNumber
                val masterpassSdkOtp = validation.isMasterpassSdkOtp
                val bankValidation = validation.isBankValidation
                val payment = validation.isPayment
                val updatingMasterPassUser = validation.isUpdatingMasterPassUser
                val isWallet = fragment.isWallet
                val bundle = Bundle()
                val otpFragment: Fragment = OTPFragmentNew()
                bundle.putString("ARG_PHONE_NUMBER", phoneNumber)
                bundle.putBoolean("ARG_IS_BANK_VALIDATION", bankValidation)
                bundle.putBoolean("ARG_IS_MP_OTP", masterpassSdkOtp)
                bundle.putBoolean("ARG_IS_PAYMENT", payment)
                bundle.putBoolean("ARG_IS_UPDATING_MP_USER", updatingMasterPassUser)
                bundle.putSerializable("ARG_OPERATION_TYPE", OperationType.PHONE)
                // The wallet flag comes from the dismissed fragment, not from the validation
                // result.
                bundle.putBoolean("ARG_IS_WALLET", isWallet)
                otpFragment.arguments = bundle
                navigator.navigate(otpFragment, true)
            }
            15 -> {
                val fragment = target as MyPointsFragment
                val error = arg as Throwable
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the error arrives.
                val context: Context = fragment.requireContext()
                fragment.showError(resolveErrorMessage(context, error))
            }
            16 -> {
                val viewModel = target as FavoriteDynamicPageViewModel
                val error = arg as Throwable
                // Only the throwable's message, which may be null, is carried into the
                // ServiceException. The original throwable is not passed along.
                viewModel.errorLiveData.value = ServiceException(error.message, "")
            }
            17 -> {
                val fragment = target as ReferralStatsFragment
                val response = arg as ReferralStatsResponse
                val tracker = fragment.analytics()
                val refereeCount = response.refereeCount
                val refereeFirstOrderCompletedCount = response.refereeFirstOrderCompletedCount
                // Analytics for both counts is scheduled before any text is set, so tracking runs
                // even if a later binding access throws.
                val task = AnalyticsEventTask(tracker, refereeCount, refereeFirstOrderCompletedCount, 7)
                tracker.execute(Completable.fromAction(task))
                val friendsJoinedText: TextView =
                    (fragment.requireBinding() as FragmentReferralStatsBinding).friendsJoinedText
                // The "joined" line shows the referee count. For example, a
                // count of 3 produces "3 " followed by the label.
                val joinedCount = response.refereeCount
                val joinedLabel = fragment.getString(StringResources.your_friend_became_migros_hemen_member)
                // The first-order line is built from three parts. With one friend who has
                // completed a first order, it reads the invitation label, then "1", then the
                // first-order label, with single spaces between them.
                friendsJoinedText.text = "$joinedCount $joinedLabel"
                val firstOrderText: TextView =
                    (fragment.requireBinding() as FragmentReferralStatsBinding).firstOrderText
                val invitationLabel = fragment.getString(StringResources.accepting_your_invitation)
                val firstOrderCount = response.refereeFirstOrderCompletedCount
                val firstOrderLabel = fragment.getString(StringResources.referral_your_friend_give_first_order)
                firstOrderText.text = "$invitationLabel $firstOrderCount $firstOrderLabel"
            }
            18 -> {
                val viewModel = target as EmailSettingsViewModel
                // The argument is ignored; any value signals success to observers of successEvent.
                viewModel.successEvent.call()
            }
            19 -> {
                val viewModel = target as PermissionsViewModel
                // The result is reset to null no matter what argument arrived.
                viewModel.permissionsResult.value = null
            }
            20 -> {
                val viewModel = target as PersonalDetailsViewModel
                val user = arg as User
                val analytics = viewModel.analytics
                // Each flag is true when the stored user's field differs from the incoming user's.
                // If the stored user is null, a flag is true unless the incoming field is also
                // null. For example, the same phone with a new first name gives phone false and
                // name true. The flags are computed here, before the deferred action, so they
                // reflect the stored user at the moment of invoke.
                val track = AccountInfoUpdateTrack(
                    viewModel.userManager().user?.phoneNumber != user.phoneNumber,
                    viewModel.userManager().user?.firstName != user.firstName,
                    viewModel.userManager().user?.lastName != user.lastName,
                    viewModel.userManager().user?.birthdate != user.birthdate,
                    viewModel.userManager().user?.gender != user.gender
                )
                // The event is built and sent inside a Completable, so nothing is tracked until
                // the analytics executor runs the action.
                analytics.execute(Completable.fromAction {
                    val mixPanelTracker = analytics.analyticsManager.mixpanelTracker
                    val properties = JSONObject()
                    // The vertical property is taken from the tracker's company store at the time
                    // the action runs.
                    EventJson.putVertical(properties, mixPanelTracker.companyStore.company)
                    // The five update flags are nested under one object.
                    val confirmedInfoProperties = JSONObject()
                    confirmedInfoProperties.put("phone", track.phoneUpdated)
                    confirmedInfoProperties.put("name", track.nameUpdated)
                    confirmedInfoProperties.put("surname", track.surnameUpdated)
                    confirmedInfoProperties.put("birthdate", track.birthdateUpdated)
                    confirmedInfoProperties.put("gender", track.genderUpdated)
                    properties.put("account_infos_updated", confirmedInfoProperties)
                    mixPanelTracker.mixpanelApi.track("Account Info Updated", properties)
                })
            }
            21 -> {
                val viewModel = target as RefundWalletViewModel
                val error = arg as Throwable
                // The throwable is published as it is, with no message mapping.
                viewModel.errorLiveData.value = error
            }
            22 -> {
                val sheet = target as StudentCampaignDetailBottomSheet
                val message = arg as String
                // A blank message, such as spaces only, leaves the sheet untouched. A non-blank
                // one replaces the action button with the message text.
                if (message.isNotBlank()) {
                    (sheet.binding.messageLayout as LinearLayout).visibility = View.VISIBLE
                    (sheet.binding.actionButton as MaterialButton).visibility = View.GONE
                    (sheet.binding.messageText as MaterialTextView).text = message
                }
            }
            23 -> {
                val sheet = target as StudentCampaignFeaturedDetailBottomSheet
                val state = arg as StudentState
                // NONE only hides the status layout. Every other state shows it and fills the
                // image, title and description from the sheet's args. The warning layout is
                // visible only for NON_VERIFIED and EXPIRED.
                when (state) {
                    StudentState.NONE -> {
                        (sheet.binding.statusLayout as LinearLayoutCompat).visibility = View.GONE
                    }
                    // The action button is hidden in this state.
                    StudentState.IN_PROGRESS -> {
                        (sheet.binding.statusLayout as LinearLayoutCompat).visibility = View.VISIBLE
                        (sheet.binding.warningLayout as FrameLayout).visibility = View.GONE
                        (sheet.binding.campaignImage as AppCompatImageView).loadImage(sheet.args.imageUrl)
                        (sheet.binding.titleText as AppCompatTextView).text = sheet.args.title
                        (sheet.binding.descriptionText as AppCompatTextView).text =
                            formatText(sheet.args.description)
                        (sheet.binding.actionButton as MaterialButton).visibility = View.GONE
                    }
                    // Sets the add-document label and a click listener built with kind value 1.
                    StudentState.NON_VERIFIED -> {
                        (sheet.binding.statusLayout as LinearLayoutCompat).visibility = View.VISIBLE
                        (sheet.binding.warningLayout as FrameLayout).visibility = View.VISIBLE
                        (sheet.binding.campaignImage as AppCompatImageView).loadImage(sheet.args.imageUrl)
                        (sheet.binding.titleText as AppCompatTextView).text = sheet.args.title
                        (sheet.binding.descriptionText as AppCompatTextView).text =
                            formatText(sheet.args.description)
                        val actionButton = sheet.binding.actionButton as MaterialButton
                        actionButton.text =
                            sheet.getString(StringResources.unimoney_student_verification_add_new_document)
                        actionButton.setOnClickListener(DetailSheetClickListener(sheet, 1))
                    }
                    // Leaves the action button's visibility, text and listener exactly as they
                    // already were.
                    StudentState.VERIFIED -> {
                        (sheet.binding.statusLayout as LinearLayoutCompat).visibility = View.VISIBLE
                        (sheet.binding.warningLayout as FrameLayout).visibility = View.GONE
                        (sheet.binding.campaignImage as AppCompatImageView).loadImage(sheet.args.imageUrl)
                        (sheet.binding.titleText as AppCompatTextView).text = sheet.args.title
                        (sheet.binding.descriptionText as AppCompatTextView).text =
                            formatText(sheet.args.description)
                    }
                    // Uses the same label as NON_VERIFIED, but the listener is built with kind
                    // value 2.
                    StudentState.EXPIRED -> {
                        (sheet.binding.statusLayout as LinearLayoutCompat).visibility = View.VISIBLE
                        (sheet.binding.warningLayout as FrameLayout).visibility = View.VISIBLE
                        (sheet.binding.campaignImage as AppCompatImageView).loadImage(sheet.args.imageUrl)
                        (sheet.binding.titleText as AppCompatTextView).text = sheet.args.title
                        (sheet.binding.descriptionText as AppCompatTextView).text =
                            formatText(sheet.args.description)
                        val actionButton = sheet.binding.actionButton as MaterialButton
                        actionButton.text =
                            sheet.getString(StringResources.unimoney_student_verification_add_new_document)
                        actionButton.setOnClickListener(DetailSheetClickListener(sheet, 2))
                    }
                }
            }
            24 -> {
                val fragment = target as FaqGroupByFragment
                // The element type is not checked by this cast; the list is passed on exactly as
                // it arrived.
                @Suppress("UNCHECKED_CAST")
                val groups = arg as List<Nothing>
                // Item clicks are routed back to the same fragment through an ItemClickCallback
                // built with kind value 11.
                fragment.showFaqGroups(groups, ItemClickCallback(fragment, 11))
            }
            25 -> {
                val fragment = target as InboxFragment
                val selectedTabPosition =
                    (fragment.requireBinding() as FragmentInboxBinding).tabLayout.selectedTabPosition
                // Tab 0 tracks the all-messages screen and tab 1 the campaigns screen. Any other
                // position, including -1 when no tab is selected, tracks nothing.
                when (selectedTabPosition) {
                    0 -> fragment.analytics().trackScreenView(ScreenViewEvent.InboxAll)
                    1 -> fragment.analytics().trackScreenView(ScreenViewEvent.InboxCampaigns)
                }
            }
            26 -> {
                val fragment = target as PickupStoreInboxFragment
                val coupon = arg as PickUpStoreCompanyCoupon
                // The coupon is handled inside a coroutine in the fragment's lifecycle scope, so
                // the work is cancelled if that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.onCouponSelected(coupon)
                }
            }
            27 -> {
                val viewModel = target as CouponViewModel
                val error = arg as Throwable
                // The throwable is published unchanged, the same way as kinds 21 and 29.
                viewModel.errorLiveData.value = error
            }
            28 -> {
                val fragment = target as DeliveryFeeBottomSheetDialogFragment
                @Suppress("UNCHECKED_CAST")
                val fees = arg as List<Nothing>?
                val adapter = DeliveryFeeAdapter(Objects.requireNonNull(fees))
                val recyclerView: RecyclerView =
                    (fragment.requireBinding() as FragmentBottomSheetDeliveryFeeBinding).recyclerView
                // A vertical, non-reversed layout manager is set before the adapter.
                recyclerView.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = adapter
            }
            else -> {
                // Also catches any kind value that no branch above lists.
                val viewModel = target as DeliveryFeeViewModel
                val error = arg as Throwable
                viewModel.errorLiveData.value = error
            }
        }
        // Reached only by kinds 10 and above, because kinds 0 to 9 have already returned.
        return Unit
    }
}
