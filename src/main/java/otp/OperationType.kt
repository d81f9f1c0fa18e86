package otp

/**
 * What an OTP screen verifies, passed as the ARG_OPERATION_TYPE argument (enums are Serializable): the user's phone
 * number or e-mail address. Written from its callers (OTPFragmentNew, CheckoutPaymentCallback, ChangeEmailFragment,
 * PersonalDetailsCallback); the constants are the only two they use.
 */
enum class OperationType {
    PHONE,
    EMAIL
}
