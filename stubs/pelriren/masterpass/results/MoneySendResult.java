// Stand-in for the card-vault (MasterPass) SDK (not served here): an accepted money transfer.
package pelriren.masterpass.results;

public class MoneySendResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
