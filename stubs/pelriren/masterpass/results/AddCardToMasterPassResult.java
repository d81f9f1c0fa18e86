package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): a card added to the user's vault account. */
public class AddCardToMasterPassResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }
}
