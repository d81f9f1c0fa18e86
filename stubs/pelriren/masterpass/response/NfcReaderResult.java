package pelriren.masterpass.response;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.util.CardType;

/** Card-vault SDK stand-in (see README): a card read contactless (the number stays in its field). */
public class NfcReaderResult {
    private MasterPassEditText cardNumber;
    private CardType cardType;
    private int expireMonth;
    private int expireYear;
    private String issuerIdentificationNumber;

    public void setCardNumber(MasterPassEditText cardNumber) { this.cardNumber = cardNumber; }
    public void setCardType(CardType cardType) { this.cardType = cardType; }
    public void setExpireMonth(int expireMonth) { this.expireMonth = expireMonth; }
    public void setExpireYear(int expireYear) { this.expireYear = expireYear; }
    public void setIssuerIdentificationNumber(String iin) { this.issuerIdentificationNumber = iin; }
}
