/*
 * Implements many one-argument callbacks in one class, so the same class can handle trace ids,
 * account screens, address events, order filters, student verification, campaigns and coupons.
 * Each instance carries a fixed switchId, and invoke uses it to pick a branch. That branch casts
 * p1 and, where it needs one, the inherited receiver to the types it expects, then updates views,
 * view models, preferences or navigation. Branch 0 returns a trace id and branch 1 returns a
 * string from StoreTextProvider. Every other branch returns Unit, so callers should not rely on
 * their result.
 */
package com.datadog.android.okhttp.trace

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.CampaignLinkType
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.data.user.model.StudentStatus
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.ui.account.AccountFragment
import com.branotra.sm.ui.account.addresses.AddressListEvent
import com.branotra.sm.ui.account.addresses.DeleteAddressEvent
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.account.addresses.EditAddressEvent
import com.branotra.sm.ui.account.addresses.SelectAddressEvent
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageFragment
import com.branotra.sm.ui.account.orders.list.OrderListFilter
import com.branotra.sm.ui.account.orders.list.OrderListViewModel
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsFragment
import com.branotra.sm.ui.account.settings.SettingsFragment
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteFragment
import com.branotra.sm.ui.account.settings.history.AccountLoginHistoryFragment
import com.branotra.sm.ui.account.settings.history.LoginHistoryAdapter
import com.branotra.sm.ui.account.settings.refund.RefundWalletFragment
import com.branotra.sm.ui.account.student.verification.StudentVerificationStateFragment
import com.branotra.sm.ui.account.student.verification.deny.StudentVerificationDeniedBottomSheet
import com.branotra.sm.ui.campaigns.CampaignsFragment
import com.branotra.sm.ui.campaigns.CampaignsViewModel
import com.branotra.sm.ui.campaigns.coupon.CouponFragment
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel
import com.branotra.sm.ui.campaigns.coupon.showCouponDetail
import com.branotra.sm.ui.campaigns.create.CreateCampaignFragment
import com.branotra.sm.ui.campaigns.detail.CampaignActionState
import com.branotra.sm.ui.campaigns.detail.CampaignDetailFragment
import com.branotra.sm.ui.campaigns.detail.HiddenAction
import com.branotra.sm.ui.campaigns.detail.LinkAction
import com.branotra.sm.ui.campaigns.detail.MoneyClubAction
import com.branotra.sm.ui.campaigns.ecosystem.EcoSystemDetailFragment
import com.branotra.sm.ui.campaigns.root_pager.CampaignsPagerEvent
import com.branotra.sm.ui.campaigns.root_pager.CampaignsPagerFragment
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.DismissCleanupListener
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.defaultExceptionHandler
import com.branotra.sm.util.ext.isPresent
import com.branotra.sm.util.ext.launchCatching
import com.branotra.sm.util.ext.launchSafely
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.runDelayed
import com.branotra.sm.util.ext.setVisibleOrGone
import com.branotra.sm.util.ext.showsDetailsOnly
import com.branotra.sm.util.ext.toBooleanValue
import com.branotra.sm.util.ext.toLongOrZero
import config.RemoteConfigCache
import errors.ErrorHandler
import kotlin.jvm.internal.m
import kotlinx.coroutines.flow.update
import text.StoreTextProvider
import orders.OrderListError
import res.Colors
import res.Drawables
import res.Ids
import res.Layouts
import res.Strings
import uistate.ScreenState

/**
 * The constructor passes arity, boundReceiver, owner, name, signature and flags on to m, but in a
 * different order from its own parameter list. switchId is kept as a public JVM field and is never
 * changed after construction, so each instance always runs the same branch.
 */
