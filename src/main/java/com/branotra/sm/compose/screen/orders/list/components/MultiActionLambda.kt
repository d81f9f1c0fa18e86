/*
 * Runs one of many unrelated UI and data callbacks from a single Function1 object, choosing the
 * branch by the integer selector fixed at construction. The two captured arguments and the invoke
 * parameter are cast to whatever types the chosen branch expects. A wrong pairing of selector and
 * arguments fails at run time with a cast exception. The branches fall into a few groups: emitting
 * lazy list items, forwarding to static use-case helpers, routing errors into view-model LiveData,
 * filling screen labels from custom texts with string-resource fallbacks, and mirroring a card
 * state on a payment screen. No state is kept between calls beyond the three constructor values.
 */
package com.branotra.sm.compose.screen.orders.list.components

import addressform.AddressFormMode
import model.AddressType
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import clicklisteners.BalanceClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.compose.screen.campaigns.components.LazyItemContentLambda
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.cart.domain.CartDomainLambda
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.checkout.domain.CheckoutDomainLambda
import com.branotra.sm.data.checkout.exception.CardAlreadyRegisteredException
import com.branotra.sm.data.checkout.exception.ValidateBinCodeException
import com.branotra.sm.data.checkout.model.MoneyPointBalance
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.masterpass.exception.ExistingNumberException
import com.branotra.sm.data.masterpass.exception.ValidateUserException
import com.branotra.sm.data.model.RefundPreference
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.MCAccessTokenResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.PreferenceKey
import com.branotra.sm.manager.UiActionRunnable
import com.branotra.sm.ui.account.addresses.AddressAction
import com.branotra.sm.ui.account.addresses.AddressFormFragment
import com.branotra.sm.ui.account.addresses.AddressFormViewModel
import com.branotra.sm.ui.account.addresses.DeleteAddress
import com.branotra.sm.ui.account.addresses.EditAddress
import com.branotra.sm.ui.account.addresses.InvoiceAddressListFragment
import com.branotra.sm.ui.account.cards.addcard.AddCardFragment
import com.branotra.sm.ui.account.cards.addcard.AddCardViewModel
import com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedViewModel
import com.branotra.sm.ui.account.credits.points.MyPointsFragment
import com.branotra.sm.ui.account.credits.points.PointsLazyItemContent
import com.branotra.sm.ui.account.settings.refund.RefundWalletViewModel
import com.branotra.sm.ui.account.student.adddocument.AddDocumentActionRunner
import com.branotra.sm.ui.account.student.adddocument.AddDocumentViewModel
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.ui.campaigns.PickupStoreUiState
import com.branotra.sm.ui.campaigns.coupon.CouponFragment
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignListFragment
import com.branotra.sm.ui.cart.fragment.CartViewModel
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel
import com.branotra.sm.ui.checkout.payment.MasterpassCardsLinked
import com.branotra.sm.ui.checkout.payment.MasterpassCardsState
import com.branotra.sm.ui.checkout.payment.MasterpassNoCard
import com.branotra.sm.ui.checkout.payment.MasterpassNotLinked
import com.branotra.sm.ui.checkout.payment.PaymentClickListener
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeFragment
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeViewModel
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListViewModel
import com.branotra.sm.ui.checkout.payment.ordernote.LoadOrderNotesCoroutine
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteSelectFragment
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteViewModel
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceFragment
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.branotra.sm.ui.checkout.payment.pointcheques.MoneyPointsBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardToWalletFragment
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardViewModel
import com.branotra.sm.ui.checkout.payment.wallet.MasterPassNotLinkedLayout
import com.branotra.sm.ui.checkout.payment.wallet.WalletLayout
import com.branotra.sm.ui.checkout.payment.wallet.WalletNone
import com.branotra.sm.ui.food.restaurantlist.AmountTextWatcher
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.linkifySubstring
import com.salesforce.marketingcloud.sfmcsdk.components.identity.IdentityEditor
import app.binding2.AddressFormBinding
import databinding.ChangePaymentTypeBinding
import app.binding2.CheckoutPaymentBinding
import databinding.InvoiceAddressListBinding
import app.binding2.StudentAddDocumentBinding
import app.binding2.SummaryBinding
import dialogactions.ConfirmDeleteLambda
import app.orders.FilterChipsState
import keyselectors.KeySelectorLambda
import lazyitems.CampaignsAdapterId
import lazyitems.ItemContentTypeLambda
import moneypoints.MoneyPointHolder
import app.resources.ColorResources
import app.resources.StringResources
import io.reactivex.Completable

/**
 * Runs one of several captured callbacks; [selector] picks the callback,
 * [firstArg] and [secondArg] hold the values it captured.
 */
