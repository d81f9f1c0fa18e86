package pelriren.masterpass.util;

/**
 * Card-vault SDK stand-in (see README): the errors the SDK finds by itself before or around a
 * service call; getName() is the code the app compares (e.g. "E003"), getValue() its text.
 */
public enum InternalErrorCodes {
    E000("An unexpected error occurred."),
    E001("The card-vault service could not be reached."),
    E002("Card number is empty."),
    E003("Card number is not valid."),
    E004("CVV is required."),
    E005("CVV is not valid."),
    E006("A required parameter is empty."),
    E007("Validation code is empty."),
    E008("Card data is not valid."),
    E009("No 3-D Secure address was given for this transaction."),
    E010("3-D Secure validation failed."),
    E011("Registration is not permitted without the user's consent."),
    E013("The opt-in button is missing."),
    E014("The SDK is not initialized."),
    E015("NFC is not available on this device."),
    E016("NFC is turned off."),
    E017("The card does not support contactless reading."),
    E018("Source account is empty."),
    E019("Destination account is empty."),
    E021("Validation code is not valid."),
    E022("Loan page signature is empty."),
    E023("Loan return address is empty."),
    E024("No loan address was given for this transaction.");

    private final String value;

    InternalErrorCodes(String value) {
        this.value = value;
    }

    public String getName() {
        return name();
    }

    public String getValue() {
        return value;
    }
}
