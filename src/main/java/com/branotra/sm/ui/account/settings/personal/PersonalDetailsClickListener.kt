/*
 * Handles the personal-details screen's clicks, choosing the action by the viewId given at
 * construction rather than by the clicked view. Id 0 opens the date picker, 1 validates the phone
 * and either requests a one-time code or saves the details, 2 and 3 show the verified or
 * unverified message, 4 starts a phone call, and any other id opens the Money Gold landing screen.
 * The listener holds no state of its own; it reads and writes the fragment.
 */
package com.branotra.sm.ui.account.settings.personal

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.company.RemoteConfig
import app.logging2.AppLogger
import app.resources.StringResources
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.isTablet
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orTrue

class PersonalDetailsClickListener(
    val fragment: PersonalDetailsFragment,
    val viewId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (viewId) {
            0 -> fragment.datePickerDialog.show()
            1 -> {
                with(fragment) {
                    // The text is trimmed before it is stored and validated, so leading or
                    // trailing spaces do not fail the check.
                    val inputPhone = (binding.phoneInput.editText as TextInputEditText).text.toString().trim()
                    // phone is set on the fragment before validation, so an invalid entry still
                    // replaces the stored value.
                    phone = inputPhone
                    // Exactly ten digits starting with 5 pass, e.g. 5321234567; 05321234567 or 532
                    // 123 4567 fails and shows the error on the field.
                    if (Regex("^5\\d{9}$").matches(inputPhone)) {
                        val nt = user?.phoneNumber

                        // A code is needed when no number is stored, the number changed, or it is
                        // unverified; e.g. a stored, verified 5321234567 typed again gives false
                        // and goes straight to the update.
                        val shouldSendOtp = nt.isNullOrEmpty() ||
                                nt != phone ||
                                !isPhoneVerified
                        if (shouldSendOtp) {
                            // When the "otp" key is missing, otp?.isTrueString() is null and
                            // orTrue alone decides whether a code is requested.
                            val otp = (RemoteConfig.configMap as Map<*, *>)["otp"] as String?
                            if (otp?.isTrueString().orTrue()) {
                                if (RemoteConfig.isOtpLoginEnabled()) {
                                    val value = viewModel
                                    // Copied into a local val, so the request uses the number
                                    // checked above even if the fragment's phone changes later.
                                    val otpPhone = phone
                                    value.launchInScopeWithDefaults {
                                        value.requestOtp(otpPhone)
                                    }
                                    // A code was requested, so the details are not updated here.
                                    return
                                }
                            }
                        }
                        // Reached when no code is needed, when the "otp" flag is off or when OTP
                        // login is disabled.
                        val value = viewModel
                        val request = createUpdatePersonalDetailsRequest()
                        // The request is created before the launch, so the update uses it as built
                        // at click time.
                        value.launchInScopeWithDefaults {
                            updatePersonalDetails(value, request)
                        }
                    } else {
                        (binding.phoneInput.editText as TextInputEditText).error =
                            getString(StringResources.error_violation_phone)
                    }
                }
            }
            2 -> {
                with(fragment) {
                    val context = requireContext()
                    DialogUtils.showMessageDialog(
                        context,
                        if (isPhoneVerified) {
                            getString(StringResources.label_verified_phone_number_message)
                        } else {
                            getString(StringResources.label_unverified_phone_number_message)
                        }
                    )
                }
            }
            // Shows the same dialog as id 2, chosen by the same isPhoneVerified flag.
            3 -> {
                with(fragment) {
                    val context = requireContext()
                    DialogUtils.showMessageDialog(
                        context,
                        if (isPhoneVerified) {
                            getString(StringResources.label_verified_phone_number_message)
                        } else {
                            getString(StringResources.label_unverified_phone_number_message)
                        }
                    )
                }
            }
            4 -> {
                with(fragment) {
                    // On tablets this click does nothing and shows no message.
                    if (!isTablet(requireContext())) {
                        // Spaces are removed from the displayed number, e.g. "0850 123 45 67"
                        // becomes "08501234567" in the tel: URI.
                        val phone = binding.msgText.text.toString().replace(" ", "")
                        val intent = Intent(Intent.ACTION_CALL).apply {
                            data = Uri.parse("tel:$phone")
                        }
                        // Without CALL_PHONE the permission is requested and this click starts no
                        // call.
                        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 13)
                        } else {
                            // A SecurityException from starting the call is logged at debug level
                            // and otherwise swallowed.
                            try {
                                startActivity(intent)
                            } catch (se: SecurityException) {
                                AppLogger.instance.debug(se)
                            }
                        }
                    }
                }
            }
            else -> {
                with(fragment) {
                    backStackHandlerCompat.navigate(MoneyGoldLandingFragment(), true)
                }
            }
        }
    }
}
