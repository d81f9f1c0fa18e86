/*
 * Collects the contact details for an anonymous checkout, asks the view model for a one-time
 * password, and then hands a prepared checkout request to the OTP screen. onCreate copies the
 * launch arguments into fields, and onViewCreated reads them later. onViewCreated sets up the
 * form, the clickable agreement text, a collection of the app event bus and the LiveData
 * observers. Pressing continue only starts the request; the OTP screen opens when otpLiveData
 * emits, and the review screen opens when a RegisteredOrLoggedInEvent arrives on the bus.
 * locationInfoLiveData controls the header and address card, based on the company type and the
 * service area type.
 */
package com.branotra.sm.ui.continuecheckoutanonymous

import app.address.AddressSelectionManager
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.ui.continuecheckoutanonymously.ContinueCheckoutAnonymouslyViewModel
import com.branotra.sm.ui.otp.AnonymousUserOtpFragment
import com.branotra.sm.util.ext.digitsOnly
import com.branotra.sm.util.ext.disableCustomActionMode
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.makeClickableBold
import com.branotra.sm.util.ext.setMarginsWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import eg.FragmentAddLocationFormAnonymousBinding
import watchers.PhoneNumberTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import text.StoreTextProvider
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class ContinueCheckoutAnonymousFragment :
    Hilt_ContinueCheckoutAnonymousFragment<FragmentAddLocationFormAnonymousBinding>(LayoutIds.fragment_add_location_form_anonymous) {
    /**
     * Set from ARG_IS_QUICK_BUY and passed on to both the review navigation and the OTP screen's
     * arguments.
     */
    var quickBuy = false

    /**
     * Stays null when ARG_PRODUCT_ID is absent; the checkout request keeps that null, but
     * navigation to the review screen sends 0L instead.
     */
    var productId: Long? = null
    /**
     * Its selectedAddress is read at two points: when location info arrives, to fill the card and
     * names, and when the OTP response arrives, for the request's addressId.
     */
    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    /**
     * Supplies both the company type, through its companyStore, and the resolved region info text
     * shown in infoIcon.
     */
    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider
    /**
     * Null when the argument is missing; the checkout request then sends "UP_TO_PERSONNEL"
     * instead.
     */
    private var alternativeProductChoice: String? = null
    /**
     * When true and the service area is not a pick point, the address card shows donation labels
     * and the foundation name instead of the selected address.
     */
    private var donationSelected: Boolean = false
    private var donationFoundationName: String? = null

    /**
     * Scoped to this fragment through viewModels(), so all observers below share one instance for
     * the fragment's lifetime.
     */
    val viewModel: ContinueCheckoutAnonymouslyViewModel by viewModels()

    // Binds the layout's views; fails on the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // id is set before each lookup, so when a lookup returns null and return@run leaves the
        // block, the exception below names the view that was missing.
        var id = ViewIds.buttonContinue
        run {
            val buttonContinue = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.cardViewStoreIcon
            val cardViewStoreIcon = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = ViewIds.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.editTextEmail
            val editTextEmail = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.editTextFirstName
            val editTextFirstName = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.editTextPhoneNumber
            val editTextPhoneNumber = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.editTextSurname
            val editTextSurname = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.groupAddressInfo
            val groupAddressInfo = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = ViewIds.imageViewStoreIcon
            val imageViewStoreIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.infoIcon
            val infoIcon = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.regionInfoCardView
            val regionInfoCardView = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = ViewIds.scrollView
            // These lookups only check that the views exist; their results are not passed to the
            // binding, but a missing one still makes binding fail.
            ViewBindings.findChildViewById<ScrollView>(view, id) ?: return@run
            id = ViewIds.textInputLayoutFirstName
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutMail
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutPhoneNumber
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutSurname
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textViewAddressDetail
            val textViewAddressDetail = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewAddressInfoTitle
            val textViewAddressInfoTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewAddressName
            val textViewAddressName = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewAgreement
            val textViewAgreement = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewPersonalInfo
            val textViewPersonalInfo = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewPersonalInfoDetail
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // The root is cast to ConstraintLayout, so a layout with any other root type throws
            // ClassCastException here.
            return FragmentAddLocationFormAnonymousBinding(
                view as ConstraintLayout,
                buttonContinue,
                cardViewStoreIcon,
                divider,
                editTextEmail,
                editTextFirstName,
                editTextPhoneNumber,
                editTextSurname,
                groupAddressInfo,
                imageViewStoreIcon,
                infoIcon,
                regionInfoCardView,
                textViewAddressDetail,
                textViewAddressInfoTitle,
                textViewAddressName,
                textViewAgreement,
                textViewPersonalInfo
            )
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, every field keeps its default: false, null or false.
        arguments?.let {
            alternativeProductChoice = it.getString("ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE")
            donationSelected = it.getBoolean("ARG_ANONYMOUS_DONATION_SELECTED")
            donationFoundationName = it.getString("ARG_ANONYMOUS_DONATION_FOUNDATION_NAME")
            quickBuy = it.getBoolean("ARG_IS_QUICK_BUY")
            // Bundle.getLong gives 0 for an absent key, so the key is checked first and an absent
            // one leaves productId null.
            productId = if (it.containsKey("ARG_PRODUCT_ID")) it.getLong("ARG_PRODUCT_ID") else null
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.continue_checkout_anonymously_header_title)
        setToolbarSubtitle(null)
        with(binding) {
            // The field may hold formatting characters, so both OTP-time reads below strip them
            // with digitsOnly; the continue click sends the raw text.
            editTextPhoneNumber.addTextChangedListener(PhoneNumberTextWatcher())
            // The hint is set each time the field gains focus and is not changed when focus is
            // lost.
            editTextPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.editTextPhoneNumber.apply {
                        hint = context.getString(StringResources.phone_number)
                    }
                }
            }

            // The click only starts the view model call; nothing navigates here, because the next
            // screen opens when otpLiveData emits.
            buttonContinue.setOnClickListener {
                viewModel.createAnonymousUser(
                    firstName = editTextFirstName.text.toString(),
                    lastName = editTextSurname.text.toString(),
                    email = editTextEmail.text.toString(),
                    phone = editTextPhoneNumber.text.toString(),
                )
            }
        }
        // Makes the KVKK part of the agreement text clickable
        val fullAgreementText = getString(StringResources.kvkk_agreement_text_3)
        val kvkkText = getString(StringResources.kvkk_text)

        val startIndex = fullAgreementText.indexOf(kvkkText)
        val endIndex = startIndex + kvkkText.length

        binding.textViewAgreement.makeClickableBold(
            startIndex = startIndex,
            endIndex = endIndex,
            onItemClickListener = {
                viewModel.fetchAgreements(kvkkText)
            }
        )
        // The collection runs in the view lifecycle's scope, so it stops when the view is
        // destroyed and a new one starts for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // BusEventCollector drops every bus value that is not a RegisteredOrLoggedInEvent
            // before this lambda runs.
            AppEventBus.events.collect(BusEventCollector { registeredOrLoggedInEvent ->
                if (registeredOrLoggedInEvent is RegisteredOrLoggedInEvent) {
                    // A null productId is sent as 0L, because the navigation argument takes a
                    // non-null Long.
                    findNavController().navigate(
                        ContinueCheckoutAnonymousFragmentDirections.actionContinueCheckoutAnonymousFragmentToCreateReview(
                            quickBuy = quickBuy,
                            showAnonymousOrderView = false,
                            productId = productId ?: 0L
                        )

                    )
                }
            })
        }
        with(viewModel) {
            // Each emission opens a new agreement dialog; the pair's second element is the
            // constructor's first argument and its first element is the second.
            agreementsLiveData.observe(
                viewLifecycleOwner,
                Observer { pair ->
                    val dialogArguments = AgreementDialogFragment.Arguments(
                        pair.second,
                        pair.first,
                    )
                    AgreementDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("ARGS_ARGUMENT_DIALOG", dialogArguments)
                        }
                        // Request code 0 makes this fragment the dialog's target fragment.
                        setTargetFragment(this@ContinueCheckoutAnonymousFragment, 0)
                    }.show(parentFragmentManager, "AgreementDialogFragment")

                })
            // The request is built from the form text as it stands when the OTP response arrives,
            // not when continue was pressed.
            otpLiveData.observe(viewLifecycleOwner, Observer { otpResponse ->
                val address = addressSelectionManager.selectedAddress
                // The bag type is fixed here; the form offers no choice of it.
                val bagType: BagType = BagType.PLASTIC_BAG
                val alternativeProducts =
                    alternativeProductChoice ?: "UP_TO_PERSONNEL"
                // addressId is null when no address is selected.
                val request = CreateAnonymousCheckoutRequest(
                    firstName = binding.editTextFirstName.text.toString(),
                    lastName = binding.editTextSurname.text.toString(),
                    email = binding.editTextEmail.text.toString(),
                    phoneNumber = binding.editTextPhoneNumber.text.toString().digitsOnly(),
                    bagType = bagType,
                    addressId = address?.id,
                    alternativeProductChoice = alternativeProducts,
                    productId = productId
                )
                // The same field values are read again to go into separate bundle keys next to the
                // serialized request.
                val phoneNumber = binding.editTextPhoneNumber.text.toString().digitsOnly()
                val firstName = binding.editTextFirstName.text.toString()
                val lastName = binding.editTextSurname.text.toString()
                val email = binding.editTextEmail.text.toString()
                // The bundle carries the claim ids and token, the expiry and retry-wait seconds,
                // the whole serializable request and the quick-buy flag.
                val otpArguments = Bundle().apply {
                    putString("ARG_PHONE_NUMBER", phoneNumber)
                    putString("ARG_PHONE_CLAIM_ID", otpResponse.phoneClaimId)
                    putString("ARG_EMAIL_CLAIM_ID", otpResponse.emailClaimId)
                    putString("ARG_EMAIL_CLAIM_TOKEN", otpResponse.emailClaimToken)
                    putInt("ARG_EXPIRATION_IN_SECONDS", otpResponse.expireInSeconds)
                    putInt("ARG_TRY_AGAIN_IN_SECONDS", otpResponse.tryAgainEnableTimeInSeconds)
                    putSerializable("ARG_ANONYMOUS_CHECKOUT_REQUEST", request)
                    putString("ARG_USER_FIRST_NAME", firstName)
                    putString("ARG_USER_LAST_NAME", lastName)
                    putString("ARG_USER_EMAIL", email)
                    putBoolean("ARG_IS_QUICK_BUY", quickBuy)
                }
                fragmentBackStackManager.push(
                    fragment = AnonymousUserOtpFragment().apply {
                        arguments = otpArguments
                    },
                    isReplace = true
                )
            })
            // messageRes is a string resource id, resolved here before it is shown.
            this.errorMessageLiveData.observe(viewLifecycleOwner, Observer { messageRes ->
                showAlert(getString(messageRes))
            })
            // Runs on every emission, so the layout is rebuilt each time; the company branch runs
            // first and the service-area branch below may then overwrite textViewPersonalInfo.
            this.locationInfoLiveData.observe(viewLifecycleOwner, Observer { locationInfo ->
                if (companyStore.getCompany().isLottery()) {
                    with(binding) {
                        groupAddressInfo.visibility = View.GONE
                        textViewPersonalInfo.text = getString(StringResources.lottery_receiver_info_title_text)
                        textViewPersonalInfo.setTextAppearance(StyleIds.TextAppearance_SanalMarket_Headline2)
                        textViewPersonalInfo.setMarginsWithDefaults(
                            top = textViewPersonalInfo.resources.getDimensionPixelSize(DimensionResources.spacing_normal)
                        )
                    }
                } else {
                    with(binding) {
                        groupAddressInfo.visibility = View.VISIBLE
                        regionInfoCardView.visibility = View.VISIBLE
                        textViewAddressInfoTitle.visibility = View.VISIBLE
                        textViewPersonalInfo.text = getString(StringResources.recipient_info_title)
                        textViewPersonalInfo.setTextAppearance(StyleIds.TextAppearance_SanalMarket_Headline4)
                        textViewPersonalInfo.setMarginsWithDefaults(
                            top = textViewPersonalInfo.resources.getDimensionPixelSize(DimensionResources.spacing_normal)
                        )
                    }
                }
                // The store icon card is only made visible here in the pick-point branch; no line
                // in this method hides it.
                with(binding) {
                    val serviceAreaObjectType = locationInfo.serviceAreaObjectType
                    // For a pick point, the card shows the delivery address name and the anonymous
                    // delivery label, and hides the address detail.
                    if (serviceAreaObjectType == ServiceArea.PICK_POINT) {
                        cardViewStoreIcon.visibility = View.VISIBLE
                        textViewAddressDetail.visibility = View.GONE
                        textViewAddressName.text = locationInfo.selectedDeliveryAddressInfo?.addressName
                        textViewAddressInfoTitle.text = getString(StringResources.anonymous_delivery_label)
                    } else {
                        // The donation case replaces both titles, including the one set in the
                        // company branch above, and hides the address detail.
                        if (donationSelected) {
                            textViewAddressInfoTitle.text = getString(StringResources.donation_info)
                            textViewPersonalInfo.text = getString(StringResources.donater_info)
                            textViewAddressName.text = donationFoundationName
                            textViewAddressDetail.visibility = View.GONE
                        } else {
                            // Prefills the name fields from the selected address, with empty
                            // strings when there is no address or no name. Each emission
                            // overwrites what the user has typed.
                            val address = addressSelectionManager.selectedAddress
                            textViewAddressName.text = address?.name
                            textViewAddressDetail.text = address?.fullAddress
                            editTextFirstName.setText(address?.firstName ?: "")
                            editTextSurname.setText(address?.lastName ?: "")
                        }
                    }

                    // Three companies have their own store icon; every other company type gets the
                    // generic one.
                    imageViewStoreIcon.setImageResource(
                        when (companyStore.getCompany()) {
                            CompanyType.MION -> DrawableIds.ic_pick_up_store_mion
                            CompanyType.MACROCENTER -> DrawableIds.ic_pick_up_store_mc
                            CompanyType.PET -> DrawableIds.ic_pick_up_store_petimo
                            else -> DrawableIds.ic_pick_up_store
                        }
                    )
                }
                binding.editTextFirstName.disableCustomActionMode()
                binding.editTextSurname.disableCustomActionMode()

            })
        }

        // MACROCENTER gets its own region text; every other company gets the default one, both
        // resolved through companyLanguageHelper.
        with(binding.infoIcon) {
            this.text = when (companyLanguageHelper.companyStore.getCompany()) {
                CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(
                    StringResources.region_info_text_macrocenter
                )

                else -> companyLanguageHelper.resolveString(
                    StringResources.region_info_text
                )
            }
        }
    }


}
