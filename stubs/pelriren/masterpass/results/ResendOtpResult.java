package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): a new OTP sent for the pending transaction. */
public class ResendOtpResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String cardIssuerName;
    private String maskedPan;

    public String getCardIssuerName() { return cardIssuerName; }
    public void setCardIssuerName(String cardIssuerName) { this.cardIssuerName = cardIssuerName; }
    public String getMaskedPan() { return maskedPan; }
    public void setMaskedPan(String maskedPan) { this.maskedPan = maskedPan; }
}
