// Stand-in for the card-vault (MasterPass) SDK (not served here): the loan page's answer once it reaches its return URL.
package pelriren.masterpass.results;

public class OpenLoanUrlResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }
}
