// Stand-in for the card-vault (MasterPass) SDK (not served here): the direction of a money transfer (sent by its constant name).
package pelriren.masterpass.util;

public enum MoneySendType {
    CardToCard,
    CardToAccount,
    AccountToCard
}
