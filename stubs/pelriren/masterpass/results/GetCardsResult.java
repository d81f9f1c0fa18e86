package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): the cards stored in the user's vault account. */
public class GetCardsResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private java.util.ArrayList<pelriren.masterpass.data.MasterPassCard> cards;

    public java.util.ArrayList<pelriren.masterpass.data.MasterPassCard> getCards() { return cards; }
    public void setCards(java.util.ArrayList<pelriren.masterpass.data.MasterPassCard> cards) { this.cards = cards; }
}
