package checkoutsection;

/**
 * Sections of the checkout payment screen. PaymentEnumSwitchMaps builds its table over these
 * constants by declaration order (the first and the third have a case).
 */
public enum CheckoutSectionType {
    ADDRESS,
    TIME_SLOT,
    PAYMENT
}
