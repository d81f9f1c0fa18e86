// Stand-in for the card-vault (MasterPass) SDK (not served here): the digital loan page to open (its UrlLoan object as JSON text).
package pelriren.masterpass.results;

public class DigitalLoanUrlResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
