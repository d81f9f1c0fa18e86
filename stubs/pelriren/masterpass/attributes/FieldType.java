package pelriren.masterpass.attributes;

/** Card-vault SDK stand-in (see README): what a MasterPassEditText holds, and so how it is checked. */
public enum FieldType {
    CARDNUMBER,
    CVV,
    OTP
}
