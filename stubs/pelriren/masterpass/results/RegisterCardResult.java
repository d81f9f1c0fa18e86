package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): a card registration the service approved (or a card read locally, result false). */
public class RegisterCardResult {
    private String refNo;

    public String getRefNo() { return refNo; }
    public void setRefNo(String refNo) { this.refNo = refNo; }

    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    private boolean result;
    private pelriren.masterpass.data.Card card;

    /** True when the service stored the card; false when the card was only read locally. */
    public boolean getResult() { return result; }
    public void setResult(boolean result) { this.result = result; }
    public pelriren.masterpass.data.Card getCard() { return card; }
    public void setCard(pelriren.masterpass.data.Card card) { this.card = card; }
}
