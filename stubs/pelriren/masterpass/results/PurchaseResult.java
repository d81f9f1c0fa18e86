package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): a purchase the service approved; the token goes to the merchant's back end. */
public class PurchaseResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
