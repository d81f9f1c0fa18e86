package paymentlist;

/**
 * Kinds of rows in the payment choice list. PaymentChoiceSwitchMaps gives a case only to the first
 * declared constant.
 */
public enum PaymentListItemType {
    PAYMENT_OPTION,
    ADD_NEW_CARD
}
