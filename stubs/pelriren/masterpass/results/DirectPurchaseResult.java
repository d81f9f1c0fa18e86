// Stand-in for the card-vault (MasterPass) SDK (not served here): a direct purchase (card filled when it runs outside the vault).
package pelriren.masterpass.results;

import pelriren.masterpass.data.Card;

public class DirectPurchaseResult {
    private boolean result;

    public boolean isResult() { return result; }
    public void setResult(boolean result) { this.result = result; }

    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    private String cardUniqueId;

    public String getCardUniqueId() { return cardUniqueId; }
    public void setCardUniqueId(String cardUniqueId) { this.cardUniqueId = cardUniqueId; }

    private String responseCode;

    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }

    private String responseDesc;

    public String getResponseDesc() { return responseDesc; }
    public void setResponseDesc(String responseDesc) { this.responseDesc = responseDesc; }

    private Card card;

    public Card getCard() { return card; }
    public void setCard(Card card) { this.card = card; }
}