class MultiActionLambda(
    val selector: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except selectors 1 and 2, which return the result of a static
     * use-case helper. Selectors 18 and 22 return a when expression whose blocks each end in an
     * assignment, so they also yield Unit. Any selector outside 0 to 28 reaches the final else
     * branch. There, firstArg must be an AddCreditCardViewModel and p a Throwable, or the cast
     * throws.
     */
    override fun invoke(p: Any?): Any? {
        val firstArgTyped = firstArg
        val secondArgTyped = secondArg
        // selector is a val, so a given instance runs the same branch on every call; only p
        // changes between calls.
        when (selector) {
            0 -> {
                // Case 0 adds one lazy item per entry in state.items. p must be the LazyListScope,
                // so this instance is meant to be invoked as the content block of a lazy list.
                val state = firstArgTyped as FilterChipsState<*>
                val onItemClick = secondArgTyped as Function1<*, *>
                val campaignLazyList = p as LazyListScope
                val list = state.items
                // Arguments are count, key, content type and item content. A null key means
                // Compose identifies items by position. The same list object is handed to both
                // lambdas that the count was taken from, so the count and the contents agree.
                campaignLazyList.items(
                    list.size,
                    null,
                    ItemContentTypeLambda(list, 9),
                    composableLambdaInstance(802480018, true, LazyItemContentLambda(list, state, onItemClick, 2))
                )
                return Unit
            }

            // Case 1 passes the use case, its params and p (which must be a String) to the static
            // helper. The helper's return value goes back to the caller unchanged.
            1 -> return SendBannersCountAndRankUseCase.cacheRankResult(
                firstArgTyped as SendBannersCountAndRankUseCase, secondArgTyped as SendBannersCountAndRankUseCase.Params, p as String
            )

            // Case 2 works the same way, with the captured Pair and use case and p as a
            // LocationInfo. The helper's result is returned as is.
            2 -> return ChangeCartUseCase.updateCartItemsForLocation(
                firstArgTyped as Pair<*, *>,
                secondArgTyped as ChangeCartUseCase,
                p as LocationInfo
            )

            3 -> {
                // Case 3 runs after an access token arrives as p. It looks up an id for the
                // captured master id through the marketing cloud service. The request goes through
                // the shared RequestResponseHandler, together with two domain lambdas.
                val marketingCloudManager = firstArgTyped as MarketingCloudManager
                val masterId = secondArgTyped as String
                val accessToken = (p as MCAccessTokenResponse).accessToken
                // toObservable() converts the service call because sendRequest is given an
                // Observable here.
                RequestResponseHandler.get().sendRequest(
                    marketingCloudManager.marketingCloudService.getSalesForceId(
                        "Bearer $accessToken",
                        "https://YOUR_MC_SUBDOMAIN.rest.marketingcloudapis.com/data/v1/customobjectdata/key/YOUR_DATA_EXTENSION_KEY/rowset?\$filter=master_id=" + masterId
                    ).toObservable(),
                    CheckoutDomainLambda(marketingCloudManager, 12),
                    CartDomainLambda(4)
                )
                return Unit
            }

            4 -> {
                // Case 4 writes a single attribute on the IdentityEditor passed in as p. The
                // attribute's name is the preference key's key, and its value is the captured
                // string.
                val preferenceKey = firstArgTyped as PreferenceKey
                val value = secondArgTyped as String
                val identityEditor = p as IdentityEditor
                identityEditor.attributes[preferenceKey.key] = value
                return Unit
            }

            5 -> {
                // Case 5 reacts to the invoice-type tab. Position 0 selects PERSONAL_INVOICE;
                // every other position, including -1 when no tab is selected, selects
                // CORPORATE_INVOICE. For example, position 1 sets CORPORATE_INVOICE, shows
                // llcCorporateInvoice and hides llcPersonalInvoice.
                val viewBinding = firstArgTyped as AddressFormBinding
                val addressFormFragment = secondArgTyped as AddressFormFragment
                val tabLayout = viewBinding.tabLayoutInvoiceType
                val llcPersonalInvoice = viewBinding.llcPersonalInvoice
                val llcCorporateInvoice = viewBinding.llcCorporateInvoice
                if (tabLayout.selectedTabPosition == 0) {
                    // The fragment's addressType and the visible section are switched in the same
                    // branch, so they stay in agreement. After either branch, exactly one of the
                    // two invoice layouts is VISIBLE and the other is GONE.
                    addressFormFragment.addressType = AddressType.PERSONAL_INVOICE
                    llcCorporateInvoice.visibility = View.GONE
                    llcPersonalInvoice.visibility = View.VISIBLE
                } else {
                    addressFormFragment.addressType = AddressType.CORPORATE_INVOICE
                    llcCorporateInvoice.visibility = View.VISIBLE
                    llcPersonalInvoice.visibility = View.GONE
                }
                return Unit
            }

            6 -> {
                // Case 6 runs with the CartInfo that follows an address save. It first posts a
                // DeliveryRegionSavedEvent built from the cart line's delivery model. Next it
                // queues analytics work for the address, and last it fires addressSavedEvent.
                val addressFormViewModel = firstArgTyped as AddressFormViewModel
                val address = secondArgTyped as Address
                val cartInfo = p as CartInfo
                AppEventBus.post(DeliveryRegionSavedEvent(cartInfo.line.deliveryModel, false))
                val analyticsTracker = addressFormViewModel.analyticsTracker
                // Completable.fromAction defers the action until the Completable is subscribed.
                // Handing it to runAsync lets the tracker decide where the tracking runs, instead
                // of running it inline here.
                analyticsTracker.runAsync(
                    Completable.fromAction(androidx.room.e(7, analyticsTracker, address))
                )
                // Because this call comes after the bus post, anything reacting to
                // addressSavedEvent runs after DeliveryRegionSavedEvent has been posted.
                addressFormViewModel.addressSavedEvent.call()
                return Unit
            }

            7 -> {
                // Case 7 handles an AddressAction from the account invoice address list.
                // EditAddress opens the address form in update mode, and DeleteAddress asks for
                // confirmation first. Any other AddressAction subtype does nothing and returns
                // Unit.
                val invoiceFragmentList = firstArgTyped as InvoiceAddressListFragment
                val invoiceList = secondArgTyped as List<*>
                val addressAction = p as AddressAction
                if (addressAction is EditAddress) {
                    val invoiceAddressDetailModel = addressAction.address
                    // The type is corporate only when invoiceType is non-null and isCorporate is
                    // true. A null invoiceType or isCorporate == false gives PERSONAL_INVOICE.
                    val addressType = if (invoiceAddressDetailModel.invoiceType?.isCorporate == true) AddressType.CORPORATE_INVOICE else AddressType.PERSONAL_INVOICE
                    // The Bundle keys are string literals, so they must match exactly the keys
                    // AddressFormFragment reads its arguments with. The address and type are
                    // stored via putSerializable, so both have to be Serializable.
                    invoiceFragmentList.navigator().push(
                        AddressFormFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("ARG_ADDRESS", invoiceAddressDetailModel)
                                putSerializable("ARG_ADDRESS_TYPE", addressType)
                                putSerializable("ARG_OPERATION_TYPE", AddressFormMode.UPDATE)
                                putBoolean("ARG_IS_CHECKOUT", false)
                            }
                        }, true
                    )
                } else {
                    if (addressAction is DeleteAddress) {
                        val address = addressAction.address
                        // The list size is read now and passed by value into the confirm lambda.
                        // It is not re-read when the user confirms, so it reflects the list as it
                        // was at the click.
                        val addressCount = invoiceList.size
                        val companyLanguageHelper = invoiceFragmentList.companyLanguageHelper
                        // For the one company type checked here, the company-specific confirmation
                        // text is used; every other company falls back to the generic
                        // delete_address_confirmation text.
                        val string = when (companyLanguageHelper.companyStore.company) {
                            CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                                StringResources.delete_address_confirmation_macrocenter
                            )
                            else -> companyLanguageHelper.resolveString(StringResources.delete_address_confirmation)
                        }
                        val confirmAction = ConfirmDeleteLambda(invoiceFragmentList, address, addressCount, 4)
                        // The dialog gets an empty title and the resolved text as its message.
                        // confirmAction is wrapped in UiActionRunnable so it can be handed to the
                        // dialog as its action.
                        DialogUtils.showConfirmDialog(
                            invoiceFragmentList.requireContext(),
                            "",
                            string,
                            UiActionRunnable(confirmAction, 2)
                        )
                    }
                }
                return Unit
            }

            8 -> {
                // Case 8 shows the existing-number warning with the user's phone number filled in.
                // A null phone number is replaced by "", so the format argument is not null and
                // the number spot is just left blank.
                val addCardFragment = firstArgTyped as AddCardFragment
                val addCardViewModel = secondArgTyped as AddCardViewModel
                val string2 = addCardFragment.getString(
                    StringResources.masterpass_existing_number_error_warning,
                    addCardViewModel.user().phoneNumber ?: ""
                )
                addCardFragment.showToast(string2)
                return Unit
            }

            9 -> {
                val addCardViewModel = firstArgTyped as AddCardViewModel
                val phoneNumber = secondArgTyped as String
                // Case 9 maps card-add failures to AddCardViewModel state. p must be a Throwable;
                // any other value fails the cast before any LiveData is touched.
                val throwableValue = p as Throwable
                // The checks run in order, so an exception matching more than one type takes the
                // first matching branch. An exception of any other type is posted as is.
                if (throwableValue is ValidateUserException) {
                    // The last OtpValidation argument is false here and in case 10. The checkout,
                    // change-payment and add-credit-card variants (cases 20, 23 and the final
                    // else) pass true in that position.
                    addCardViewModel.otpValidationLiveData.value = OtpValidation(
                        phoneNumber, true, throwableValue.isBankValidation, false, false, false
                    )
                } else if (throwableValue is ExistingNumberException) {
                    addCardViewModel.existingNumberEvent.call()
                } else if (throwableValue is ServiceException) {
                    addCardViewModel.errorLiveData.value = throwableValue
                } else if (throwableValue is ValidateBinCodeException) {
                    // Both of these exceptions are replaced by a UIException that carries a fixed
                    // string resource. The original exception object is not forwarded to
                    // errorLiveData.
                    addCardViewModel.errorLiveData.value = UIException(StringResources.check_card_infos)
                } else if (throwableValue is CardAlreadyRegisteredException) {
                    addCardViewModel.errorLiveData.value = UIException(StringResources.card_already_registered)
                } else {
                    addCardViewModel.errorLiveData.value = throwableValue
                }
                return Unit
            }

            10 -> {
                val cardNotLinkedViewModel = firstArgTyped as CardNotLinkedViewModel
                // The phone number is cast to non-null String, so a captured null fails here.
                // Cases 20, 23 and the final else instead accept String? and substitute "".
                val phoneNumber = secondArgTyped as String
                val throwableValue = p as Throwable
                // ValidateUserException starts OTP validation; every other error goes to
                // errorLiveData.
                if (throwableValue is ValidateUserException) {
                    cardNotLinkedViewModel.otpValidationLiveData.value = OtpValidation(
                        phoneNumber, true, throwableValue.isBankValidation, false, false, false
                    )
                } else {
                    cardNotLinkedViewModel.errorLiveData.value = throwableValue
                }
                return Unit
            }

            11 -> {
                // Case 11 emits the points list in the same way case 0 emits chips. It uses a null
                // key, so items are identified by position, and the fragment is captured into the
                // item content.
                val moneyPointKeyList = firstArgTyped as List<*>
                val myPointsFragment = secondArgTyped as MyPointsFragment
                val lazyListBuilder = p as LazyListScope
                lazyListBuilder.items(
                    moneyPointKeyList.size,
                    null,
                    ItemContentTypeLambda(moneyPointKeyList, 10),
                    composableLambdaInstance(802480018, true, PointsLazyItemContent(moneyPointKeyList, myPointsFragment, 0))
                )
                return Unit
            }

            12 -> {
                // Case 12 handles a failed refund preference update.
                val refundWalletViewModel = firstArgTyped as RefundWalletViewModel
                val refundPreference = secondArgTyped as RefundPreference
                val throwableValue = p as Throwable
                // The preference LiveData is set to the captured preference before the error is
                // posted. Observers of errorLiveData therefore already see that preference value.
                refundWalletViewModel.refundPreference.value = refundPreference
                refundWalletViewModel.errorLiveData.value = throwableValue
                return Unit
            }

            13 -> {
                // Case 13 fills the student document screen's legal texts. Each TextView gets
                // getCustomText(key, fallback), where the fallback is the bundled string resource.
                // Several of them then have a substring marked with linkifySubstring and given a
                // click action.
                val addDocumentFragment = firstArgTyped as StudentAddDocumentFragment
                val addDocumentViewModel = secondArgTyped as AddDocumentViewModel
                val viewBinding = addDocumentFragment.binding as StudentAddDocumentBinding
                viewBinding.tvNonInclusivePrograms.text = addDocumentViewModel.getCustomText(
                    CustomText.UniMoneyExplanationText,
                    addDocumentFragment.getString(StringResources.unimoney_student_noninclusive_programs)
                )
                viewBinding.tvAgreements.text = addDocumentViewModel.getCustomText(
                    CustomText.UniMoneyDisclosureText,
                    addDocumentFragment.getString(StringResources.unimoney_student_agreements)
                )
                val kvkkTitle = addDocumentViewModel.getCustomText(
                    CustomText.UniMoneyDisclosureBoldText,
                    addDocumentFragment.getString(StringResources.unimoney_student_agreement_kvkk)
                )
                // The bold title is trimmed and turned into a String, so leading or trailing
                // whitespace in the configured text does not become part of the substring that is
                // looked for.
                viewBinding.tvAgreements.linkifySubstring(
                    addDocumentFragment.requireContext(),
                    kvkkTitle.trim().toString(),
                    AddDocumentActionRunner(addDocumentFragment, 0)
                )
                viewBinding.tvExplicitConsent.text = addDocumentViewModel.getCustomText(
                    CustomText.UniMoneyExplicitConsentText,
                    addDocumentFragment.getString(StringResources.unimoney_student_explicit_consent_accept)
                )
                // Unlike the agreements and commercial-permission links, the explicit-consent bold
                // text is passed without trim().
                viewBinding.tvExplicitConsent.linkifySubstring(
                    addDocumentFragment.requireContext(),
                    addDocumentViewModel.getCustomText(
                        CustomText.UniMoneyExplicitConsentBoldText,
                        addDocumentFragment.getString(StringResources.unimoney_student_agreement_explicit_consent)
                    ),
                    AddDocumentActionRunner(addDocumentFragment, 1)
                )
                viewBinding.tvPersonalDataDescription.text = addDocumentViewModel.getCustomText(
                    CustomText.UniMoneyPersonalDataDescription,
                    addDocumentFragment.getString(StringResources.unimoney_student_personal_data_description)
                )
                val moneyPayWebLink = addDocumentViewModel.getCustomText(
                    CustomText.UniMoneyLink,
                    addDocumentFragment.getString(StringResources.money_pay_web_link)
                )
                // The same resolved moneyPayWebLink string is used both as the substring to mark
                // and as a value captured into the click action built on the next line.
                viewBinding.tvPersonalDataDescription.linkifySubstring(
                    addDocumentFragment.requireContext(),
                    moneyPayWebLink,
                    androidx.compose.animation.core.b_2(24, moneyPayWebLink, addDocumentFragment)
                )
                viewBinding.tvCommercialPermission.text = addDocumentViewModel.getCustomText(
                    CustomText.UniMoneyCommercialPermission,
                    addDocumentFragment.getString(StringResources.unimoney_student_commercial_permission)
                )
                // The commercial-permission substring is trimmed and turned into a String, as the
                // agreements title is, before it is linked.
                viewBinding.tvCommercialPermission.linkifySubstring(
                    addDocumentFragment.requireContext(),
                    addDocumentViewModel.getCustomText(
                        CustomText.UniMoneyCommercialPermissionText,
                        addDocumentFragment.getString(StringResources.unimoney_student_commercial_permission_text)
                    ).trim().toString(),
                    AddDocumentActionRunner(addDocumentFragment, 2)
                )
                return Unit
            }

            14 -> {
                // Case 14 emits the pickup store list. Unlike cases 0 and 16, it supplies keys
                // through CampaignsAdapterId and KeySelectorLambda, so items keep their identity
                // when the list reorders. Compose requires those keys to be unique within the
                // list.
                val campaignUiState = firstArgTyped as PickupStoreUiState
                val onItemClick = secondArgTyped as Function1<*, *>
                val lazyListBuilder = p as LazyListScope
                val pickUpStoreLayoutList = campaignUiState.campaignGeneralList
                val keySelector = KeySelectorLambda(9)
                lazyListBuilder.items(
                    pickUpStoreLayoutList.size,
                    CampaignsAdapterId(6, keySelector, pickUpStoreLayoutList),
                    ItemContentTypeLambda(pickUpStoreLayoutList, 12),
                    composableLambdaInstance(2039820996, true, LazyItemContentLambda(pickUpStoreLayoutList, onItemClick, campaignUiState, 3))
                )
                return Unit
            }

            15 -> {
                // Case 15 emits the coupon list with keys. The State's value is cast to List<*>,
                // so a null or non-list value fails the cast.
                val campaignCoupons = firstArgTyped as State<*>
                val couponFragment = secondArgTyped as CouponFragment
                val lazyListBuilder = p as LazyListScope
                // The size and the contents both come from this single read of
                // campaignCoupons.value, so they describe the same list.
                val campaignValue = campaignCoupons.value as List<*>
                val keySelector = CartDomainLambda(14)
                lazyListBuilder.items(
                    campaignValue.size,
                    CampaignsAdapterId(7, keySelector, campaignValue),
                    ItemContentTypeLambda(campaignValue, 13),
                    composableLambdaInstance(802480018, true, PointsLazyItemContent(campaignValue, couponFragment, 1))
                )
                return Unit
            }

            16 -> {
                // Case 16 emits the cross-retention campaign list from a State, like case 15. It
                // passes a null key, so items are identified by position.
                val accountCampaigns = firstArgTyped as State<*>
                val fragment = secondArgTyped as CrossRetentionCampaignListFragment
                val lazyListBuilder = p as LazyListScope
                val campaignValue = accountCampaigns.value as List<*>
                lazyListBuilder.items(
                    campaignValue.size,
                    null,
                    ItemContentTypeLambda(campaignValue, 14),
                    composableLambdaInstance(802480018, true, PointsLazyItemContent(campaignValue, fragment, 2))
                )
                return Unit
            }

            17 -> {
                // Case 17 handles a failed cart change. It posts the error, then reloads the cart
                // by the captured id. A null cartId is accepted by the cast and passed on as is.
                val cartViewModel = firstArgTyped as CartViewModel
                val cartId = secondArgTyped as Long?
                val throwableValue = p as Throwable
                cartViewModel.errorLiveData.value = throwableValue
                cartViewModel.getCartWithId(cartId)
                return Unit
            }

            18 -> {
                // Case 18 mirrors the card state on the checkout payment screen. Linked cards keep
                // the earlier selection if a card with the same maskedPan is still present,
                // otherwise the first card. The other two states clear the selection and disable
                // completing the order.
                val checkoutPaymentFragment = firstArgTyped as CheckoutPaymentFragment
                val checkoutPaymentViewModel = secondArgTyped as CheckoutPaymentViewModel
                val cardsState = p as MasterpassCardsState
                // This when is used as an expression without else, so the compiler requires a
                // branch for every MasterpassCardsState subtype. Adding a subtype means adding a
                // branch here and in case 22.
                return when (cardsState) {
                    is MasterpassCardsLinked -> {
                        val paymentViewModel = checkoutPaymentFragment.paymentViewModel
                        // For example, if the selected maskedPan is "A" and the new list is [B,
                        // C], there is no match and B is selected. With no prior selection, B is
                        // also chosen. An empty list gives null in both paths.
                        paymentViewModel.selectedCard = if (checkoutPaymentFragment.paymentViewModel.selectedCard != null) {
                            cardsState.cards.find { it.maskedPan == checkoutPaymentFragment.paymentViewModel.selectedCard?.maskedPan }
                                ?: cardsState.cards.firstOrNull()
                        } else {
                            cardsState.cards.firstOrNull()
                        }
                        // The wallet view is updated only when a card ended up selected. An empty
                        // linked list leaves the previously shown wallet state on screen.
                        checkoutPaymentFragment.paymentViewModel.selectedCard?.let {
                            (checkoutPaymentFragment.binding as CheckoutPaymentBinding).walletView.showState(WalletLayout(it))
                        }
                        (checkoutPaymentFragment.binding as CheckoutPaymentBinding).layoutCompleteOrder.btnCompleteOrder.isEnabled = true
                    }

                    is MasterpassNotLinked -> {
                        (checkoutPaymentFragment.binding as CheckoutPaymentBinding).walletView.showState(
                            MasterPassNotLinkedLayout(checkoutPaymentViewModel.user().userInfo?.user?.phoneNumber)
                        )
                        // The not-linked layout receives the user's phone number through safe
                        // calls, so it may be null. The selection is cleared so that no card from
                        // an earlier state stays chosen.
                        checkoutPaymentFragment.paymentViewModel.selectedCard = null
                        (checkoutPaymentFragment.binding as CheckoutPaymentBinding).layoutCompleteOrder.btnCompleteOrder.isEnabled = false
                    }

                    is MasterpassNoCard -> {
                        (checkoutPaymentFragment.binding as CheckoutPaymentBinding).walletView
                            .showState(WalletNone)
                        // With no card, the selection is cleared and the complete-order button is
                        // disabled, the same as in the not-linked state.
                        checkoutPaymentFragment.paymentViewModel.selectedCard = null
                        (checkoutPaymentFragment.binding as CheckoutPaymentBinding).layoutCompleteOrder.btnCompleteOrder.isEnabled = false
                    }
                }
            }

            19 -> {
                // Case 19 fills the checkout payment screen's labels. The first apply block uses
                // plain string-resource fallbacks. The second uses empty fallbacks and
                // company-dependent fallbacks, and also sets the toolbar title.
                val checkoutPaymentFragment = firstArgTyped as CheckoutPaymentFragment
                val checkoutViewModel = secondArgTyped as CheckoutViewModel
                (checkoutPaymentFragment.binding as CheckoutPaymentBinding).apply {
                    checkoutAddressView.setDoNotRingTheBellText(checkoutViewModel.getCustomText(CheckoutScreenText.RingBell, checkoutPaymentFragment.getString(StringResources.dont_ring_the_bell)))
                    checkoutAddressView.setDoNotRingTheBellDescription(checkoutViewModel.getCustomText(CheckoutScreenText.RingBellDescription, checkoutPaymentFragment.getString(StringResources.dont_ring_the_bell_description)))
                    checkoutAddressView.setLeaveToDoorText(checkoutViewModel.getCustomText(CheckoutScreenText.Contactless, checkoutPaymentFragment.getString(StringResources.leave_to_door)))
                    checkoutAddressView.setDeliveryAddressTitleText(checkoutViewModel.getCustomText(CheckoutScreenText.DeliveryAddress, checkoutPaymentFragment.getString(StringResources.delivery_address)))
                    checkoutAddressView.setCargoDeliveryTitleText(checkoutViewModel.getCustomText(CheckoutScreenText.CargoTitle, checkoutPaymentFragment.getString(StringResources.delivery_to_address_by_cargo)))
                    checkoutAddressView.setCargoDeliveryText(checkoutViewModel.getCustomText(CheckoutScreenText.CargoDescription, checkoutPaymentFragment.getString(StringResources.checkout_shipment_description_one_to_three)))
                    checkoutSelectTimeView.setDeliveryTimeTitleText(checkoutViewModel.getCustomText(CheckoutScreenText.DeliveryTime, checkoutPaymentFragment.getString(StringResources.your_delivery_time)))
                    (layoutOrderNote.etOrderNote as EditText).hint = checkoutViewModel.getCustomText(CheckoutScreenText.OrderNoteDesc, checkoutPaymentFragment.getString(StringResources.order_note_hint_text))
                    (layoutQuickBuy.tvQuickBuyDescription as TextView).text = checkoutViewModel.getCustomText(CheckoutScreenText.QuickBuyDescription, checkoutPaymentFragment.getString(StringResources.checkout_quick_buy_description))
                    layoutPoints.tvUseDigitalShoppingCode.text = checkoutViewModel.getCustomText(CheckoutScreenText.UseDigitalShoppingCode, checkoutPaymentFragment.getString(StringResources.my_points_cap_sentences))
                    (layoutPoints.tvUseMoneyPoints as TextView).text = checkoutViewModel.getCustomText(CheckoutScreenText.UseMoneyPoints, checkoutPaymentFragment.getString(StringResources.use_money_points))
                    tvWalletSubTitle.text = checkoutViewModel.getCustomText(CheckoutScreenText.WalletSubTitle, checkoutPaymentFragment.getString(StringResources.text_pay_with_migros_wallet))
                    tvLoanPaymentTitle.text = checkoutViewModel.getCustomText(CheckoutScreenText.LoanPaymentTitle, checkoutPaymentFragment.getString(StringResources.loan_payment_title))
                    tvLoanPaymentSubTitle.text = checkoutViewModel.getCustomText(CheckoutScreenText.LoanPaymentSubTitle, checkoutPaymentFragment.getString(StringResources.loan_payment_sub_title))
                    tvOtherPaymentTitle.text = checkoutViewModel.getCustomText(CheckoutScreenText.OtherPaymentTitle, checkoutPaymentFragment.getString(StringResources.other_payment_methods_title))
                    tvOtherPaymentSubTitle.text = checkoutViewModel.getCustomText(CheckoutScreenText.OtherPaymentSubTitle, checkoutPaymentFragment.getString(StringResources.other_payment_method_sub_title))
                }

                (checkoutPaymentFragment.binding as CheckoutPaymentBinding).apply {
                    // With a "" fallback, these texts are empty unless a custom text is configured
                    // for them.
                    tvProvisionInfoTitle.text = checkoutViewModel.getCustomText(CheckoutScreenText.ProvisionInfoTitle, "")
                    tvProvisionInfoDescription.text = checkoutViewModel.getCustomText(CheckoutScreenText.ProvisionInfoDescription, "")
                    val error = checkoutViewModel.getCustomText(CheckoutScreenText.CheckoutErrorMessage, "")
                    layoutCheckoutError.tvErrorMessage.text = error
                    // The error container shows only for non-blank text. For example, "" or "   "
                    // gives GONE, while any configured message with visible characters gives
                    // VISIBLE.
                    layoutCheckoutError.errorContainer.visibility = if (error.isNotBlank()) View.VISIBLE else View.GONE
                    // companyLanguageHelper picks between a company-specific and a generic
                    // resource for the next four labels. The same company check is repeated for
                    // each label.
                    val companyLanguageHelper = checkoutPaymentFragment.companyLanguageHelper
                    layoutCompleteOrder.btnCompleteOrder.text = checkoutViewModel.getCustomText(
                        CheckoutScreenText.OrderComplete,
                        if (companyLanguageHelper.companyStore.company == CompanyStore.CompanyType.MACROCENTER) companyLanguageHelper.resolveString(
                            StringResources.button_text_confirm_checkout_macrocenter
                        )
                        else companyLanguageHelper.resolveString(StringResources.button_text_confirm_checkout)
                    )

                    btnUseCoupon.text = checkoutViewModel.getCustomText(
                        CheckoutScreenText.CouponsCodeUse,
                        companyLanguageHelper.resolveString(StringResources.btn_use)
                    )
                    tvWalletTitle.text = checkoutViewModel.getCustomText(
                        CheckoutScreenText.WalletTitle,
                        if (companyLanguageHelper.companyStore.company == CompanyStore.CompanyType.MACROCENTER) companyLanguageHelper.resolveString(
                            StringResources.text_pay_with_migros_wallet_macrocenter
                        )
                        else companyLanguageHelper.resolveString(StringResources.text_pay_with_migros_wallet)
                    )
                    tvPaymentMethodTitle.text = checkoutViewModel.getCustomText(
                        CheckoutScreenText.PaymentMethod,
                        if (companyLanguageHelper.companyStore.company == CompanyStore.CompanyType.MACROCENTER) companyLanguageHelper.resolveString(
                            StringResources.choose_your_payment_type_macrocenter
                        )
                        else companyLanguageHelper.resolveString(StringResources.choose_your_payment_type)
                    )
                    // The toolbar title goes through the fragment rather than the binding, with
                    // the same custom-text-then-company-fallback rule as the labels above.
                    checkoutPaymentFragment.setToolbarTitle(
                        checkoutViewModel.getCustomText(
                            CheckoutScreenText.Title,
                            if (companyLanguageHelper.companyStore.company == CompanyStore.CompanyType.MACROCENTER) companyLanguageHelper.resolveString(
                                StringResources.fragment_checkout_payment_toolbar_title_macrocenter
                            )
                            else companyLanguageHelper.resolveString(StringResources.fragment_checkout_payment_toolbar_title)
                        )
                    )
                }
                return Unit
            }

            20 -> {
                // Case 20 routes checkout payment errors. ValidateUserException starts OTP
                // validation with the phone number, or "" when it is null; every other Throwable
                // goes to errorLiveData.
                val checkoutPaymentViewModel = firstArgTyped as CheckoutPaymentViewModel
                val phoneNumber = secondArgTyped as String?
                val throwableValue = p as Throwable
                if (throwableValue is ValidateUserException) {
                    checkoutPaymentViewModel.otpValidationLiveData.value = OtpValidation(
                        phoneNumber ?: "", true, throwableValue.isBankValidation, false, false, true
                    )
                } else {
                    checkoutPaymentViewModel.errorLiveData.value = throwableValue
                }
                return Unit
            }

            21 -> {
                // Case 21 shows the existing-number toast on the change-payment screen. The phone
                // number comes from PaymentChoiceViewModel's user, with null replaced by "".
                val changePaymentTypeFragment = firstArgTyped as ChangePaymentTypeFragment
                val paymentChoiceViewModel = secondArgTyped as PaymentChoiceViewModel

                changePaymentTypeFragment.showToast(
                    changePaymentTypeFragment.getString(
                        StringResources.masterpass_existing_number_error_warning,
                        paymentChoiceViewModel.user().phoneNumber ?: ""
                    )
                )
                return Unit
            }

            22 -> {
                // Case 22 mirrors case 18 for the change-payment screen, using the same maskedPan
                // matching and the same fallback to the first card.
                val changePaymentTypeFragment = firstArgTyped as ChangePaymentTypeFragment
                val changePaymentTypeViewModel = secondArgTyped as ChangePaymentTypeViewModel
                val cardsState = p as MasterpassCardsState
                return when (cardsState) {
                    is MasterpassCardsLinked -> {
                        changePaymentTypeFragment.viewModel.selectedCard = changePaymentTypeFragment.viewModel.let {
                            if (it.selectedCard != null) {
                                cardsState.cards.find { card -> card.maskedPan == changePaymentTypeFragment.viewModel.selectedCard?.maskedPan }
                                    ?: cardsState.cards.firstOrNull()
                            } else {
                                cardsState.cards.firstOrNull()
                            }
                        }

                        // Here setting WALLET_INTERNAL and enabling the continue button both
                        // happen only when a card is selected. An empty linked list leaves the
                        // button state and the payment type unchanged.
                        changePaymentTypeFragment.viewModel.selectedCard?.let {
                            (changePaymentTypeFragment.binding as ChangePaymentTypeBinding).walletView.showState(WalletLayout(it))
                            changePaymentTypeFragment.paymentTypeRouter.setPaymentType(
                                PaymentType.WALLET_INTERNAL
                            )
                            (changePaymentTypeFragment.binding as ChangePaymentTypeBinding).buttonPaymentContinue.isEnabled = true
                        }
                    }

                    is MasterpassNotLinked -> {
                        (changePaymentTypeFragment.binding as ChangePaymentTypeBinding).walletView.showState(
                            MasterPassNotLinkedLayout(changePaymentTypeViewModel.user().userInfo?.user?.phoneNumber
                            )
                        )
                        // In both non-linked states the selection is cleared and continue is
                        // disabled. The payment type router is not touched in these branches.
                        changePaymentTypeFragment.viewModel.selectedCard = null
                        (changePaymentTypeFragment.binding as ChangePaymentTypeBinding).buttonPaymentContinue.isEnabled = false
                    }

                    is MasterpassNoCard -> {
                        (changePaymentTypeFragment.binding as ChangePaymentTypeBinding).walletView.showState(WalletNone)
                        changePaymentTypeFragment.viewModel.selectedCard = null
                        (changePaymentTypeFragment.binding as ChangePaymentTypeBinding).buttonPaymentContinue.isEnabled = false
                    }
                }
            }

            23 -> {
                // Case 23 applies the same error routing as case 20 to ChangePaymentTypeViewModel,
                // including the "" phone fallback and the final true argument.
                val changePaymentTypeViewModel = firstArgTyped as ChangePaymentTypeViewModel
                val phoneNumber = secondArgTyped as String?
                val throwableValue = p as Throwable
                if (throwableValue is ValidateUserException) {
                    changePaymentTypeViewModel.otpValidationLiveData.value = OtpValidation(
                        phoneNumber ?: "", true, throwableValue.isBankValidation, false, false, true
                    )
                } else {
                    changePaymentTypeViewModel.errorLiveData.value = throwableValue
                }
                return Unit
            }

            24 -> {
                // Case 24 applies an invoice address picked in checkout. p may be null, and each
                // use of it below handles null separately.
                val invoiceAddressListFragment =
                    firstArgTyped as com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment
                val invoiceAddressListViewModel = secondArgTyped as InvoiceAddressListViewModel
                val invoiceAddressDetailModel = p as InvoiceAddressDetailModel?

                val checkoutViewModelLazy = invoiceAddressListFragment.checkoutViewModelLazy
                // Reading checkoutViewModelLazy.value creates the view model on first access. A
                // null checkoutInfo makes the safe call skip clearing invoiceAddressRequired.
                checkoutViewModelLazy.value.checkoutInfo?.invoiceAddressRequired = false
                checkoutViewModelLazy.value.timeSlots.value = invoiceAddressDetailModel
                // The view model's selectedAddressId changes only for a non-null address. The
                // adapter's id is set even when the address is null, so a null p clears the
                // adapter's selection but leaves the view model's previous id in place.
                invoiceAddressDetailModel?.let { invoiceAddressListViewModel.selectedAddressId = it.id }
                invoiceAddressListFragment.invoiceAddressAdapter?.selectedAddressId = invoiceAddressDetailModel?.id
                (invoiceAddressListFragment.binding as InvoiceAddressListBinding).rvInvoiceAddresses.adapter?.notifyDataSetChanged()
                return Unit
            }

            25 -> {
                // Case 25 runs the fragment's dismiss listener, if one is set, and then starts
                // loading order notes in the view model's scope with the default launch settings.
                val orderNoteSelectFragment = firstArgTyped as OrderNoteSelectFragment
                val orderNoteViewModel = secondArgTyped as OrderNoteViewModel
                orderNoteSelectFragment.onDismissListener?.invoke()
                orderNoteViewModel.launchInScopeWithDefaults(
                    block = LoadOrderNotesCoroutine(orderNoteViewModel, null)
                )
                return Unit
            }

            26 -> {
                // Case 26 shows the existing-number toast on the payment choice screen, with null
                // phone numbers replaced by "".
                val paymentChoiceFragment = firstArgTyped as PaymentChoiceFragment
                val paymentChoiceViewModel = secondArgTyped as PaymentChoiceViewModel

                paymentChoiceFragment.showToast(
                    paymentChoiceFragment.getString(
                        StringResources.masterpass_existing_number_error_warning,
                        paymentChoiceViewModel.user().phoneNumber ?: ""
                    )
                )
                return Unit
            }

            27 -> {
                // Case 27 binds a money point balance to the bottom sheet. It shows the balance,
                // resets the amount input, and builds the min/max description with the two amounts
                // highlighted. It also wires the secondary button, the text watcher and the use
                // button to this balance.
                val moneyPointsBottomSheetDialogFragment = firstArgTyped as MoneyPointsBottomSheetDialogFragment
                val moneyPointHolder = secondArgTyped as MoneyPointHolder
                val moneyPointBalance = p as MoneyPointBalance

                val moneyPointsText =
                    (moneyPointsBottomSheetDialogFragment.binding as SummaryBinding).tvBalance
                moneyPointsText.text = AppUtils.formatLira(moneyPointBalance.balanceInfo.value)
                val checkoutViewModel = moneyPointsBottomSheetDialogFragment.checkoutViewModel

                val ilUseMoneyPoints = moneyPointHolder.binding
                val etUseMoneyPoints = ilUseMoneyPoints.etUseMoneyPoints as TextInputEditText
                val tvUseMoneyPointsDesc = ilUseMoneyPoints.tvUseMoneyPointsDesc as AppCompatTextView

                // The input is cleared and re-enabled each time a balance arrives, so an amount
                // typed for an earlier balance does not stay in the field.
                etUseMoneyPoints.setText("")
                etUseMoneyPoints.isEnabled = true
                val rootLayout = ilUseMoneyPoints.clUseMoneyPoints as ConstraintLayout
                etUseMoneyPoints.setTextColor(
                    ContextCompat.getColor(
                        rootLayout.context,
                        ColorResources.basic_color_900
                    )
                )

                val buttonLayout = ilUseMoneyPoints.btnUseMoneyPoints as MaterialButton
                buttonLayout.visibility = View.VISIBLE

                val context = rootLayout.context
                val originalText = context.getString(StringResources.discount_amount_min_and_max_type)
                // String.format uses the default locale, and the template is expected to take the
                // minimum first and the maximum second, matching the argument order.
                val formatted = String.format(
                    originalText,
                    AppUtils.formatLira(moneyPointBalance.minUsableAmount),
                    AppUtils.formatLira(moneyPointBalance.maxUsableAmount)
                )
                // The amounts are formatted again with the same call, so these strings equal the
                // ones inserted into the text and can be searched for in it.
                val minUsableAmount: String = AppUtils.formatLira(moneyPointBalance.minUsableAmount)
                val maxUsableAmount: String = AppUtils.formatLira(moneyPointBalance.maxUsableAmount)

                // Highlight the min and max amounts inside the formatted description.
                val idxMin = formatted.indexOf(minUsableAmount)
                // Spans are applied only when both amounts are found. For example, "Min 10, max
                // 50" gives idxMin 4 with end 6, and idxMax 12 with end 14. If min and max format
                // to the same text, indexOf returns the first occurrence for both, so only that
                // spot is styled.
                if (idxMin != -1) {
                    val amountEndMin = idxMin + minUsableAmount.length
                    val idxMax = formatted.indexOf(maxUsableAmount)
                    if (idxMax != -1) {
                        val amountEndMax = idxMax + maxUsableAmount.length
                        val spannable = SpannableString(formatted)
                        val secondary = ContextCompat.getColor(context, ColorResources.basic_color_800)
                        // The whole description gets the basic_color_800 color first. The two
                        // amount ranges then get an extra black color span and a bold span on top
                        // of it.
                        spannable.setSpan(
                            ForegroundColorSpan(secondary),
                            0, formatted.length,
                            0
                        )
                        val primary = ContextCompat.getColor(context, ColorResources.basic_color_black)
                        spannable.setSpan(
                            ForegroundColorSpan(primary),
                            idxMin, amountEndMin,
                            0
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            idxMin, amountEndMin,
                            0
                        )
                        val primaryMax = ContextCompat.getColor(context, ColorResources.basic_color_black)
                        spannable.setSpan(
                            ForegroundColorSpan(primaryMax),
                            idxMax, amountEndMax,
                            0
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            idxMax, amountEndMax,
                            0
                        )
                        tvUseMoneyPointsDesc.text = spannable
                        tvUseMoneyPointsDesc.movementMethod = LinkMovementMethod.getInstance()
                    }
                }

                (ilUseMoneyPoints.btnSecondary as MaterialButton).setOnClickListener(
                    BalanceClickListener(5, moneyPointBalance, moneyPointHolder)
                )
                // TYPE_CLASS_NUMBER without the decimal flag gives a keyboard for whole numbers
                // only.
                etUseMoneyPoints.inputType = InputType.TYPE_CLASS_NUMBER
                etUseMoneyPoints.addTextChangedListener(AmountTextWatcher(2, moneyPointHolder, etUseMoneyPoints))

                buttonLayout.visibility = View.VISIBLE
                buttonLayout.text = moneyPointHolder.companyLanguageHelper.resolveString(
                    StringResources.btn_use
                )
                // The use button's listener captures the button, holder, balance and checkout view
                // model, so it acts on the balance bound in this call.
                buttonLayout.setOnClickListener(
                    PaymentClickListener(buttonLayout, moneyPointHolder, moneyPointBalance, checkoutViewModel, 5)
                )

                return Unit
            }

            28 -> {
                // Case 28 shows the existing-number toast on the add-to-wallet screen, with null
                // phone numbers replaced by "".
                val addCreditCardToWalletFragment = firstArgTyped as AddCreditCardToWalletFragment
                val addCreditCardViewModel = secondArgTyped as AddCreditCardViewModel

                val string3 = addCreditCardToWalletFragment.getString(
                    StringResources.masterpass_existing_number_error_warning,
                    addCreditCardViewModel.user().phoneNumber ?: ""
                )
                addCreditCardToWalletFragment.showToast(string3)
                return Unit
            }

            else -> {
                // The final else branch serves every remaining selector. It routes add-credit-card
                // errors in the same order as case 9, but it accepts a null phone number and
                // passes true as the last OtpValidation argument.
                val addCreditCardViewModel = firstArgTyped as AddCreditCardViewModel
                val phoneNumber = secondArgTyped as String?
                val throwableValue = p as Throwable

                if (throwableValue is ValidateUserException) {
                    addCreditCardViewModel.otpValidationLiveData.value = OtpValidation(
                        phoneNumber ?: "", true, throwableValue.isBankValidation, false, false, true
                    )
                } else if (throwableValue is ExistingNumberException) {
                    addCreditCardViewModel.existingNumberEvent.call()
                } else if (throwableValue is ServiceException) {
                    addCreditCardViewModel.errorLiveData.value = throwableValue
                } else if (throwableValue is ValidateBinCodeException) {
                    addCreditCardViewModel.errorLiveData.value =
                        UIException(StringResources.check_card_infos)
                } else if (throwableValue is CardAlreadyRegisteredException) {
                    addCreditCardViewModel.errorLiveData.value =
                        UIException(StringResources.card_already_registered)
                }
                return Unit
            }
        }
    }
}
