/*
 * Dispatches one View.OnClickListener over many screens. The constructor takes a target object and
 * an integer clickType, and onClick casts target to the screen type that clickType expects, then
 * runs that screen's click action. Actions range from dismissing a dialog or putting a fragment on
 * a back stack manager, through checking form fields in a fixed order, to launching a view-model
 * coroutine with the collected values. Each branch reads only state already held by its own target
 * (bindings, view models, ids, flags) and shares nothing with the other branches. The anonymous
 * checkout form is handled in a separate private method, and any clickType without its own branch
 * falls through to the anonymous order lookup.
 */
package androidx.navigation

import com.branotra.sm.ui.account.addresses.AddressFormMode
import model.AddressType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import bundles.BundleFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.address.model.CorporateInvoiceAddressRequest
import com.branotra.sm.data.address.model.IndividualInvoiceAddressRequest
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import com.branotra.sm.data.home.domain.ActivityResultHandler
import com.branotra.sm.data.model.request.FeedbackRequest
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.AccountFragment
import com.branotra.sm.ui.account.addresses.AddressFormFragment
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.account.addresses.InvoiceAddressListFragment
import com.branotra.sm.ui.account.cards.CardsFragment
import com.branotra.sm.ui.account.cards.addcard.AddCardFragment
import com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedFragment
import com.branotra.sm.ui.account.demands.DemandFormFragment
import com.branotra.sm.ui.account.demands.FeedbackSubmitter
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageFragment
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteRequestedBottomSheetDialogFragment
import com.branotra.sm.ui.account.settings.accountDelete.LogoutCoroutine
import com.branotra.sm.ui.account.settings.personal.MoneyGoldLandingFragment
import com.branotra.sm.ui.account.settings.refund.RefundWalletFragment
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.account.support.faq.QuestionViewHolder
import com.branotra.sm.ui.addlocationform.AddAddressWithLocationFormFragment
import com.branotra.sm.ui.addlocationform.FragmentRefreshRunnable
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignDetailsFragment
import com.branotra.sm.ui.campaigns.detail.CampaignDetailFragment
import com.branotra.sm.ui.campaigns.detail.EnrollCampaignContinuation
import com.branotra.sm.ui.cart.buytogether.CartCampaignDetailFragment
import com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeBottomSheetDialogFragment
import com.branotra.sm.ui.cart.specialcampaigns.detail.SpecialCampaignDetailsDialogFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.ui.checkout.payment.ServicePriceDescriptionBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.AddCorporateInvoiceAddress
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.AddIndividualInvoiceAddress
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.ErrorPublisher
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddAddressFragment
import com.branotra.sm.ui.checkout.payment.paymentchoice.BankingCardDialogFragment
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceFragment
import com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementDialogFragment
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardToWalletFragment
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment
import com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationCoroutine
import com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationDialogFragment
import com.branotra.sm.ui.checkout.timeselection.giftedhours.GiftedHoursCouponDetailBottomSheet
import com.branotra.sm.ui.cms.search.CmsSearchFragment
import com.branotra.sm.ui.continuecheckoutanonymous.ContinueCheckoutAnonymousFragment
import com.branotra.sm.ui.continuecheckoutanonymously.SendOtpCoroutine
import com.branotra.sm.ui.followanonymousorder.FetchAnonymousOrderCoroutine
import com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.inbox.campaign.info.InboxCampaignInfoFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.util.DialogDismissListener
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.DismissDialogListener
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.digitsOnly
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.company.RemoteConfig
import app.resources.StringResources
import app.resources.StyleIds
import eg.DialogConfirmLocationBinding
import unnamed.WindowUtils

