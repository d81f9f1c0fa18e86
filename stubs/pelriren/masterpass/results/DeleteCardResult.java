package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): a card deleted from the user's vault. */
public class DeleteCardResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }
}
