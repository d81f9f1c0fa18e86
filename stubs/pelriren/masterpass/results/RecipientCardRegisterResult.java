// Stand-in for the card-vault (MasterPass) SDK (not served here): a registered recipient card.
package pelriren.masterpass.results;

public class RecipientCardRegisterResult {
    private String retrievalReferenceNo;

    public String getRetrievalReferenceNo() { return retrievalReferenceNo; }
    public void setRetrievalReferenceNo(String retrievalReferenceNo) { this.retrievalReferenceNo = retrievalReferenceNo; }

    private String cardUniqueId;

    public String getCardUniqueId() { return cardUniqueId; }
    public void setCardUniqueId(String cardUniqueId) { this.cardUniqueId = cardUniqueId; }
}
