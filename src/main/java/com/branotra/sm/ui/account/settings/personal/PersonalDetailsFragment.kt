/*
 * Shows and edits the user's name, gender, birth date and phone, and sends the edits through
 * PersonalDetailsViewModel. onCreate restores the user, the basicInfo form values and the
 * phone-verified flag from the arguments or the saved state. onViewCreated wires the controls and
 * observes the view model. It then fills the form from basicInfo, from the user, or by asking the
 * view model to load a user. bindUser, setupDatePicker and updatePhoneVerification are shared by
 * those paths and by the observers, and buildUpdateRequest turns the form back into a request on
 * submit.
 */
package com.branotra.sm.ui.account.settings.personal

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.DatePicker
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.logging2.AppLogger
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.util.ext.isTablet
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.response.UpdatePersonalDetailsRequest
import com.branotra.sm.data.model.response.UpdateUserModel
import com.branotra.sm.data.model.response.User
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.isTazeDirekt
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.TextInputFormBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import com.branotra.sm.R
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragment
import com.branotra.sm.ui.account.support.SupportFragment
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.isInstantDelivery

/**
 * Acts as the listener of its own DatePickerDialog, so a picked date arrives in onDateSet.
 */
@AndroidEntryPoint
class PersonalDetailsFragment :
    Hilt_PersonalDetailsFragment<TextInputFormBinding>(R.layout.account_personal_details),
    DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * Used both as an argument key and as a saved-state key, so a restored user replaces the
         * one passed in the arguments.
         */
        private const val ARG_USER = "ARG_USER"
        private const val ARG_BASIC_INFO = "ARG_BASIC_INFO"
        private const val ARG_IS_PHONE_VERIFIED = "ARG_IS_PHONE_VERIFIED"
        private const val ARG_IS_CHECKOUT = "ARG_IS_CHECKOUT"
        /**
         * Subtracted from the current time to set the latest date the birth-date picker allows.
         */
        private const val MILLISECONDS_IN_18_YEARS = 568036800000L
    }

    val viewModel: PersonalDetailsViewModel by viewModels()
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Null means no user was passed or restored, so onViewCreated asks the view model to load one.
     * bindUser leaves the screen if it is still null.
     */
    var user: User? = null
    /**
     * Read only from the saved state; when present it takes priority over user for filling the
     * form.
     */
    var basicInfo: UpdateUserModel? = null
    var phoneVerified: Boolean = false
    /**
     * Stays null until a radio listener or the loaded basicInfo sets it; buildUpdateRequest then
     * falls back to the user's gender.
     */
    var gender: String? = null
    var isCheckout: Boolean = false

    /**
     * Display format of the birth-date text. buildUpdateRequest parses that text with it, so
     * onDateSet must write the same dd.MM.yyyy shape.
     */
    val birthDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR")).apply {
        timeZone = TimeZone.getTimeZone("Turkey")
    }
    /**
     * Uses the device's default time zone. buildUpdateRequest formats with a clone set to the
     * Turkey zone instead of changing this shared instance.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))

    override fun inflateBinding(view: View): ViewBinding = TextInputFormBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isCheckout = it.getBoolean(ARG_IS_CHECKOUT)
            // API 33 goes through BundleCompat and later versions use the typed getParcelable.
            // Older ones use the untyped call with a safe cast, which gives null for a value of
            // another type.
            user = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(it, ARG_USER, User::class.java)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_USER, User::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_USER) as? User
            }
        }
        // Read after the arguments, so after recreation the saved user replaces the argument user;
        // phoneVerified and basicInfo come only from here.
        savedInstanceState?.let {
            basicInfo = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(it, ARG_BASIC_INFO, UpdateUserModel::class.java)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_BASIC_INFO, UpdateUserModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_BASIC_INFO) as? UpdateUserModel
            }

            user = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(it, ARG_USER, User::class.java)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_USER, User::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_USER) as? User
            }
            phoneVerified = it.getBoolean(ARG_IS_PHONE_VERIFIED)
        }
    }

    /**
     * DatePicker months are zero-based, so month + 1 is written. For example, year 1990, month 2,
     * day 5 gives day 5 and month 3, each passed through padTwoDigits.
     */
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        binding.helperBinding.birthDateText.text =
            "${AppUtils.padTwoDigits(dayOfMonth)}.${AppUtils.padTwoDigits(month + 1)}.$year"
    }

    /**
     * Stores the verified flag and the current user under the keys onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putBoolean(ARG_IS_PHONE_VERIFIED, phoneVerified)
            putParcelable(ARG_USER, user)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsWorker.sendEvent(ScreenViewEvent.MembershipInformation)
        setToolbarTitle(R.string.update_personal_details)
        setToolbarSubtitle(null)
        // Tapping this text dials whatever it shows, through dialOperator.
        binding.messageText.text = if (companyStore.company.isTazeDirekt()) {
            getString(R.string.customer_service_phone_tazedirekt)
        } else {
            RemoteConfig.getPhoneNumber()
        }

        // Each radio listener unchecks the other, so only one stays checked. Checking female
        // unchecks male, whose listener runs with isChecked false; it sees female already checked,
        // keeps submit enabled and sets gender to "M". The female listener then resumes and sets
        // "F", which is what remains.
        binding.helperBinding.maleRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.helperBinding.femaleRadio.isChecked = false
            }
            if (!isChecked && !binding.helperBinding.femaleRadio.isChecked) {
                binding.submitButton.isEnabled = false
            } else {
                binding.submitButton.isEnabled = true
            }
            gender = "M"
        }

        binding.helperBinding.femaleRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.helperBinding.maleRadio.isChecked = false
            }
            if (!isChecked && !binding.helperBinding.maleRadio.isChecked) {
                binding.submitButton.isEnabled = false
            } else {
                binding.submitButton.isEnabled = true
            }
            gender = "F"
        }

        // Does nothing until setupDatePicker has created the dialog.
        binding.helperBinding.birthDateText.setOnClickListener {
            datePickerDialog?.show()
        }

        // The request is built from the form as it stands at the moment of the tap.
        binding.submitButton.setOnClickListener {
            viewModel.launchInScopeWithDefaults { updatePersonalDetails(viewModel, buildUpdateRequest()) }
        }

        binding.titleText.setOnClickListener {
            takeSmsVerification(PersonalDetailsFragment::class.java.simpleName)
        }

        binding.helperBinding.helpTipText.setOnClickListener {
            openZendesk()
        }

        // Also drives the submit button, so whichever comes last, a phone edit or a gender change,
        // decides whether it is enabled.
        binding.helperBinding.phoneInput.doOnTextChanged { text, _, _, _ ->
            binding.submitButton.isEnabled = !text.isNullOrBlank()
        }

        binding.messageText.setOnClickListener {
            dialOperator(binding.messageText.text.toString())
        }

        binding.moneyGoldBannerLayout.root.setOnClickListener {
            takeSmsVerification(PersonalDetailsFragment::class.java.simpleName)
        }

        viewModel.run {
            // A null value keeps the current user, and bindUser redraws the form from it.
            userDetails.observe(viewLifecycleOwner) {
                // The saved user is the one shown from now on.
                it?.let { saved -> this@PersonalDetailsFragment.user = saved }
                bindUser()
            }

            uiState.observe(viewLifecycleOwner) {
                when (it) {
                    Loading -> {
                        binding.helperBinding.userInfoLayout.visibility = View.VISIBLE
                    }

                    is SmsVerificationRequired, is PostSmsVerificationRequired -> {
                        // Both SMS-verification states push MCC registration on top of this
                        // screen.
                        openMccFragment()
                    }

                    else -> {
                        binding.helperBinding.userInfoLayout.visibility = View.VISIBLE
                        // Hides the form when the MCC flow flag is off or the company is KURBAN or
                        // LOTTERY.
                        if (!RemoteConfig.isMccFlowEnabled() || companyStore.company == CompanyType.KURBAN || companyStore.company == CompanyType.LOTTERY || companyStore.company == CompanyType.KURBAN) {
                            binding.formContainer.visibility = View.GONE
                        } else {
                            binding.formContainer.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Unlike userDetails, a null value here does replace the user, so bindUser navigates
            // back.
            userSource.observe(viewLifecycleOwner) {
                this@PersonalDetailsFragment.user = it
                binding.inputField.setText(this@PersonalDetailsFragment.user?.phoneNumber)
                // The loaded user fills the form (the screen was opened without one).
                bindUser()

                // Runs after bindUser, so for a verified user this banner visibility replaces the
                // one bindUser set.
                if (it?.crmStatus == User.CrmStatus.VERIFIED) showInstantDelivery(companyStore.company)
                basicInfo?.let {
                    gender = basicInfo?.gender
                }
            }

            errorLiveData.observe(viewLifecycleOwner) {
                showError(it)
            }
        }
        binding.helperBinding.userInfoLayout.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume. Each
            // non-null payment value opens the cancellation page.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.payFastPaymentStateFlow.collect { payment ->
                    if (payment != null) {
                        openMoneyGoldCancellation(payment)
                    }
                }
            }
        }
        binding.helperBinding.userInfoLayout.visibility = View.VISIBLE
        // This is the initial visibility. The uiState observer's else branch sets it again from
        // the same flag and company rule.
        binding.formContainer.isVisible = RemoteConfig.isMccFlowEnabled() && companyStore.company !in setOf(CompanyType.LOTTERY, CompanyType.KURBAN)

        // Only one source fills the form: basicInfo first, then user. Otherwise the view model
        // loads the user and the userSource observer binds it.
        if (basicInfo != null) {
            var date: Date? = null
            try {
                // Keeps the text before any "T", so "1990-03-05T10:00:00" parses as 1990-03-05. A
                // null birthDate becomes the string "null", fails to parse and leaves date null,
                // which skips the picker and the date text.
                date = apiDateFormat.parse(
                    basicInfo?.birthDate.toString().split("T").toTypedArray()[0]
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (date != null) {
                setupDatePicker(date)
            }
            if (basicInfo!!.firstName != null) {
                binding.helperBinding.firstNameInput.setText(basicInfo!!.firstName)
            }
            if (basicInfo!!.lastName != null) {
                binding.helperBinding.lastNameInput.setText(basicInfo!!.lastName)
            }
            if ("M" == basicInfo!!.gender) {
                binding.helperBinding.maleRadio.isChecked = true
                binding.helperBinding.femaleRadio.isChecked = false
            } else if ("F" == basicInfo!!.gender) {
                binding.helperBinding.maleRadio.isChecked = false
                binding.helperBinding.femaleRadio.isChecked = true
            }
            if (basicInfo!!.birthDate != null && date != null) {
                // Applies the same 12-hour shift as setupDatePicker before formatting in the
                // Turkey zone.
                binding.helperBinding.birthDateText.text = birthDateFormat.format(Date(date.time + 43200000))
            }
            if (basicInfo!!.phoneNumber != null) {
                binding.helperBinding.phoneInput.setText(basicInfo!!.phoneNumber)
            }
            // Uses phoneVerified as restored in onCreate.
            updatePhoneVerification(phoneVerified)
        } else if (user != null) {
            bindUser()
        } else {
            viewModel.launchInScopeWithDefaults { viewModel.loadUser() }
        }
    }

    /**
     * The trim predicate removes spaces and control characters at both ends. The date "05.03.1990"
     * is parsed in the Turkey zone and formatted as "1990-03-05" in that same zone, so the day
     * does not move. Text that does not parse sends null.
     */
    fun buildUpdateRequest(): UpdatePersonalDetailsRequest {
        return UpdatePersonalDetailsRequest(
            firstName = binding.helperBinding.firstNameInput.text.toString().trim { it <= ' ' },
            lastName = binding.helperBinding.lastNameInput.text.toString().trim { it <= ' ' },
            gender = gender ?: user?.gender,
            birthdate = try {
                val parsedDate = birthDateFormat.parse(binding.helperBinding.birthDateText.text.toString())
                parsedDate?.let { (apiDateFormat.clone() as SimpleDateFormat).apply { timeZone = birthDateFormat.timeZone }.format(it) }
            } catch (e: Exception) {
                null
            },
        )
    }

    /**
     * Fills every field from user, takes phoneVerified from it, rebuilds the date picker and sets
     * the banner and verification views. With no user it navigates back instead.
     */
    fun bindUser() {
        user?.let { user ->
            binding.helperBinding.firstNameInput.setText(user.firstName ?: "")
            binding.helperBinding.lastNameInput.setText(user.lastName ?: "")
            when (user.gender) {
                "M" -> {
                    binding.helperBinding.maleRadio.isChecked = true
                    binding.helperBinding.femaleRadio.isChecked = false
                }
                "F" -> {
                    binding.helperBinding.maleRadio.isChecked = false
                    binding.helperBinding.femaleRadio.isChecked = true
                }
            }
            user.birthdate?.let {
                // Same 12-hour shift as setupDatePicker, so the text and the picker show the same
                // day.
                val date = Date(it.time + 43200000)
                binding.helperBinding.birthDateText.text = birthDateFormat.format(date)
            }
            val phoneNumber = user.phoneNumber
            binding.helperBinding.phoneInput.setText(phoneNumber)
            binding.inputField.setText(phoneNumber)
            phoneVerified = user.phoneNumberVerified
            setupDatePicker(user.birthdate)
            updatePhoneVerification(phoneVerified)
            // The banner is hidden for the listed companies and for users already subscribed, and
            // shown otherwise.
            binding.moneyGoldBannerLayout.root.visibility = if (companyStore.company in setOf(
                    CompanyType.YEMEK,
                    CompanyType.TAZEDIREKT,
                    CompanyType.MACROCENTER,
                    CompanyType.HEMEN,
                    CompanyType.KURBAN,
                    CompanyType.ELEKTRONIK,
                    CompanyType.MION,
                    CompanyType.LOTTERY,
                    CompanyType.PET
                ) ||
                user.isSubscribedToMoneyGold()
            ) View.GONE else View.VISIBLE
        } ?: navigateBack()
    }

    /**
     * A null date opens the picker on today's date. The time is set before the zone, so the year,
     * month and day read below are those of the shifted instant in the Turkey zone.
     */
    fun setupDatePicker(date: Date?) {
        val calendar = if (date == null) {
            Calendar.getInstance()
        } else {
            Calendar.getInstance().apply {
                // shifted by 12 hours before the time zone is applied
                time = Date(date.time + 43200000)
                timeZone = TimeZone.getTimeZone("Turkey")
            }
        }

        // Passing this routes the chosen date to onDateSet. The dialog is rebuilt on every call
        // and replaces the earlier one.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // No date later than the current time minus MILLISECONDS_IN_18_YEARS can be picked.
            datePicker.maxDate = System.currentTimeMillis() - MILLISECONDS_IN_18_YEARS
        }
    }

    /** Opens the Money (MCC) registration, as the SMS-verification states require. */
    fun openMccFragment() {
        val args = MccRegistrationFragment.Args(mccSource = MccSource.ACCOUNT_PAGE)
        // The Args value travels under the "MccRegistrationFragmentArgs" key, and addFragment gets
        // true, as it does for the support screens.
        fragmentBackStackManager.addFragment(MccRegistrationFragment().apply {
            arguments = bundleOf("MccRegistrationFragmentArgs" to args)
        }, true)
    }

    /**
     * Calls the customer-service number; nothing happens on tablets. Without CALL_PHONE the
     * permission is requested (request code 13) instead of calling.
     */
    fun dialOperator(phoneNumber: String) {
        if (isTablet(requireContext())) return
        val intent = Intent(Intent.ACTION_CALL).apply {
            // Spaces are stripped, so a number shown with spaces is dialed as one unbroken string
            // of digits.
            data = Uri.parse("tel:" + phoneNumber.replace(" ", ""))
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // This path returns after the request without dialing.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 13)
        } else {
            try {
                startActivity(intent)
            } catch (se: SecurityException) {
                // On a SecurityException the tap only logs at debug level.
                AppLogger.instance.debug(se)
            }
        }
    }

    /**
     * Takes the verified flag as a parameter, while the footer depends on the user field. The
     * footer is shown unless the user's crmStatus is VERIFIED, including when user is null.
     */
    fun updatePhoneVerification(phoneVerified: Boolean) {
        with(binding) {
            if (phoneVerified) {
                titleText.visibility = View.VISIBLE
                // The help tip shows only for a verified phone with the MCC flow flag off.
                helperBinding.helpTipText.visibility = if (RemoteConfig.isMccFlowEnabled()) View.GONE else View.VISIBLE
            } else {
                titleText.visibility = View.GONE
                helperBinding.helpTipText.visibility = View.GONE
            }
            footerContainer.isVisible = user?.crmStatus != User.CrmStatus.VERIFIED
        }
    }

    /** Starts the SMS (MCC) verification asked for by [source]; the same screen the verification states open. */
    fun takeSmsVerification(source: String) {
        // Logs the caller's name, then opens the same screen as openMccFragment.
        AppLogger.info("SMS verification requested by $source")
        openMccFragment()
    }

    /** Opens help and support (Zendesk in other versions): the newer screen or the older one, by company. */
    fun openZendesk() {
        // Both choices are pushed with the same addFragment call; only the fragment and its
        // arguments differ.
        val supportFragment = if (CompanyTypes.shouldShowNewSupportViews(companyStore.company)) {
            HelpAndSupportFragment().apply { arguments = bundleOf("ARG_SHOW_BACK_BUTTON" to true) }
        } else {
            SupportFragment().apply { arguments = bundleOf("KeyArgs" to SupportFragment.SupportArgs()) }
        }
        fragmentBackStackManager.addFragment(supportFragment, true)
    }

    /** GUESS: a verified user of an instant-delivery company sees the Money Gold banner. */
    fun showInstantDelivery(company: CompanyType) {
        // Shows the banner for instant-delivery companies and hides it for all others.
        binding.moneyGoldBannerLayout.root.isVisible = company.isInstantDelivery()
    }

    /** GUESS: [payment] is the PayFast cancellation page address; it opens in the browser. */
    fun openMoneyGoldCancellation(payment: String) {
        try {
            // With no app to handle the address, the ActivityNotFoundException is logged and
            // nothing opens.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payment)))
        } catch (e: android.content.ActivityNotFoundException) {
            AppLogger.error(e)
        }
    }
}
