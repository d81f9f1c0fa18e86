package pelriren.masterpass.response;

/** Card-vault SDK stand-in (see README): what a listener's onVerifyUser gets (the service asks for a further step). */
public class ServiceResult {
    private String refNo;
    private String responseCode;
    private String responseDesc;
    private String cardIssuerName;
    private String maskedPan;
    private String cardUniqueId;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }
    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }
    public String getResponseDesc() { return responseDesc; }
    public void setResponseDesc(String responseDesc) { this.responseDesc = responseDesc; }
    public String getCardIssuerName() { return cardIssuerName; }
    public void setCardIssuerName(String cardIssuerName) { this.cardIssuerName = cardIssuerName; }
    public String getMaskedPan() { return maskedPan; }
    public void setMaskedPan(String maskedPan) { this.maskedPan = maskedPan; }
    public String getCardUniqueId() { return cardUniqueId; }
    public void setCardUniqueId(String cardUniqueId) { this.cardUniqueId = cardUniqueId; }
}
