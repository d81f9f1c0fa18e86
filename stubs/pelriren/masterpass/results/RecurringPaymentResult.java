// Stand-in for the card-vault (MasterPass) SDK (not served here): a recurring-payment change the service accepted.
package pelriren.masterpass.results;

public class RecurringPaymentResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    private String responseCode;

    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }

    private String responseDesc;

    public String getResponseDesc() { return responseDesc; }
    public void setResponseDesc(String responseDesc) { this.responseDesc = responseDesc; }
}
