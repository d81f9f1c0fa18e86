package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): the user's vault account status. */
public class CheckMasterPassResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String accountStatus;

    /** Flag string of the user's vault account (position 1: account exists, 3: linked to this merchant, 6: has a card). */
    public String getAccountStatus() { return accountStatus; }
    public void setAccountStatus(String accountStatus) { this.accountStatus = accountStatus; }
}