class a_2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val switchId: Int
) : m(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {

    /**
     * If switchId and p1 do not match, the cast at the top of the chosen branch throws
     * ClassCastException before any UI work is done. The same happens when the receiver is not of
     * the type that branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        // Values 0 through 28 each have their own branch. Any other value, negative ones included,
        // falls to the else branch, which treats p1 as a CampaignsPagerEvent.
        when (switchId) {
            0 -> {
                val span = p1 as i4.a_2
                val spanContext = span.e()
                // The tag map is looked up by the literal key "session_id". A missing key gives
                // null here, which sends the code to the fallback below.
                val hSession = spanContext.getTags()["session_id"]
                // The last dash-separated part of the session id, read as hex, becomes the trace id
                val customTraceId = (hSession as? String)
                    ?.let { kotlin.collections.v.f0(gw.o.g0(it, charArrayOf('-'))) as String? }
                    ?.let { gw.v.E(16, it) }
                    ?.let { xs.u(it) }
                // When the session tag is absent, is not a String, or any step of the chain above
                // yields null, the id comes from spanContext.d().c() instead. Either way the value
                // is passed through xs.u again before it is returned.
                val traceId = xs.u(customTraceId?.a ?: spanContext.d().c())
                // This is one of only two branches whose result is not Unit. The caller receives
                // this value as the result of invoke.
                return traceId
            }

            1 -> {
                // A null or non-Boolean p1 makes this cast throw, so the caller must always pass a
                // real Boolean.
                val param = p1 as Boolean
                with(receiver as StoreTextProvider) {
                    // The Boolean chooses between the two StoreTextProvider results. That string
                    // is returned directly instead of Unit.
                    return if (param) resultForTrue() else resultForFalse()
                }
            }

            2 -> {
                // Branches 2 and 4 are identical: each forwards the throwable to
                // AccountFragment.handleError and does nothing else.
                val loginThrowable = p1 as Throwable
                (receiver as AccountFragment).handleError(loginThrowable)
            }

            3 -> {
                val studentStatus = p1 as StudentStatus
                with(receiver as AccountFragment) {
                    // The remote flag is stored as a string. A missing value turns into null and
                    // then into false through orFalse, so the card stays hidden when the config
                    // key is absent.
                    val configValue = RemoteConfigCache.values["studentVerificationEnabled"] as String?
                    val isEnabled = configValue?.toBooleanValue().orFalse() and currentUser().isPresent()
                    // The card shows only when the flag is true and a current user is present. For
                    // example, with "true" in the config but no user signed in, the card is set to
                    // GONE.
                    binding().studentVerification.card.visibility = if (isEnabled) View.VISIBLE else View.GONE
                    // Only IN_PROGRESS gets its own text; every other status, VERIFIED and
                    // REJECTED included, gets the privileges text. The text is set even when the
                    // card is hidden, so it is ready if visibility changes later.
                    val legalInfoText = when (studentStatus) {
                        StudentStatus.IN_PROGRESS -> getString(Strings.unimoney_university_students_in_progress)
                        else -> getString(Strings.unimoney_university_students_privileges)
                    }
                    binding().studentVerification.statusText.text = legalInfoText
                    // The two strings are joined with no separator, so screen readers hear the
                    // program name directly followed by the status text.
                    binding().studentVerification.card.contentDescription =
                        getString(Strings.unimoney) + legalInfoText
                }
            }

            4 -> {
                val throwable = p1 as Throwable
                (receiver as AccountFragment).handleError(throwable)
            }

            5 -> {
                val deliveryAddressEvent = p1 as AddressListEvent

                with(receiver as DeliveryAddressListFragment) {
                    // Only the three event types below are handled here. Any other
                    // AddressListEvent subtype passes through with no effect.
                    when (deliveryAddressEvent) {
                        is DeleteAddressEvent -> {
                            val address = deliveryAddressEvent.address
                            val position = deliveryAddressEvent.position

                            val dialogLanguageHelper = companyLanguageHelper

                            val company = dialogLanguageHelper.companyStore().company

                            val cautionText = when (company) {
                                CompanyStore.CompanyType.MACROCENTER ->
                                    dialogLanguageHelper.localizedString(Strings.delete_address_confirmation_macrocenter)

                                else ->
                                    dialogLanguageHelper.localizedString(Strings.delete_address_confirmation_macrocenter)
                            }

                            // The address and its list position are captured in the lambda. The
                            // delete request is sent only if the user confirms, and a dismissed
                            // dialog changes nothing.
                            DialogUtils.showConfirmDialog(requireContext(), null, cautionText) {
                                viewModel().deleteAddress(address, position)
                            }
                        }

                        is EditAddressEvent -> {
                            val address = deliveryAddressEvent.address
                            val isDeliveryAddress = deliveryAddressEvent.isDeliveryAddress
                            // The map screen gets the address, the page type from the view model
                            // and whether it is a delivery address.
                            val args = MapFragmentArgs(address, viewModel().pageType, isDeliveryAddress)
                            // If the map store returns no fragment for this map type, nothing is
                            // navigated and the event is silently dropped.
                            mapStore.newFragmentByMapType(MapFragmentType.Map(args))?.let {
                                navigator().addFragment(it, true)
                            }
                        }

                        is SelectAddressEvent -> {
                            // The parent's selection source is copied into this fragment's view
                            // model before any selection runs. This way every branch below acts
                            // with the same source.
                            viewModel().selectionSource = parentViewModel().selectionSource

                            val address = deliveryAddressEvent.address
                            val itemCount = deliveryAddressEvent.count

                            when (companyStore().company) {
                                CompanyStore.CompanyType.HEMEN -> {
                                    selectAddress(address)
                                }

                                CompanyStore.CompanyType.YEMEK -> {
                                    // The cart warning appears only when the cart has items and
                                    // the event's count is above 1. For example, with items in the
                                    // cart and a count of 1, the address is selected at once.
                                    if (hasCartItems && itemCount > 1) {
                                        showCartChangeWarning(
                                            Strings.food_address_select_cart_might_change_positive_button
                                        ) {
                                            selectAddress(address)
                                        }
                                    } else {
                                        selectAddress(address)
                                    }
                                }

                                else -> {
                                    val addressViewModel = viewModel()
                                    // The region request carries the address id and, when the
                                    // address has a district, that district's id. A null district
                                    // leaves serviceAreaObjectId null.
                                    val request = RegionRequest()
                                    request.addressId = address.id
                                    val district = address.district
                                    request.serviceAreaObjectId = district?.id
                                    val preferenceRequest = addressViewModel.selectLocationPreferenceUseCase
                                        .execute(SelectLocationPreferenceUseCase.Params(request))
                                        .f()
                                    // On success the view model is told the preference was saved
                                    // for this address, and failures go to its own handleError.
                                    // The returned disposable is added to the view model's
                                    // disposables.
                                    addressViewModel.requestHandler.sendRequest(
                                        preferenceRequest,
                                        { addressViewModel.onLocationPreferenceSaved(address) },
                                        { addressViewModel.handleError(it) }
                                    ).addTo(addressViewModel.disposables)
                                    // Both preference flags are reset right after the request is
                                    // sent, not in its success callback, so they are cleared even
                                    // if the request later fails. Each editor is committed
                                    // synchronously on its own.
                                    val defaultAddressEditor = sharedPrefHandler.editor
                                    defaultAddressEditor.putBoolean("KEY_IS_EXIST_TD_DEFAULT_ADDRESS", false)
                                    defaultAddressEditor.commit()
                                    val donationEditor = sharedPrefHandler.editor
                                    donationEditor.putBoolean("KEY_IS_DONATION_FOUNDATION_SELECTED", false)
                                    donationEditor.commit()
                                }
                            }
                        }
                    }
                }
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val favoriteDynamicPages = p1 as List<Any?>

                with(receiver as FavoriteDynamicPageFragment) {
                    // A new ArrayList is handed to the adapter, so it gets a list instance
                    // different from the one that was emitted.
                    favoriteDynamicPageAdapter.submitList(ArrayList(favoriteDynamicPages))

                    val recyclerView = binding().recyclerView

                    // Scrolling to the top and switching between the list and the empty view
                    // happen only for page 1. Later pages append without changing visibility, so
                    // an empty later page does not bring back the empty view.
                    if (currentPage == 1) {
                        runDelayed(500L) {
                            binding().recyclerView.scrollToPosition(0)
                        }

                        binding().recyclerView.setVisibleOrGone(favoriteDynamicPages.isNotEmpty())
                        binding().emptyView.setVisibleOrGone(favoriteDynamicPages.isEmpty())
                    }

                    // Loading is marked complete for every page. Focus is requested after a 500 ms
                    // delay, the same delay used for the scroll above.
                    recyclerView.setLoadingComplete()
                    runDelayed(500L) {
                        recyclerView.requestFocus()
                    }
                }
            }

            7 -> {
                // Branches 7, 9 and 10 are identical: each passes the OrderListError to
                // handleErrorResponse.
                val error = p1 as OrderListError
                with(receiver as OrderListViewModel) {
                    handleErrorResponse(error)
                }
            }

            8 -> {
                val filter = p1 as OrderListFilter

                with(receiver as OrderListViewModel) {
                    // The state is replaced in one atomic update. Orders are emptied, the loading
                    // and error flags are cleared, and only the filter inside filterState changes;
                    // its other fields are kept.
                    _state.update { state ->
                        state.copy(
                            orders = emptyList(),
                            isLoading = false,
                            isError = false,
                            filterState = state.filterState.copy(filter = filter)
                        )
                    }
                    // setOrderLastSpentDateTime runs only after the cleared state with the new
                    // filter has been published.
                    setOrderLastSpentDateTime()
                }
            }

            9 -> {
                val error = p1 as OrderListError
                with(receiver as OrderListViewModel) {
                    handleErrorResponse(error)
                }
            }

            10 -> {
                val error = p1 as OrderListError
                with(receiver as OrderListViewModel) {
                    handleErrorResponse(error)
                }
            }

            11 -> {
                val response = p1 as AccountPageCustomTextModel

                with(receiver as ReferralFragment) {
                    val referralBinding = binding()
                    // The header and info labels are filled straight from the model, with no
                    // fallback when either field is null or empty.
                    referralBinding.headerText.text = response.referralHeaderText
                    referralBinding.infoText.text = response.referralInfoText
                }
            }

            12 -> {
                val response = p1 as AccountPageCustomTextModel

                with(receiver as DetailsAndConditionsFragment) {
                    // The company's showsDetailsOnly setting decides whether the details-only text
                    // or the details-and-conditions text is rendered.
                    val text = if (companyStore().company.showsDetailsOnly()) {
                        response.referralDetailsText
                    } else {
                        response.referralDetailsAndConditionsText
                    }
                    // The chosen text is treated as HTML and parsed in legacy mode, so its markup
                    // shows as formatting instead of raw tags.
                    binding().detailsText.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                }
            }

            13 -> {
                val response = p1 as User

                with(receiver as SettingsFragment) {
                    // A verified phone number skips the dialog entirely. Otherwise a confirmation
                    // dialog is built by hand from the dialog_phone_confirm layout.
                    if (response.phoneNumberVerified) {
                        onPhoneNumberVerified()
                    } else {
                        val context = requireContext()
                        val title = getString(Strings.phone_confirm_title_in_settings)
                        val onConfirm: (String) -> Unit = { phoneNumber -> sendVerificationCode(phoneNumber) }
                        val onDismiss = { onPhoneConfirmDialogDismissed() }
                        val builder = AlertDialog.Builder(context)
                        val view = LayoutInflater.from(context).inflate(Layouts.dialog_phone_confirm, null)
                        builder.setView(view)
                        val phoneNumberEditText: TextInputEditText =
                            view.findViewById(Ids.etMccPhoneNumberEditText)
                        val confirmButton = view.findViewById<TextView>(Ids.tv_confirm_phone_number)
                        view.findViewById<TextView>(Ids.tv_dialog_title).text = title
                        val dialog = builder.create()
                        // The confirm button sends whatever text was typed, with no check in this
                        // code, and then closes the dialog. Because it dismisses the dialog,
                        // onPhoneConfirmDialogDismissed also runs after a confirm, not only after
                        // a cancel.
                        confirmButton.setOnClickListener {
                            onConfirm(phoneNumberEditText.text.toString())
                            dialog.dismiss()
                        }
                        // The window is null-checked before use. When it exists, the soft keyboard
                        // is asked to be visible as soon as the dialog opens.
                        if (dialog.window != null) {
                            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                        }
                        // The dismiss listener gets both the dialog and the dismiss callback. The
                        // dialog is also added to DialogUtils.openDialogs before it is shown.
                        dialog.setOnDismissListener(DismissCleanupListener(dialog, onDismiss))
                        DialogUtils.openDialogs.add(dialog)
                        dialog.show()
                    }
                }
            }

            14 -> {
                val response = p1 as CustomTextEntity
                response.value
            }

            15 -> {
                // Each emission creates a brand-new adapter over the list, which replaces the
                // previous adapter and its scroll position.
                val response = p1 as List<*>
                (receiver as AccountLoginHistoryFragment).binding().rvLoginHistory.adapter =
                    LoginHistoryAdapter(response)
            }

            16 -> {
                val throwable = p1 as Throwable
                (receiver as RefundWalletFragment).handleError(throwable)
            }

            17 -> {
                val response = p1 as List<*>

                with(receiver as StudentVerificationStateFragment) {
                    binding().composeView.apply {
                        // With this strategy the composition is disposed when the view tree's
                        // lifecycle owner is destroyed. That ties the content to the fragment's
                        // view lifecycle, not to window detachment.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent {
                            StudentVerificationContent(response)
                        }
                    }
                }
            }

            18 -> {
                val response = p1 as StudentResponseModel
                with(receiver as StudentVerificationStateFragment) {
                    val showBottomButton =
                        response.status != StudentStatus.VERIFIED && response.status != StudentStatus.IN_PROGRESS
                    with(binding().bottomButtonContainer) {
                        setVisibleOrGone(showBottomButton)
                        // The parent's layout is changed in a posted runnable, so it runs after
                        // the current layout pass, when the parent is attached. A ConstraintLayout
                        // parent with the button shown loses its bottom margin. Any other case,
                        // including a hidden button, gets a MATCH_PARENT height. The params are
                        // then assigned back so the change takes effect.
                        this.post {
                            (this.parent as? View)?.layoutParams?.let { params ->
                                if (params is ConstraintLayout.LayoutParams && showBottomButton) {
                                    params.bottomMargin = 0
                                } else {
                                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                                }
                                (this.parent as View).layoutParams = params
                            }

                            (this.parent as? View)?.requestLayout()
                        }
                    }

                    // Each status sets the header, the status card and the bottom button. The view
                    // model's isStatusCardVisible is kept equal to the card's visibility in every
                    // branch.
                    when (response.status) {
                        StudentStatus.VERIFIED -> {
                            binding().tvHeaderTitle.text =
                                getString(Strings.unimoney_header_in_progress_text)
                            // A verified student gets no status card. Instead the verified info
                            // view appears and opens the UniMoney page when tapped.
                            binding().layoutStatus.cardStatus.visibility = View.GONE
                            viewModel().isStatusCardVisible = false
                            binding().verifiedInfoView.apply {
                                visibility = View.VISIBLE
                                setOnClickListener { openUniMoneyPage() }
                            }
                        }

                        StudentStatus.IN_PROGRESS -> {
                            binding().tvHeaderTitle.text =
                                getString(Strings.unimoney_header_in_progress_text)
                            binding().layoutStatus.cardStatus.visibility = View.VISIBLE
                            viewModel().isStatusCardVisible = true
                            // The container is hidden again here, although showBottomButton is
                            // already false for IN_PROGRESS.
                            binding().bottomButtonContainer.visibility = View.GONE
                            showStatusInfo(
                                Colors.system_color_info_50,
                                getString(Strings.unimoney_student_verification_title_in_progress),
                                Drawables.info_circle,
                                getString(Strings.unimoney_student_verification_description_in_progress),
                                ""
                            )
                        }

                        StudentStatus.REJECTED -> {
                            binding().tvHeaderTitle.text =
                                getString(Strings.unimoney_header_in_progress_text)
                            binding().layoutStatus.cardStatus.visibility = View.VISIBLE
                            viewModel().isStatusCardVisible = true
                            binding().btnBottom.apply {
                                text =
                                    getString(Strings.unimoney_student_verification_add_new_document)
                                setOnClickListener { openDocumentUpload() }
                            }
                            // The denied bottom sheet appears only while this preference flag is
                            // false. This branch only reads the flag and never sets it.
                            if (!sharedPrefHandler.preferences.getBoolean(
                                    "KEY_IS_STUDENT_NOT_VERIFIED_BOTTOM_SHEET_SHOWN",
                                    false
                                )
                            ) {
                                // A null barcode becomes an empty string, and the identity number
                                // is converted with toLongOrZero, so the sheet always gets both
                                // arguments.
                                val barcode = response.barcode ?: ""
                                val identityNumber = response.identityNumber.toLongOrZero()
                                val sheet = StudentVerificationDeniedBottomSheet()
                                val bundle = Bundle()
                                bundle.putString("ARG_BARCODE", barcode)
                                bundle.putLong("ARG_IDENTITY_NUMBER", identityNumber)
                                sheet.arguments = bundle
                                sheet.show(parentFragmentManager, "TAG_STUDENT_VERIFICATION_DENIED_BOTTOM_SHEET")
                            }
                            // The rejection error line formats the barcode into its string, using
                            // an empty string when the barcode is null.
                            showStatusInfo(
                                Colors.brand_color_error_50,
                                getString(Strings.unimoney_student_verification_title_not_verified),
                                Drawables.ic_close_red,
                                getString(Strings.unimoney_student_verification_description_not_verified),
                                getString(
                                    Strings.unimoney_student_verification_not_verified_error,
                                    response.barcode ?: ""
                                )
                            )

                        }

                        StudentStatus.EXPIRED -> {
                            binding().tvHeaderTitle.text =
                                getString(Strings.unimoney_header_in_progress_text)
                            binding().layoutStatus.cardStatus.visibility = View.VISIBLE
                            viewModel().isStatusCardVisible = true
                            binding().btnBottom.apply {
                                text =
                                    getString(Strings.unimoney_student_verification_add_new_document)
                                // Unlike the REJECTED branch, which calls openDocumentUpload, the
                                // EXPIRED button passes the whole response to addNewDocument.
                                setOnClickListener { addNewDocument(response) }
                            }
                            showStatusInfo(
                                Colors.brand_color_error_50,
                                getString(Strings.unimoney_student_verification_title_expired),
                                Drawables.ic_close_red,
                                getString(Strings.unimoney_student_verification_description_expired),
                                ""
                            )
                        }

                        else -> {
                            // Any other status shows the plain verification title, hides the card
                            // and offers a join button that starts verification with this
                            // response.
                            binding().tvHeaderTitle.text =
                                getString(Strings.unimoney_student_verification_title)
                            binding().layoutStatus.cardStatus.visibility = View.GONE
                            viewModel().isStatusCardVisible = false
                            binding().btnBottom.apply {
                                text =
                                    getString(Strings.unimoney_student_verification_join_now)
                                setOnClickListener { startVerification(response) }
                            }
                            // No screen view is tracked for this state
                            return Unit
                        }
                    }

                    // Only the VERIFIED, IN_PROGRESS, REJECTED and EXPIRED branches reach this
                    // point. VERIFIED tracks the verified screen, and the other three track the
                    // non-verified screen.
                    if (response.status == StudentStatus.VERIFIED) {
                        analytics().trackScreenView(ScreenViewEvent.UniMoney.UniMoneyStudentVerified)
                    } else {
                        analytics().trackScreenView(ScreenViewEvent.UniMoney.UniMoneyNonStudentVerified)
                    }

                }
            }

            19 -> {
                val throwable = p1 as Throwable
                with(receiver as StudentVerificationStateFragment) {
                    handleError(throwable)
                }
            }


            20 -> {
                val response = p1 as EcoSystemCampaign

                with(receiver as CampaignsFragment) {
                    // The ecosystem campaign is passed as a Parcelable under
                    // "ARGS_ECOSYSTEM_CAMPAIGN", and the detail fragment is added through the
                    // navigator with true as its second argument.
                    val bundle = Bundle()
                    bundle.putParcelable("ARGS_ECOSYSTEM_CAMPAIGN", response)
                    val fragment: Fragment = EcoSystemDetailFragment()
                    fragment.arguments = bundle
                    navigator().addFragment(fragment, true)
                }
            }

            21 -> {
                val response = p1 as CampaignTypeChip

                with(receiver as CampaignsViewModel) {
                    onChipSelected(response)
                }
            }

            22 -> {
                val response = p1 as Campaign

                with(receiver as CampaignsFragment) {
                    // The detail arguments capture the view model's selectedType at the moment of
                    // the click. Later chip changes do not affect a sheet that is already open.
                    val arguments = CampaignDetailFragment.CampaignDetailArguments(
                        response,
                        viewModel().selectedType
                    )
                    val fragment = CampaignDetailFragment()
                    fragment.arguments = bundleOf("CampaignDetailArguments" to arguments)
                    // The campaigns fragment is set as the target with request code 0 before the
                    // detail fragment is shown under the "CampaignDetailFragment" tag.
                    fragment.setTargetFragment(this, 0)
                    fragment.show(parentFragmentManager, "CampaignDetailFragment")
                }
            }

            23 -> {
                val response = p1 as Campaign

                with(receiver as CampaignsFragment) {
                    // The create screen opens only when both checks hold: CampaignType.find must
                    // map the type to TamBanaGore, and the raw type must equal "tbgkky". Every
                    // other campaign is joined directly through the view model.
                    if (CampaignType.find(response.type) is CampaignType.TamBanaGore &&
                        "tbgkky" == response.type
                    ) {
                        val fragment = CreateCampaignFragment()
                        // The campaign is given to the create fragment twice, once as a property
                        // and once as the "ARG_CAMPAIGN" argument.
                        fragment.campaign = response
                        val bundle = Bundle()
                        bundle.putParcelable("ARG_CAMPAIGN", response)
                        fragment.arguments = bundle
                        fragment.setTargetFragment(this, 0)
                        fragment.show(parentFragmentManager, "CreateCampaignFragment")
                    } else {
                        val campaignsViewModel = viewModel()
                        campaignsViewModel.launchSafely {
                            campaignsViewModel.joinCampaign(response)
                        }
                    }
                }
            }

            24 -> {
                val response = p1 as Throwable
                with(receiver as CampaignsViewModel) { handleError(response) }
            }

            25 -> {
                val response = p1 as Throwable
                // Generic error path: the throwable goes to the ErrorHandler receiver's handle.
                with(receiver as ErrorHandler) { handle(response) }
            }

            26 -> {
                val response = p1 as InboxResponse

                with(receiver as CouponFragment) {
                    val couponViewModel = viewModel
                    // The view model handles the inbox response through launchCatching with
                    // defaultExceptionHandler. The screen state is set to CONTENT and the coupon
                    // detail is shown right after that call returns, both built from the same
                    // response.
                    couponViewModel.launchCatching(false, defaultExceptionHandler) {
                        couponViewModel.handleInboxResponse(response)
                    }
                    viewModel.setScreenState(ScreenState.CONTENT)
                    showCouponDetail(this, CouponViewModel.CouponEntity(response))
                }
            }

            27 -> {
                val model = p1 as CampaignActionState?

                with(receiver as CampaignDetailFragment) {
                    when (model) {
                        // A null state is treated the same as MoneyClubAction. The claim-dependent
                        // styling below runs only when the state really is a MoneyClubAction with
                        // a non-null claim.
                        null, is MoneyClubAction -> {
                            binding().divider?.visibility = View.VISIBLE
                            // Product campaigns show the action button labelled with the
                            // show-products text and a green title. Other campaigns show the
                            // add-to-card button instead.
                            binding().addToCardButton.visibility =
                                if (!args.isProductCampaign) View.VISIBLE else View.GONE
                            binding().actionButton.visibility =
                                if (args.isProductCampaign) View.VISIBLE else View.GONE
                            if (args.isProductCampaign) {
                                binding().actionButton.text = resources.getString(Strings.show_products)
                                binding().tvTitle.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        Colors.system_color_success_600
                                    )
                                )
                            }
                            binding().addToCardButton.setOnClickListener {
                                onAddToMoneyClubCardClick()
                            }
                            (model as? MoneyClubAction)?.claim?.let { claim ->
                                val hasMoneyClubClaimed = claim.isClaimed

                                // The used background appears either when the claim is taken or
                                // for the TAZEDIREKT company. For example, an unclaimed TAZEDIREKT
                                // campaign gets the used background but the "add to" text in the
                                // TAZEDIREKT brand color.
                                val cardBackground = when {
                                    hasMoneyClubClaimed -> Drawables.bg_add_money_card_used
                                    companyStore.company == CompanyStore.CompanyType.TAZEDIREKT ->
                                        Drawables.bg_add_money_card_used

                                    else -> Drawables.bg_add_money_card
                                }

                                val tvText = when {
                                    hasMoneyClubClaimed -> Strings.added_to_money_club_card
                                    else -> Strings.add_to_money_club_card
                                }

                                val textColor = when {
                                    hasMoneyClubClaimed ->
                                        ContextCompat.getColor(requireContext(), Colors.system_color_success_600)

                                    companyStore.company == CompanyStore.CompanyType.TAZEDIREKT ->
                                        ContextCompat.getColor(requireContext(), Colors.brand_color_tazedirekt_700)

                                    else ->
                                        ContextCompat.getColor(requireContext(), Colors.brand_color_primary_700)
                                }

                                binding().addToCardButton.background =
                                    ContextCompat.getDrawable(requireContext(), cardBackground)

                                binding().tvAddToCard.apply {
                                    setText(tvText)
                                    setTextColor(textColor)
                                }

                                // The check icon follows the claim alone, regardless of company.
                                binding().ivAddedCheck.visibility =
                                    if (hasMoneyClubClaimed) View.VISIBLE else View.GONE
                            }
                        }

                        is LinkAction -> {
                            binding().divider?.visibility = View.VISIBLE

                            // A link action replaces the add-to-card button with the action
                            // button. The button shows the model's text and opens the campaign
                            // link when tapped.
                            binding().addToCardButton.visibility = View.GONE

                            binding().actionButton.apply {
                                text = model.buttonText
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    openCampaignLink(model)
                                }
                            }
                        }

                        HiddenAction -> {
                            // A hidden action only hides the divider. The buttons keep whatever
                            // visibility they already had.
                            binding().divider?.visibility = View.GONE
                        }
                    }
                }
            }

            28 -> {
                val response = p1 as BaseCampaign

                with(receiver as CampaignDetailFragment) {
                    // Special-discount campaigns take their image from the remote config key
                    // "specialDiscountImageUrl" instead of the campaign. Nothing is loaded when
                    // that key is missing or empty.
                    if (response.linkType == CampaignLinkType.SPECIAL_DISCOUNT) {
                        val specialDiscountImageUrl =
                            RemoteConfigCache.values["specialDiscountImageUrl"] as String?
                        if ((specialDiscountImageUrl ?: "").length > 0) {
                            binding().ivCampaign.loadImage(
                                RemoteConfigCache.values["specialDiscountImageUrl"] as String? ?: ""
                            )
                        }
                    } else {
                        val imageUrl = response.imageUrl
                        // Other campaigns load their own image URL only when it is non-null and
                        // non-empty. Otherwise the image view keeps its current content.
                        if (!imageUrl.isNullOrEmpty()) {
                            binding().ivCampaign.loadImage(response.imageUrl)
                        }
                    }
                    binding().tvTitle.text = response.title
                    // The plain description is used when it is non-empty. A null or empty one
                    // falls back to spannedDescription, which may itself be null.
                    val description: CharSequence? =
                        response.description?.takeIf { it.isNotEmpty() } ?: response.spannedDescription
                    binding().tvDescription.text = description
                }
            }

            else -> {
                // Any switchId outside 0 to 28 lands here.
                val state = p1 as CampaignsPagerEvent

                with(receiver as CampaignsPagerFragment) {
                    // The pager event is posted to the view pager, so onPagerEvent runs on a later
                    // main-thread pass and not inside the current callback.
                    binding().viewPager.post {
                        onPagerEvent(state)
                    }
                }
            }
        }

        // Every branch that does not return earlier ends here with Unit.
        return Unit
    }
}
