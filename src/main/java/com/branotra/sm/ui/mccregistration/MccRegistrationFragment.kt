/*
 * Collects the personal details needed to join the Money programme and sends them on to phone
 * verification. The screen reads its Args from the arguments bundle, fills the form from the
 * current user, and checks each field on submit before pushing the OTP step. View model results
 * come back through LiveData observers that update the form or open the Money Gold package,
 * payment, agreement and success-dialog flows. Args must be parsed in onViewCreated before any
 * handler runs, since navigateBack, onResume, setUser and updateCompleted all read it.
 */
package com.branotra.sm.ui.mccregistration

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.core.widget.doOnTextChanged
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.R
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MembershipSkippedEvent
import com.branotra.sm.bus.MoneyMembershipEvent
import com.branotra.sm.bus.MembershipBannerEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.response.UpdateUserModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.ui.moneypay.MoneyPayFragment
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsFragment
import com.branotra.sm.ui.mccregistration.mccOtp.MccRegistrationOtpFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.findSubstringRangeRes
import com.branotra.sm.util.ext.hide
import com.branotra.sm.util.ext.makeClickableColoredBold
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMccRegistrationBinding
import kotlinx.coroutines.launch
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt-injected registration screen; it reaches analyticsWorker, companyStore, userStateManager
 * and fragmentBackStackManager through its generated base class.
 */
@AndroidEntryPoint
class MccRegistrationFragment : Hilt_MccRegistrationFragment<FragmentMccRegistrationBinding>(LayoutIds.fragment_mcc_registration) {

    val viewModel by viewModels<MoneyGoldViewModel>()

    lateinit var args: Args

    /**
     * Formats birthdates with the pattern dd.MM.yyyy in a Turkish locale, so day 5 of month 3
     * shows as 05.03 followed by the four-digit year.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
    /**
     * Set by showSuccessRegistrationDialog and cleared by hideSuccessRegistrationDialog; a
     * dismissal triggered by the event bus leaves the reference in place.
     */
    var mccDialog: MccDialog? = null
    /**
     * Rebuilt each time setupBirthdatePicker runs, which happens on every setUser call.
     */
    var datePickerDialog: DatePickerDialog? = null

    override fun inflateBinding(view: View): FragmentMccRegistrationBinding = FragmentMccRegistrationBinding.bind(view)

