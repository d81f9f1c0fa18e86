package pelriren.masterpass.util;

/** Card-vault SDK stand-in (see README): card scheme of a card read contactless. */
public enum CardType {
    MASTERCARD,
    VISA,
    AMEX
}
