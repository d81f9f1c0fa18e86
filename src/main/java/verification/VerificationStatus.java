package verification;

/**
 * Verification state of a payment method. PaymentStatusSwitchMaps gives a case only to the first
 * declared constant.
 */
public enum VerificationStatus {
    VERIFIED,
    NOT_VERIFIED
}
