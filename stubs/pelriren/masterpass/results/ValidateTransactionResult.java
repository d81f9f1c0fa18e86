package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): a transaction the service approved after its OTP. */
public class ValidateTransactionResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    private String cardUniqueId;

    public String getCardUniqueId() { return cardUniqueId; }
    public void setCardUniqueId(String cardUniqueId) { this.cardUniqueId = cardUniqueId; }
}
