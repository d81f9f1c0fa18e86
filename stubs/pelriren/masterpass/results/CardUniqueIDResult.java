// Stand-in for the card-vault (MasterPass) SDK (not served here): the unique id the service gives a card number.
package pelriren.masterpass.results;

public class CardUniqueIDResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String cardUniqueId;

    public String getCardUniqueId() { return cardUniqueId; }
    public void setCardUniqueId(String cardUniqueId) { this.cardUniqueId = cardUniqueId; }
}