/** Click listener that runs the action selected by [clickType] on [target]. */
class f(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {

    /**
     * Values for clickType. Each one selects one branch of the when in onClick and fixes the class
     * that target must be, so creating f with a mismatched pair makes that branch's cast throw
     * ClassCastException on the first click.
     */
    companion object {
        private const val TYPE_NAVIGATE = 0
        private const val TYPE_DISMISS_DIALOG = 1
        private const val TYPE_DISMISS_DIALOG2 = 2
        private const val TYPE_OPEN_MAP = 3
        private const val TYPE_OPEN_ADD_ADDRESS_FORM = 4
        private const val TYPE_CARDS_ADD_CARD = 5
        private const val TYPE_DEMAND_FORM_SUBMIT = 6
        private const val TYPE_MAYA_LANDING = 7
        private const val TYPE_LOGOUT = 8
        private const val TYPE_OPEN_MCC_REGISTRATION = 9
        private const val TYPE_ACTIVATE_WALLET = 10
        private const val TYPE_NAVIGATE_TO_COMPLETE_PROFILE = 11
        private const val TYPE_OPEN_LIVE_CHAT = 12
        private const val TYPE_SUBMIT_ADD_ADDRESS = 13
        private const val TYPE_DISPATCH_DEEPLINK = 14
        private const val TYPE_OPTIN_CAMPAIGN = 15
        private const val TYPE_POP_BACK_STACK = 16
        private const val TYPE_DISMISS_DIALOG4 = 17
        private const val TYPE_DISMISS_DIALOG5 = 18
        private const val TYPE_DISMISS_DIALOG6 = 19
        private const val TYPE_SUBMIT_ADD_ADDRESS2 = 20
        private const val TYPE_NAVIGATE_TO_ADD_ADDRESS = 21
        private const val TYPE_DISMISS_DIALOG7 = 22
        private const val TYPE_OPEN_ADD_CARD_FLOW = 23
        private const val TYPE_OPEN_WALLET_ADD_CARD_FLOW = 24
        private const val TYPE_COMPLETE_REGISTRATION = 25
        private const val TYPE_GIFTED_HOURS_CONFIRM = 26
        private const val TYPE_CMS_LINK = 27
        private const val TYPE_VALIDATE_CHECKOUT_FORM = 28
    }

    /**
     * Runs on each click of the view this listener is attached to. The when has no guard on
     * clickType, so a value outside 0 to 28, for example 29 or -1, is not ignored: it reaches the
     * final else branch, and target is cast to FollowAnonymousOrderFragment.
     */
    override fun onClick(view: View) {
        when (clickType) {
            TYPE_NAVIGATE -> Navigation.c(target as NavDirections, view)
            // This branch and the other dismiss branches only close their dialog fragment; they
            // read no fields and start no work.
            TYPE_DISMISS_DIALOG -> (target as SpecialCampaignDetailsDialogFragment).dismiss()
            TYPE_DISMISS_DIALOG2 -> (target as InboxCampaignInfoFragment).dismiss()
            // Opens the map directly unless two conditions both hold: the current company passes
            // the CompanyTypes check and the list was opened from delivery preferences. In that
            // case a warning with its own positive-button label is shown instead, with a
            // SurveyActionInvoker handed to it, and this branch does not call openMap itself.
            TYPE_OPEN_MAP -> {
                val fragment = target as DeliveryAddressListFragment
                if (CompanyTypes.isYemek(fragment.companyStore.company)) {
                    if (fragment.isFromDeliveryPreferences) {
                        fragment.showAddressChangeWarning(
                            StringResources.food_address_add_cart_might_change_positive_button,
                            SurveyActionInvoker(fragment, 3)
                        )
                    } else {
                        fragment.openMap()
                    }
                } else {
                    fragment.openMap()
                }
            }
            // Builds the address form in add mode with no existing address, the personal invoice
            // type and ARG_IS_CHECKOUT false. The bundle is set before the push, so these
            // arguments are in place when the fragment starts.
            TYPE_OPEN_ADD_ADDRESS_FORM -> {
                val fragment = target as InvoiceAddressListFragment
                val nextFragment = AddressFormFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("ARG_ADDRESS", null)
                        putSerializable("ARG_ADDRESS_TYPE", AddressType.PERSONAL_INVOICE)
                        putSerializable("ARG_OPERATION_TYPE", AddressFormMode.ADD)
                        putBoolean("ARG_IS_CHECKOUT", false)
                    }
                }
                fragment.fragmentBackStackManager.push(nextFragment, true)
            }
            TYPE_CARDS_ADD_CARD -> {
                val fragment = target as CardsFragment
                // A card list flagged notLinked shows CardNotLinkedFragment as a dialog instead of
                // opening the add-card screen. The lookup uses the same tag that show() is given,
                // so a second tap does not stack a second copy: a new dialog is created only when
                // no fragment has that tag or the one found is not added.
                if (fragment.notLinked) {
                    val existing = fragment.parentFragmentManager.findFragmentByTag("CardNotLinkedFragment")
                    if (existing == null || !existing.isAdded) {
                        // The token is read at click time and passed in either case, as ARG_TOKEN
                        // in the dialog's bundle or through BundleFactory for AddCardFragment.
                        // ARG_IS_WALLET is false here and true in the wallet branch further down.
                        val token = fragment.viewModel.token()
                        CardNotLinkedFragment().apply {
                            arguments = Bundle().apply {
                                putString("ARG_TOKEN", token)
                                putBoolean("ARG_IS_WALLET", false)
                            }
                            // The card list becomes the dialog's target fragment with request code
                            // 0, so getTargetFragment inside the dialog returns this list.
                            setTargetFragment(fragment, 0)
                        }.show(fragment.parentFragmentManager, "CardNotLinkedFragment")
                    }
                } else {
                    val token = fragment.viewModel.token()
                    fragment.fragmentBackStackManager.push(
                        AddCardFragment().apply { arguments = BundleFactory.create("ARG_TOKEN", token) },
                        true
                    )
                }
            }
            TYPE_DEMAND_FORM_SUBMIT -> {
                val fragment = target as DemandFormFragment
                val firstName = fragment.binding.firstNameInput.text.toString()
                val lastName = fragment.binding.lastNameInput.text.toString()
                val email = fragment.binding.emailInput.text.toString()
                val phone = fragment.binding.phoneInput.text.toString()
                val message = fragment.binding.messageInput.text.toString()
                val reason = fragment.feedbackReason?.name

                // Checks run in this order and stop at the first failure, each showing one message
                // dialog: first and last name non-empty, then a message of at least 20 characters
                // (19 fails), then the email pattern, then the phone pattern. Nothing is trimmed,
                // so a name made only of spaces counts as filled.
                if (firstName.isEmpty() || lastName.isEmpty()) {
                    DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(StringResources.please_fill_the_fields_warning_text))
                } else if (message.isEmpty() || message.length < 20) {
                    DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(StringResources.message_length_warning_text))
                } else if (email.isEmpty() || !Regex("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9]+)*(\\.[a-z]{2,})\$").matches(email)) {
                    DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(StringResources.check_email_warning_text))
                } else if (!Regex("^5\\d{9}\$").matches(phone)) {
                    DialogUtils.showMessageDialog(fragment.requireContext(), fragment.getString(StringResources.check_phone_number_warning_text))
                } else {
                    // The view model is obtained only after every check passes. FeedbackSubmitter
                    // is then launched through launchInScopeWithDefaults with the field values
                    // exactly as typed. The reason stays null when feedbackReason is null.
                    val viewModel = fragment.viewModel.value
                    viewModel.launchInScopeWithDefaults(block = FeedbackSubmitter(viewModel, FeedbackRequest().apply {
                        this.firstName = firstName
                        this.lastName = lastName
                        this.email = email
                        this.phoneNumber = phone
                        this.reason = reason
                        this.messageText = message
                    }))
                }
            }
            TYPE_MAYA_LANDING -> {
                val fragment = target as FavoriteDynamicPageFragment
                // Reads the landing page route from RemoteConfig.configMap. A missing key gives
                // the empty-string fallback, while a value that is present but not a String makes
                // the cast throw.
                val maya = RemoteConfig.configMap["mayaLandingPage"] as String? ?: ""
                fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(maya))
            }
            TYPE_LOGOUT -> {
                val fragment = target as AccountDeleteRequestedBottomSheetDialogFragment
                // Launches LogoutCoroutine on the sheet's view model; this branch does not dismiss
                // the sheet itself.
                val viewModel = fragment.viewModel.value
                viewModel.launchInScopeWithDefaults(block = LogoutCoroutine(viewModel))
            }
            TYPE_OPEN_MCC_REGISTRATION -> (target as MoneyGoldLandingFragment).openMccRegistration()
            TYPE_ACTIVATE_WALLET -> {
                val fragment = target as RefundWalletFragment
                // A wallet whose active flag is false or not yet set (null) does not navigate.
                // Instead a result listener is registered, the agreement dialog is shown, and the
                // branch returns.
                if (fragment.viewModel.isWalletActive.value != true) {
                    // The listener is tied to viewLifecycleOwner, so it is removed once the
                    // fragment's view is destroyed. showNow commits the dialog immediately rather
                    // than scheduling it.
                    fragment.childFragmentManager.setFragmentResultListener(
                        "SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY",
                        fragment.viewLifecycleOwner,
                        ActivityResultHandler(fragment, 21)
                    )
                    ActivateWalletAgreementDialogFragment()
                        .showNow(fragment.childFragmentManager, "ActivateWalletAgreementDialogFragment")
                    return
                }

                val fromCheckout = fragment.activity is CheckoutActivity
                // The onboarding-shown preference, false by default, picks the destination: true
                // opens the wallet profile and false opens onboarding. Only onboarding receives
                // ARG_IS_FROM_CHECKOUT, which is computed from the host activity's type.
                val nextFragment = if (fragment.sharedPrefHandler.preferences.getBoolean("KEY_MONEY_WALLET_ONBOARDING_SHOWN", false)) {
                    MoneyWalletProfileFragment()
                } else {
                    MoneyWalletOnboardingFragment().apply {
                        arguments = Bundle().apply { putBoolean("ARG_IS_FROM_CHECKOUT", fromCheckout) }
                    }
                }

                // The host activity decides which back stack is used. CheckoutActivity adds the
                // fragment to its checkout manager and HomeActivity pushes it on the fragment's
                // own manager. For any other activity, or a null one, nothing happens.
                when (val activity = fragment.activity) {
                    is CheckoutActivity -> activity.checkoutFragmentBackStackManager.addFragment(nextFragment)
                    is HomeActivity -> fragment.fragmentBackStackManager.push(nextFragment, true)
                }
            }
            TYPE_NAVIGATE_TO_COMPLETE_PROFILE -> (target as StudentRegistrationPagerFragment).closePager()
            TYPE_OPEN_LIVE_CHAT -> {
                val holder = target as QuestionViewHolder
                // The click is tracked with a null argument before the branch, so it is recorded
                // in both cases. In delivery mode, the web support screen is hosted with the
                // live-chat type for delivered orders and a null second argument; otherwise
                // LiveChatFragment is hosted with an empty bundle. Both go to callback.attachHost.
                holder.analytics.trackLiveChatClick(null)
                if (CompanyTypes.isDeliveryMode(holder.companyStore.company)) {
                    val fragment = HelpAndSupportWebFragment().apply {
                        arguments = bundleOf(
                            "ARGS_HELP_AND_SUPPORT" to HelpAndSupportWebFragment.Args(SupportChatTypes.LIVE_CHAT_ALL_DELIVERED_ORDERS, null)
                        )
                    }
                    holder.callback.attachHost(fragment)
                } else {
                    holder.callback.attachHost(LiveChatFragment().apply { arguments = Bundle() })
                }
            }
            // Checks the address form field by field in a fixed order: city, district,
            // neighbourhood (townId), street, building, floor, flat, description, title, first
            // name and last name. It returns at the first failure, so at most one error is
            // reported per click. Each error text is chosen per company, and one company type has
            // its own strings.
            TYPE_SUBMIT_ADD_ADDRESS -> {
                val fragment = target as AddAddressWithLocationFormFragment
                val viewModel = fragment.viewModel
                val cityId = fragment.cityId
                // Each error string is looked up before its own field is checked, so the lookup
                // runs even when the field is valid. The three region ids are only tested for
                // null, and a failure writes the message straight to addressErrorLiveData.
                val cityError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_city_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_city)
                    }
                }
                if (cityId == null) {
                    viewModel.addressErrorLiveData.value = cityError
                    return
                }

                val districtId = fragment.districtId
                val districtError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_district_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_district)
                    }
                }
                if (districtId == null) {
                    viewModel.addressErrorLiveData.value = districtError
                    return
                }

                val neighbourhoodId = fragment.townId
                val neighbourhoodError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_neighbourhood_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_neighbourhood)
                    }
                }
                if (neighbourhoodId == null) {
                    viewModel.addressErrorLiveData.value = neighbourhoodError
                    return
                }

                val street = fragment.binding.streetInput.text.toString()
                val streetError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_street_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_street)
                    }
                }
                // From here on, each text field goes to validateNonBlank together with its error
                // text. The branch returns at the first field that check rejects, leaving the
                // later fields unchecked.
                if (!viewModel.validateNonBlank(street, streetError)) return

                val buildingNumber = fragment.binding.buildingNumberInput.text.toString()
                val buildingError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_building_number_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_building_number)
                    }
                }
                if (!viewModel.validateNonBlank(buildingNumber, buildingError)) return

                val floorNumber = fragment.binding.floorNumberInput.text.toString()
                val floorError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_floor_number_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_floor_number)
                    }
                }
                if (!viewModel.validateNonBlank(floorNumber, floorError)) return

                val flatNumber = fragment.binding.flatNumberInput.text.toString()
                val flatError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_flat_number_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_flat_number)
                    }
                }
                if (!viewModel.validateNonBlank(flatNumber, flatError)) return

                val description = fragment.binding.descriptionInput.text.toString()
                val descriptionError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_description_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_description)
                    }
                }
                if (!viewModel.validateNonBlank(description, descriptionError)) return

                val title = fragment.binding.addressTitleInput.text.toString()
                val titleError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_title_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_title)
                    }
                }
                if (!viewModel.validateNonBlank(title, titleError)) return

                val firstName = fragment.binding.firstNameInput.text.toString()
                val firstNameError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_first_name_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_first_name)
                    }
                }
                if (!viewModel.validateNonBlank(firstName, firstNameError)) return

                val lastName = fragment.binding.lastNameInput.text.toString()
                val lastNameError = fragment.companyLanguageHelper.let { helper ->
                    when (helper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> helper.getString(StringResources.error_address_form_last_name_macrocenter)
                        else -> helper.getString(StringResources.error_address_form_last_name)
                    }
                }
                if (!viewModel.validateNonBlank(lastName, lastNameError)) return

                // Once every field passes, a confirmation dialog shows the text from
                // buildAddressSummary. With a pending region the dialog is themed per company;
                // without one it uses the activity directly. Each path gives
                // FragmentRefreshRunnable a different argument, and nothing is shown when the
                // fragment has no activity.
                if (fragment.viewModel.hasPendingRegion) {
                    val dialogFactory = DialogUtils.dialogs
                    val activity = fragment.activity
                    val preview = fragment.buildAddressSummary()
                    val companyType = fragment.companyStore.company
                    val onConfirm = FragmentRefreshRunnable(fragment, 0)
                    if (activity != null) {
                        // Maps each of the ten listed company types to a theme. Any other company
                        // type throws NoWhenBranchMatchedException before a dialog is built.
                        val styleId = when (companyType) {
                            CompanyStore.CompanyType.SANALMARKET -> StyleIds.Theme_Migros_SanalMarket
                            CompanyStore.CompanyType.HEMEN -> StyleIds.Theme_Migros_Hemen
                            CompanyStore.CompanyType.MACROCENTER -> StyleIds.Theme_Migros_MacroCenter
                            CompanyStore.CompanyType.ELEKTRONIK -> StyleIds.Theme_Migros_Elektronik
                            CompanyStore.CompanyType.TAZEDIREKT -> StyleIds.Theme_Migros_Tazedirekt
                            CompanyStore.CompanyType.YEMEK -> StyleIds.Theme_Migros_Yemek
                            CompanyStore.CompanyType.KURBAN -> StyleIds.Theme_Migros_Kurban
                            CompanyStore.CompanyType.MION -> StyleIds.Theme_Migros_Mion
                            CompanyStore.CompanyType.PET -> StyleIds.Theme_Migros_Pet
                            CompanyStore.CompanyType.LOTTERY -> StyleIds.Theme_Migros_Lottery
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The wrapper carries the chosen theme, and the inflater comes from that
                        // wrapper, so the layout is inflated with that theme rather than the
                        // activity's.
                        val contextWrapper = ContextThemeWrapper(activity, styleId)
                        val builder = AlertDialog.Builder(contextWrapper)
                        val binding = DialogConfirmLocationBinding.inflate(LayoutInflater.from(contextWrapper))
                        builder.setView(binding.root)
                        val dialog = builder.create()
                        dialog.window?.let { WindowUtils.applyBackgroundColor(it, 0) }
                        binding.tvAddressInfo.text = preview
                        // Confirm runs the continuation and then dismisses the dialog. The edit
                        // button gets a DismissDialogListener, which is not given onConfirm. The
                        // dialog is added to DialogUtils.dialogs before show().
                        binding.buttonConfirm.setOnClickListener {
                            onConfirm.run()
                            dialog.dismiss()
                        }
                        binding.buttonEdit.setOnClickListener(DismissDialogListener(dialog, 3))
                        dialog.setOnDismissListener(DialogDismissListener(dialog, 11))
                        dialogFactory.add(dialog)
                        dialog.show()
                    }
                } else {
                    val dialogFactory = DialogUtils.dialogs
                    val activity = fragment.activity
                    val preview = fragment.buildAddressSummary()
                    val onConfirm = FragmentRefreshRunnable(fragment, 1)
                    if (activity != null) {
                        // Without a pending region, the builder and inflater come straight from
                        // the activity, so the dialog takes the activity's own theme.
                        val builder = AlertDialog.Builder(activity)
                        val binding = DialogConfirmLocationBinding.inflate(activity.layoutInflater)
                        builder.setView(binding.root)
                        val dialog = builder.create()
                        dialog.window?.let { WindowUtils.applyBackgroundColor(it, 0) }
                        binding.tvAddressInfo.text = preview
                        binding.buttonConfirm.setOnClickListener {
                            onConfirm.run()
                            dialog.dismiss()
                        }
                        binding.buttonEdit.setOnClickListener(DismissDialogListener(dialog, 2))
                        dialog.setOnDismissListener(DialogDismissListener(dialog, 9))
                        dialogFactory.add(dialog)
                        dialog.show()
                    }
                }
            }
            TYPE_DISPATCH_DEEPLINK -> {
                val fragment = target as CrossRetentionCampaignDetailsFragment
                // Publishes userGoal's call-to-action URL as a deep link. When there is no goal or
                // it has no URL, the click does nothing.
                val route = fragment.userGoal?.callToActionUrl
                if (route != null) {
                    fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(route))
                }
            }
            TYPE_OPTIN_CAMPAIGN -> {
                val viewModel = (target as CampaignDetailFragment).viewModel
                // Enrollment goes ahead only when optinRequested is true and optinFlag is false;
                // every other combination returns with no effect.
                if (!viewModel.optinRequested || viewModel.optinFlag) return
                val type = (viewModel.campaign as Campaign).type
                // When the campaign type resolves to TamBanaGore and also equals one exact type
                // string, singleEvent fires instead and no enrollment is launched. The campaign
                // field must hold a Campaign, or the cast throws.
                if (CampaignType.find(type) is CampaignType.TamBanaGore && (viewModel.campaign as Campaign).type == "tbgkky") {
                    viewModel.singleEvent.call()
                    return
                }
                val campaign = viewModel.campaign as Campaign
                viewModel.launchInScopeWithDefaults(block = EnrollCampaignContinuation(campaign, viewModel))
            }
            TYPE_POP_BACK_STACK -> (target as CartCampaignDetailFragment).fragmentBackStackManager.pop(false)
            TYPE_DISMISS_DIALOG4 -> (target as DeliveryFeeBottomSheetDialogFragment).dismiss()
            TYPE_DISMISS_DIALOG5 -> (target as AgreementDialogFragment).dismiss()
            TYPE_DISMISS_DIALOG6 -> (target as ServicePriceDescriptionBottomSheetDialogFragment).dismiss()
            TYPE_SUBMIT_ADD_ADDRESS2 -> {
                val fragment = target as InvoiceAddAddressFragment
                // Validity is worked out per invoice type. Any invoice type other than personal or
                // corporate is never valid, so the click does nothing. Each chain stops at its
                // first failing check, through if-else and && short-circuiting.
                val valid = when (fragment.invoiceType) {
                    AddressType.PERSONAL_INVOICE -> {
                        val viewModel = fragment.viewModel
                        // When the address name fails, this branch sets no message of its own. The
                        // name and surname checks trim every character up to and including space,
                        // so text of only spaces, tabs or newlines counts as empty.
                        val addressNameValid = viewModel.validateAddressName(fragment.binding.addressNameInput.text.toString())
                        val errorMessage = viewModel.errorMessage
                        if (!addressNameValid) {
                            false
                        } else if (fragment.binding.nameInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                            errorMessage.value = StringResources.error_name
                            false
                        } else if (fragment.binding.surnameInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                            errorMessage.value = StringResources.error_surname
                            false
                        } else if (fragment.districtId != null && fragment.townId != null && fragment.cityId != null) {
                            // The tax number is optional for a personal invoice: empty text
                            // becomes null through takeIf and skips validateTaxNumber, while any
                            // non-empty text must pass it. Here the region is checked before the
                            // tax number.
                            val tcknOrTaxNumber = fragment.binding.taxNumberInput.text.toString().takeIf { it.isNotEmpty() }
                            (tcknOrTaxNumber == null || viewModel.validateTaxNumber(tcknOrTaxNumber)) &&
                                viewModel.validateAddress(fragment.binding.addressInput.text.toString()) &&
                                viewModel.validateBuildingNo(fragment.binding.buildingNoInput.text.toString()) &&
                                viewModel.validateFloorNo(fragment.binding.floorNoInput.text.toString()) &&
                                viewModel.validateDoorNo(fragment.binding.doorNoInput.text.toString())
                        } else {
                            errorMessage.value = StringResources.error_message_pick_region
                            false
                        }
                    }
                    AddressType.CORPORATE_INVOICE -> {
                        val viewModel = fragment.viewModel
                        val addressNameValid = viewModel.validateAddressName(fragment.binding.addressNameInput.text.toString())
                        val errorMessage = viewModel.errorMessage
                        if (!addressNameValid) {
                            false
                        } else if (fragment.binding.companyNameInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                            errorMessage.value = StringResources.error_company_name
                            false
                        } else if (fragment.binding.taxOfficeInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                            errorMessage.value = StringResources.error_tax_office
                            false
                        } else if (viewModel.validateTaxNumber(fragment.binding.taxNumberInput.text.toString())) {
                            val regionPicked = if (fragment.districtId != null && fragment.townId != null && fragment.cityId != null) {
                                true
                            } else {
                                errorMessage.value = StringResources.error_message_pick_region
                                false
                            }
                            regionPicked &&
                                viewModel.validateAddress(fragment.binding.addressInput.text.toString()) &&
                                viewModel.validateBuildingNo(fragment.binding.buildingNoInput.text.toString()) &&
                                viewModel.validateFloorNo(fragment.binding.floorNoInput.text.toString()) &&
                                viewModel.validateDoorNo(fragment.binding.doorNoInput.text.toString())
                        } else {
                            false
                        }
                    }
                    else -> false
                }
                // Every text is read again from the binding after checking and sent untrimmed.
                // Name and surname go only into the personal request; company name and tax office
                // go only into the corporate one.
                if (valid) {
                    val addressName = fragment.binding.addressNameInput.text.toString()
                    val name = fragment.binding.nameInput.text.toString()
                    val surname = fragment.binding.surnameInput.text.toString()
                    val companyName = fragment.binding.companyNameInput.text.toString()
                    val taxOffice = fragment.binding.taxOfficeInput.text.toString()
                    val taxNumberOrTcKn = fragment.binding.taxNumberInput.text.toString()
                    val invoiceType = fragment.invoiceType
                    if (AddressType.PERSONAL_INVOICE == invoiceType) {
                        val request = IndividualInvoiceAddressRequest(
                            addressName,
                            name,
                            surname,
                            taxNumberOrTcKn,
                            fragment.districtId ?: 0L,
                            fragment.townId ?: 0L,
                            fragment.cityId ?: 0L,
                            fragment.binding.addressInput.text.toString(),
                            fragment.binding.buildingNoInput.text.toString(),
                            fragment.binding.floorNoInput.text.toString(),
                            fragment.binding.doorNoInput.text.toString()
                        )
                        // The personal request launches AddIndividualInvoiceAddress with an
                        // ErrorPublisher as onError. The corporate path below gives ErrorPublisher
                        // a different argument.
                        val viewModel = fragment.viewModel
                        viewModel.launchInScopeWithDefaults(
                            onError = ErrorPublisher(viewModel, 1),
                            block = AddIndividualInvoiceAddress(viewModel, request)
                        )
                    } else if (AddressType.CORPORATE_INVOICE == invoiceType) {
                        val request = CorporateInvoiceAddressRequest(
                            addressName,
                            companyName,
                            taxOffice,
                            taxNumberOrTcKn,
                            fragment.districtId ?: 0L,
                            fragment.townId ?: 0L,
                            fragment.cityId ?: 0L,
                            fragment.binding.addressInput.text.toString(),
                            fragment.binding.buildingNoInput.text.toString(),
                            fragment.binding.floorNoInput.text.toString(),
                            fragment.binding.doorNoInput.text.toString()
                        )
                        val viewModel = fragment.viewModel
                        viewModel.launchInScopeWithDefaults(
                            onError = ErrorPublisher(viewModel, 0),
                            block = AddCorporateInvoiceAddress(viewModel, request)
                        )
                    }
                }
            }
            TYPE_NAVIGATE_TO_ADD_ADDRESS -> {
                // This is the invoice list from the checkout package, not the account one used by
                // TYPE_OPEN_ADD_ADDRESS_FORM. When the current fragment of
                // fragmentBackStackManager is AccountFragment, the form is pushed there; otherwise
                // it is added to the checkout back stack manager.
                val fragment = target as com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment
                val nextFragment = InvoiceAddAddressFragment()
                if (fragment.fragmentBackStackManager.currentFragment is AccountFragment) {
                    fragment.fragmentBackStackManager.push(nextFragment, true)
                } else {
                    fragment.checkoutFragmentBackStackManager.addFragment(nextFragment)
                }
            }
            TYPE_DISMISS_DIALOG7 -> (target as BankingCardDialogFragment).dismiss()
            TYPE_OPEN_ADD_CARD_FLOW -> (target as PaymentChoiceFragment).paymentViewModel.updateCardFormVisibility(false)
            TYPE_OPEN_WALLET_ADD_CARD_FLOW -> {
                val fragment = target as WalletCardsFragment
                // When pendingRefresh is set, the not-linked dialog is shown with ARG_IS_WALLET
                // true and the wallet fragment as its target. Here show() is called without first
                // looking up the tag.
                if (fragment.pendingRefresh) {
                    val token = fragment.viewModel.token()
                    CardNotLinkedFragment().apply {
                        arguments = Bundle().apply {
                            putString("ARG_TOKEN", token)
                            putBoolean("ARG_IS_WALLET", true)
                        }
                        setTargetFragment(fragment, 0)
                    }.show(fragment.parentFragmentManager, "CardNotLinkedFragment")
                } else {
                    // Otherwise AddCreditCardToWalletFragment goes on the checkout back stack
                    // manager with the token and phone number. ARG_CHECKOUT_ID is put only when
                    // checkoutId is non-null, so the key is absent rather than null in that case.
                    fragment.checkoutFragmentBackStackManager.addFragment(
                        AddCreditCardToWalletFragment().apply {
                            val token = fragment.viewModel.token()
                            val checkoutId = fragment.checkoutId
                            val phoneNumber = fragment.phoneNumber
                            arguments = Bundle().apply {
                                putSerializable("ARG_TOKEN", token)
                                if (checkoutId != null) {
                                    putSerializable("ARG_CHECKOUT_ID", checkoutId)
                                }
                                putSerializable("ARG_USER_PHONE_NUMBER", phoneNumber)
                            }
                        }
                    )
                }
            }
            TYPE_COMPLETE_REGISTRATION -> {
                val fragment = target as CompleteRegistrationDialogFragment
                // The agreement checkbox must be ticked, or an alert is shown. The consent
                // checkbox is optional, and its state is passed to CompleteRegistrationCoroutine
                // along with orderId.
                if (!fragment.binding.agreementCheckBox.isChecked) {
                    fragment.showAlert(fragment.getString(StringResources.fill_checkbox_warning))
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.launchInScopeWithDefaults(block = CompleteRegistrationCoroutine(fragment.orderId, fragment.binding.consentCheckBox.isChecked, viewModel))
                }
            }
            TYPE_GIFTED_HOURS_CONFIRM -> {
                val fragment = target as GiftedHoursCouponDetailBottomSheet
                // The optional appearance callback runs first. The sheet is then closed with
                // dismissAllowingStateLoss, which does not throw when the fragment state has
                // already been saved.
                fragment.appearance?.invoke()
                fragment.dismissAllowingStateLoss()
            }
            TYPE_CMS_LINK -> {
                val fragment = target as CmsSearchFragment
                // Uses the same landing route lookup as TYPE_MAYA_LANDING, and calls closeSearch
                // only after the deep link is published.
                val maya = RemoteConfig.configMap["mayaLandingPage"] as String? ?: ""
                fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(maya))
                fragment.closeSearch()
            }
            TYPE_VALIDATE_CHECKOUT_FORM -> validateAndSubmitCheckoutForm(view)
            else -> {
                // Default branch. The phone and order code each pass through digitsOnly before
                // they are checked. The phone must be ten digits starting with 5, and the order
                // code must be 1 to 20 characters long, so a code of 21 fails. Each failure sets a
                // UIException on viewModel.error, and only a pair that passes both checks launches
                // FetchAnonymousOrderCoroutine, with the code first and the phone second.
                val fragment = target as FollowAnonymousOrderFragment
                val viewModel = fragment.viewModel.value
                val phone = fragment.binding.phoneInput.text.toString().digitsOnly()
                val orderCode = fragment.binding.orderCodeInput.text.toString().digitsOnly()
                if (!Regex("^5\\d{9}\$").matches(phone)) {
                    viewModel.error.value = UIException(StringResources.error_violation_phone)
                } else if (orderCode.isEmpty() || orderCode.length > 20) {
                    viewModel.error.value = UIException(StringResources.error_violation_order_code)
                } else {
                    viewModel.launchInScopeWithDefaults(block = FetchAnonymousOrderCoroutine(orderCode, phone, viewModel))
                }
            }
        }
    }

    /**
     * Checks the anonymous checkout contact fields in the order name, surname, email, phone, and
     * launches SendOtpCoroutine only when all of them pass. The keyboard is hidden first, whatever
     * the outcome. Each check runs only if the previous one passed, so valid ends either false
     * with exactly one error id written to unusedLiveData, or true with none written.
     */
    private fun validateAndSubmitCheckoutForm(view: View) {
        val fragment = target as ContinueCheckoutAnonymousFragment
        ContextUtils.hideKeyboard(fragment.context, null)
        val viewModel = fragment.viewModel.value
        val name = fragment.binding.nameInput.text.toString()
        val surname = fragment.binding.surnameInput.text.toString()
        val email = fragment.binding.emailInput.text.toString()
        val phone = fragment.binding.phoneInput.text.toString()
        val errorLiveData = viewModel.unusedLiveData
        val companyStore = viewModel.companyStore
        // Name and surname are trimmed of every character up to space before the empty test. The
        // messages for empty fields have a separate variant for one company type, while the format
        // errors for email and phone do not.
        var valid = name.trim { it <= ' ' }.isNotEmpty()
        if (!valid) {
            errorLiveData.value = if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
                StringResources.error_empty_name_macro
            } else {
                StringResources.error_empty_name
            }
        } else {
            valid = surname.trim { it <= ' ' }.isNotEmpty()
            if (!valid) {
                errorLiveData.value = if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
                    StringResources.error_empty_surname_macro
                } else {
                    StringResources.error_empty_surname
                }
            } else {
                valid = email.trim().isNotEmpty()
                if (!valid) {
                    errorLiveData.value = if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
                        StringResources.error_empty_mail_macro
                    } else {
                        StringResources.error_empty_mail
                    }
                } else {
                    valid = email.isNotEmpty() && Regex("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9]+)*(\\.[a-z]{2,})\$").matches(email)
                    if (!valid) {
                        errorLiveData.value = StringResources.error_message_invalid_email
                    } else {
                        // The phone passes through digitsOnly before both the empty test and the
                        // pattern of ten digits starting with 5.
                        val normalizedPhone = phone.digitsOnly()
                        valid = normalizedPhone.isNotEmpty()
                        if (!valid) {
                            errorLiveData.value = if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
                                StringResources.error_empty_phone_macro
                            } else {
                                StringResources.error_empty_phone
                            }
                        } else {
                            valid = Regex("^5\\d{9}\$").matches(normalizedPhone)
                            if (!valid) {
                                errorLiveData.value = StringResources.error_invalid_phone
                            }
                        }
                    }
                }
            }
        }
        if (!valid) return

        // Email and phone are read again from the binding for the request. The phone goes through
        // digitsOnly again, and the email is sent untrimmed.
        val submitViewModel = fragment.viewModel.value
        val mail = fragment.binding.emailInput.text.toString()
        val otpPhone = fragment.binding.phoneInput.text.toString().digitsOnly()
        submitViewModel.launchInScopeWithDefaults(block = SendOtpCoroutine(mail, otpPhone, submitViewModel))
    }
}
