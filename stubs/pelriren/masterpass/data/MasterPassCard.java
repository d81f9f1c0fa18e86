package pelriren.masterpass.data;

/**
 * Card-vault SDK stand-in (see README): a card stored in the user's vault account, as the card list
 * gives it. The number is only ever masked; the card's name is the alias purchases and deletions
 * name it by. cardStatus is a flag string (position 9 '1': usable; position 5 '1': flagged).
 */
public class MasterPassCard {
    private String name;
    private String maskedPan;
    private String bankIca;
    private String cardStatus;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMaskedPan() { return maskedPan; }
    public void setMaskedPan(String maskedPan) { this.maskedPan = maskedPan; }
    public String getBankIca() { return bankIca; }
    public void setBankIca(String bankIca) { this.bankIca = bankIca; }
    public String getCardStatus() { return cardStatus; }
    public void setCardStatus(String cardStatus) { this.cardStatus = cardStatus; }
}
