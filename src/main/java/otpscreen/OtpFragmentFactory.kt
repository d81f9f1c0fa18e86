package otpscreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import otp.OperationType

/**
 * Builds the OTP screen (OTPFragmentNew) with the arguments it reads: the phone number, the address
 * the code went to (objectId, e.g. the new e-mail), where it was opened from, the verification
 * request and the countdown / retry delays the server gave.
 */
object OtpFragmentFactory {
    @JvmStatic
    fun create(
        phoneNumber: String?,
        objectId: String?,
        entryPoint: EntryPoint?,
        mccSource: MccSource?,
        request: OtpVerificationRequest?,
        expireInSeconds: Int,
        tryAgainEnableInSeconds: Int,
        operationType: OperationType?,
    ): Fragment = OTPFragmentNew().apply {
        arguments = Bundle().apply {
            putString("ARG_PHONE_NUMBER", phoneNumber)
            putString("ARG_EMAIL", objectId)
            putSerializable("ARG_EVENT_TYPE", entryPoint)
            putSerializable("ARG_MCC_SOURCE", mccSource)
            putParcelable("ARG_REQUEST", request)
            putInt("ARG_EXPIRE_IN_SECONDS", expireInSeconds)
            putInt("ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS", tryAgainEnableInSeconds)
            putSerializable("ARG_OPERATION_TYPE", operationType)
        }
    }
}