    /**
     * In checkout with OTP login enabled, going back counts as skipping membership, so the skip
     * event is posted as well as the pop.
     */
    override fun navigateBack() {
        if (args.isCheckout && RemoteConfig.isOtpLoginEnabled()) {
            onMembershipSkipped()
        } else {
            fragmentBackStackManager.pop(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The branches are checked in order, so a student-page source is tracked as the student
        // join step even when isMoneyGoldSubscription is also true.
        when {
            args.mccSource == MccSource.STUDENT_PAGE -> {
                analyticsWorker.trackScreen(ScreenViewEvent.UniMoney.UniMoneyJoinStepOne)
            }
            args.isMoneyGoldSubscription -> {
                analyticsWorker.trackScreen(ScreenViewEvent.MoneyGoldRegister)
                analyticsWorker.logEvent("Money Gold Signup Viewed")
            }
            else -> {
                analyticsWorker.trackScreen(ScreenViewEvent.MoneyRegister)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Args are stored under a fixed key; API 33 reads them through BundleCompat
        val argumentsBundle = arguments
        val parsedArgs: Args? = if (argumentsBundle != null) {
            if (Build.VERSION.SDK_INT == 33) {
                BundleCompat.getParcelable(argumentsBundle, "MccRegistrationFragmentArgs", Args::class.java)
            } else if (Build.VERSION.SDK_INT > 33) {
                argumentsBundle.getParcelable("MccRegistrationFragmentArgs", Args::class.java)
            } else {
                // Below API 33 the untyped getter is used with a safe cast; a value of another
                // type becomes null and falls through to the error below.
                argumentsBundle.getParcelable<Parcelable>("MccRegistrationFragmentArgs") as? Args
            }
        } else {
            null
        }
        // A missing or unreadable Args stops the screen with an IllegalStateException, because
        // later handlers read args without null checks.
        args = parsedArgs ?: error(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
        binding.run {
            title = if (companyStore.getCompany() == CompanyStore.CompanyType.MACROCENTER) {
                getString(StringResources.label_sub_to_mcc_title_macrocenter)
            } else {
                getString(StringResources.label_sub_to_mcc_title)
            }
            subtitle = null

            // Arriving from the student page hides both the back button and the continue button.
            if (args.mccSource == MccSource.STUDENT_PAGE) {
                backButton.hide()
                binding.btnContinue.isVisible = false
            }

            val context = requireContext()
            val typedValue = TypedValue()
            // colorPrimary is resolved to a resource id and then loaded with
            // ContextCompat.getColor, so the theme attribute has to point at a colour resource
            // rather than a literal value.
            context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            val color = ContextCompat.getColor(requireContext(), typedValue.resourceId)
            val clickCopy =
                findSubstringRangeRes(
                    context,
                    StringResources.permit_mcc,
                    StringResources.permit_mcc_clickable_text_agreement
                )
            val clickKvkk = findSubstringRangeRes(
                context,
                StringResources.permit_mcc,
                StringResources.permit_mcc_clickable_text_consent
            )
            // Two clickable ranges are set on the same permit text: the agreement phrase loads the
            // membership agreement and the consent phrase loads the KVKK text, each through its
            // own view model call.
            tvPermitAggreement.makeClickableColoredBold(
                clickCopy.first,
                clickCopy.second,
                color,
                viewModel::getMccMoneyMembershipAgreement
            )
            tvPermitAggreement.makeClickableColoredBold(
                clickKvkk.first,
                clickKvkk.second,
                color,
                viewModel::getMccKvkkAgreement
            )

            val clarificationRange = findSubstringRangeRes(
                context,
                StringResources.permit_mcc_contact,
                StringResources.permit_mcc_contact_clickable_text
            )
            kvkkTextView.makeClickableColoredBold(
                clarificationRange.first,
                clarificationRange.second,
                color,
                viewModel::getClarificationText
            )

            val communicationRange = findSubstringRangeRes(
                context,
                StringResources.permit_mcc_communication,
                StringResources.permit_mcc_communication_clickable_text
            )

            communicationTextView.makeClickableColoredBold(
                communicationRange.first,
                communicationRange.second,
                color,
                viewModel::getMoneyCommunicationAgreement
            )

            registrationForm.genderRadioGroup.setOnCheckedChangeListener(GenderRadioListener(this@MccRegistrationFragment))
            // The listener clears the phone error on every change. A deletion (count 0) is never
            // rewritten, so the user can empty the field freely.
            etMccPhoneNumberEditText.doOnTextChanged { _, start, _, count ->
                phoneErrorText.visibility = View.GONE
                val phone = etMccPhoneNumberEditText.text.toString()
                // Force the number to start with 5: the first character is replaced by 5, and
                // setText re-enters this listener, which then leaves the text alone.
                if (phone.isNotEmpty() && count != 0 && !phone.startsWith("5")) {
                    // Only the first character is replaced, so a pasted 0532 becomes 5532 rather
                    // than 532.
                    etMccPhoneNumberEditText.setText("5" + phone.substring(1))
                    // The cursor is moved after the new 5 only when the edit began at position 0;
                    // otherwise setText leaves it wherever the reset places it.
                    if (start == 0) {
                        etMccPhoneNumberEditText.setSelection(1)
                    }
                }
            }
            tvConfirmedPhoneTextView.setOnClickListener(ActionClickListener(this@MccRegistrationFragment, 0))
            registrationForm.birthdateTextView.setOnClickListener(ActionClickListener(this@MccRegistrationFragment, 1))
            btnContinue.setOnClickListener(ActionClickListener(this@MccRegistrationFragment, 2))
            moneyGoldSubscribeButton.setOnClickListener(ActionClickListener(this@MccRegistrationFragment, 3))
        }

        with(viewModel) {
            userInfo.observe(viewLifecycleOwner, ::updateCompleted)
            errorState.observe(viewLifecycleOwner, ::setUser)
            loadingState.observe(viewLifecycleOwner, ::navigateToAgreement)
            availablePackage.observe(viewLifecycleOwner, ::setMoneyGoldPackage)
            subscriptionToken.observe(viewLifecycleOwner, ::navigateToMoneyPay)
            agreementDocument.observe(viewLifecycleOwner, ::showMoneyGoldAgreement)
            currentUser.observe(viewLifecycleOwner, ::showSuccessRegistrationDialog)
            delayedUser.observe(viewLifecycleOwner, ::hideSuccessRegistrationDialog)

            // Collection stops whenever the view drops below RESUMED and restarts on each resume.
            // Any emission on the bus, whatever its payload, dismisses the success dialog.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    AppEventBus.busFlow.collect {
                        mccDialog?.dismiss()
                    }
                }
            }
            // Each user state emission refills the form through setUser, which also rebuilds the
            // birthdate picker.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    userStateManager.userState.collect {
                        setUser(it)
                    }
                }
            }
            viewModel.loadUser()

            // For Macrocenter the subtitle and continue-button texts are overridden after the
            // title was chosen above.
            if (companyStore.getCompany() == CompanyStore.CompanyType.MACROCENTER) {
                binding.tvMccSubTitle.setText(StringResources.labelBeMemberOfMoneyMacrocenter)
                binding.btnContinue.setText(StringResources.labelBeMemberOfMoneyAndContinueMacrocenter)
            }
        }
        analyticsWorker.trackEvent("Money Signup Viewed")
    }


    /**
     * Checks every required field before returning, rather than stopping at the first failure, so
     * each empty field gets its own error mark. Returns null after showing one summary dialog if
     * any check failed.
     */
    fun buildUpdateUserModel(): UpdateUserModel? {
        binding.run {
            var isValid = true
            val firstName = registrationForm.firstNameEditText.text.toString().trim()
            val lastName = registrationForm.lastNameEditText.text.toString().trim()
            val email = registrationForm.userEmailEditText.text.toString().trim()
            val birthdate = registrationForm.birthdateTextView.text.toString().trim()
            val gender = viewModel.selectedGender

            if (firstName.isEmpty()) {
                registrationForm.firstNameEditText.error = getString(StringResources.error_name)
                isValid = false
            }

            if (lastName.isEmpty()) {
                registrationForm.lastNameEditText.error = getString(StringResources.error_surname)
                isValid = false
            }

            if (birthdate.isEmpty()) {
                registrationForm.birthdateTextView.run {
                    requestFocus()
                    error = getString(StringResources.error_birthdate)
                }
                isValid = false
            }

            if (gender == null) {
                registrationForm.genderTextView.run {
                    requestFocus()
                    error = getString(StringResources.error_gender)
                }
                isValid = false
            }

            if (!isValid) {
                DialogUtils.showMessageDialog(
                    requireContext(),
                    getString(StringResources.label_required_field_warning)
                )
                return null
            }

            // KVKK is always included. For example, with both boxes ticked the list is KVKK,
            // TICARIILETI, AYDINLATMA. Because onSubmit refuses an unticked permit box, AYDINLATMA
            // is always present when the call comes from there.
            val agreements = arrayListOf("KVKK")

            val isPromotionChecked = communicationCheckbox.isChecked
            if (isPromotionChecked) {
                agreements.add("TICARIILETI")
            }

            if (cbPermitAggreement.isChecked) {
                agreements.add("AYDINLATMA")
            }

            // The user info cached in the view model supplies the gender fallback.
            val latestUserInfo = viewModel.getUserInfo()

            return UpdateUserModel(
                firstName = firstName,
                lastName = lastName,
                gender = gender ?: latestUserInfo.user?.gender,
                email = email,
                birthDate = birthdate,
                permitCrmContact = isPromotionChecked,
                acceptedAgreements = agreements
            )
        }
    }

    /**
     * Pops this screen first, then clears showMccMembershipForm on the cached user so the form is
     * not offered again, then broadcasts the skip.
     */
    fun onMembershipSkipped() {
        fragmentBackStackManager.pop(false)
        viewModel.getUserInfo().user?.apply {
            showMccMembershipForm = false
        }
        AppEventBus.post(MembershipSkippedEvent)
    }

    /**
     * Only the newly checked button is handled. The id rbFemale maps to F and any other id maps to
     * M.
     */
    fun onGenderChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.registrationForm.genderTextView.error = null
            viewModel.selectedGender = if (buttonView.id == ViewIds.rbFemale) "F" else "M"
        }
    }

    fun setupBirthdatePicker(initialDate: Date?, preventFutureDate: Boolean) {
        val calendar = Calendar.getInstance()

        // Adding 12 hours moves an instant at midnight to noon, so a time-zone shift of up to 12
        // hours either way keeps the same day. For example, 00:00 becomes 12:00, and 3 hours
        // earlier is still 09:00 on that day.
        initialDate?.let {
            calendar.time =
                Date(it.time + 12 * 3600 * 1000L)
            // Setting the zone after the time keeps the instant and makes the year, month and day
            // fields be read in that zone.
            calendar.timeZone = TimeZone.getTimeZone("Turkey")
        }
        datePickerDialog = DatePickerDialog(
            requireContext(),
            StyleIds.DatePickerDialogTheme,
            BirthDateListener(this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val eighteenYearsAgo = Calendar.getInstance()
        // The maximum date is today's month and day, 18 years back. Calendar is lenient, so a
        // February 29 that lands in a non-leap year rolls forward to March 1.
        eighteenYearsAgo[Calendar.YEAR] = eighteenYearsAgo[Calendar.YEAR] - 18
        datePickerDialog?.datePicker?.maxDate =
            if (preventFutureDate) eighteenYearsAgo.time.time else 0L
    }

    /**
     * A null user is ignored. Otherwise the phone field is locked during checkout and every field
     * is refilled from the user.
     */
    fun setUser(user: User?) {
        user ?: return
        binding.run {
            etMccPhoneNumberEditText.isEnabled = !args.isCheckout
            // This setText passes through the phone text listener, so a stored number whose first
            // digit is not 5 has that digit replaced.
            user.phoneNumber?.let { etMccPhoneNumberEditText.setText(it) }
            tvConfirmedPhoneTextView.isVisible = true
            if (user.phoneNumberVerified) {
                tvConfirmedPhoneTextView.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_green_circle_tick_small,
                    0,
                    0,
                    0
                )
                tvConfirmedPhoneTextView.setText(StringResources.label_confirmed)
            } else {
                tvConfirmedPhoneTextView.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_circle_error,
                    0,
                    0,
                    0
                )
                tvConfirmedPhoneTextView.text = ""
            }
            setupBirthdatePicker(user.birthdate, true)
            registrationForm.firstNameEditText.setText(user.firstName ?: "")
            registrationForm.lastNameEditText.setText(user.lastName ?: "")
            // Gender values other than M or F leave both radio buttons as they were.
            when (user.gender) {
                "M" -> {
                    registrationForm.maleRadioButton.isChecked = true
                    registrationForm.femaleRadioButton.isChecked = false
                }
                "F" -> {
                    registrationForm.maleRadioButton.isChecked = false
                    registrationForm.femaleRadioButton.isChecked = true
                }
            }
            user.birthdate?.let {
                // Uses the same 12-hour shift as the picker, so the text field and the dialog show
                // the same day.
                val date = Date(it.time + 12 * 3600 * 1000L)
                val dateString: String = dateFormat.format(date)
                registrationForm.birthdateTextView.setText(dateString)
            }
        }
    }

    /**
     * Greys out step one and highlights step two, swaps the visible section, then requests the
     * package. The result comes back through the availablePackage observer to setMoneyGoldPackage.
     */
    fun showMoneyGoldSteps() {
        binding.run {
            stepOneNumberTextView.setBackgroundResource(DrawableIds.bg_grey_circle)
            stepOneNumberTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.text_tertiary))
            stepOneTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.text_tertiary))
            stepTwoNumberTextView.setBackgroundResource(DrawableIds.bg_orange_circle)
            stepTwoNumberTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.basic_color_white))
            stepTwoTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.brand_color_primary_700))
            moneyGoldConstraint.isVisible = true
            moneyConstraint.isVisible = false
        }
        viewModel.fetchGoldSubscriptionPackage()
    }

    fun onSubmit() {
        binding.run {
            // Checks run in order: the phone format, then the permit box, then the form. The phone
            // must be exactly ten digits starting with 5, such as 5321234567.
            if (!Regex("^5\\d{9}$").matches(etMccPhoneNumberEditText.text.toString().trim())) {
                etMccPhoneNumberEditText.error = getString(StringResources.error_violation_phone)
                return
            } else if (!cbPermitAggreement.isChecked) {
                DialogUtils.showMessageDialog(
                    requireContext(),
                    getString(StringResources.label_mcc_subscribe_warning)
                )
                return
            }
            // When the form is invalid, buildUpdateUserModel has already shown its dialog, so this
            // just returns.
            val model = buildUpdateUserModel() ?: return
            val source = args.mccSource
            // The OTP step receives the built model and the source. The analytics event below
            // fires only after the push.
            MccRegistrationOtpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_BASIC_USER_INFO", model)
                    putSerializable("ARG_MCC_SOURCE", source)
                }
            }.let {
                fragmentBackStackManager.push(it, true)
            }
            analyticsWorker.trackEvent("Money Signup Triggered")
        }

    }

    /**
     * Only mccSource is required; the three flags default to false.
     */
    data class Args(
        val mccSource: MccSource,
        val isCheckout: Boolean = false,
        val isMoneyGoldSubscription: Boolean = false,
        val isFromMoneyLandingPage: Boolean = false,
    ) : Parcelable {

        /**
         * Reads fields in the exact order writeToParcel writes them: the enum name, then three
         * ints. A null or unknown name throws instead of producing a default.
         */
        constructor(parcel: Parcel) : this(
            MccSource.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mccSource.name)
            parcel.writeInt(if (isCheckout) 1 else 0)
            parcel.writeInt(if (isMoneyGoldSubscription) 1 else 0)
            parcel.writeInt(if (isFromMoneyLandingPage) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(parcel)
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null user ends the method before the toast. Branch order matters: a Money Gold
     * subscription moves to the package step even during checkout, and checkout is handled as a
     * skip before the landing-page checks.
     */
    fun updateCompleted(it: UserInfo) {
        val userMembership = it.user ?: return
        Toast.makeText(context, getString(StringResources.message_user_info_updated), Toast.LENGTH_SHORT).show()
        setUser(userMembership)
        // The banner event is posted for every completed update, and the membership event is
        // posted only when the user is now a member.
        AppEventBus.post(MembershipBannerEvent(it))
        if (userMembership.isUserMoneyMembership()) {
            AppEventBus.post(MoneyMembershipEvent)
        }
        if (args.isMoneyGoldSubscription) {
            showMoneyGoldSteps()
        } else if (args.isCheckout) {
            onMembershipSkipped()
        } else if (!args.isFromMoneyLandingPage &&
            (userMembership.isUserMoneyMembership() ||
                userMembership.crmStatus == User.CrmStatus.UNVERIFIED)
        ) {
            // This screen is popped before PersonalDetailsFragment is pushed, so personal details
            // takes its place in the back stack. This branch runs for members or unverified CRM
            // users who did not come from the landing page.
            fragmentBackStackManager.pop(false)
            fragmentBackStackManager.push(PersonalDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_IS_CHECKOUT", false)
                    putParcelable(
                        "ARG_USER",
                        null
                    )
                }
            }, true)
        } else {
            fragmentBackStackManager.pop(false)
        }
    }

    /** Shows the money agreement text the view model published (no title is published with it). */
    fun navigateToAgreement(content: String) {
        showMoneyGoldAgreement(Pair("", content))
    }

    /** Shows the loaded Money Gold package: name, price and offer text. */
    fun setMoneyGoldPackage(availablePackage: AvailablePackage?) {
        availablePackage ?: return
        binding.moneyGoldPackageNameTextView.text = availablePackage.name
        binding.moneyGoldPackagePriceTextView.text =
            getString(StringResources.price_template_text, availablePackage.price)
        binding.moneyGoldOfferTextView.text = availablePackage.offerText
    }

    /**
     * Opens MoneyPay for the subscription token. Both the token and the loaded package are required;
     * if either is null nothing happens.
     */
    fun navigateToMoneyPay(subscriptionId: String?) {
        // The package is read from the current LiveData value at the moment the token arrives;
        // nothing waits for a later load.
        val availablePackage = viewModel.availablePackage.value
        if (subscriptionId != null && availablePackage != null) {
            val moneyPayFragment = MoneyPayFragment()
            val bundle = Bundle()
            bundle.putString("ARG_SUBSCRIPTION_ID", subscriptionId)
            bundle.putParcelable("ARG_AVAILABLE_PACKAGE", availablePackage)
            moneyPayFragment.arguments = bundle
            fragmentBackStackManager.push(moneyPayFragment, true)
        }
    }

    /** Shows an agreement (title, content) in the agreement dialog targeted at this fragment. */
    fun showMoneyGoldAgreement(agreement: Pair<String?, String>) {
        val (title, content) = agreement
        // A null title is shown as an empty string.
        val arguments = AgreementDialogFragment.Arguments(title ?: "", content)
        val bundle = Bundle()
        bundle.putParcelable("ARGS_ARGUMENT_DIALOG", arguments)
        val dialog = AgreementDialogFragment()
        dialog.arguments = bundle
        // The dialog is shown on the parent fragment manager, with this fragment set as its target
        // under request code 0.
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "AgreementDialogFragment")
    }

    /** Shows the registration success dialog; closing it leaves this screen. */
    fun showSuccessRegistrationDialog(user: User?) {
        user ?: return
        // The lambda pops this screen when the dialog closes through its own action.
        val dialog = MccDialog(requireActivity()) {
            fragmentBackStackManager.pop(false)
        }
        // Kept so hideSuccessRegistrationDialog can dismiss it later.
        mccDialog = dialog
        dialog.show()
    }

    /** Dismisses the success dialog, if one is showing. */
    fun hideSuccessRegistrationDialog(user: User?) {
        mccDialog?.dismiss()
        mccDialog = null
    }
}
