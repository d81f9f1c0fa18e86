// Stand-in for the card-vault (MasterPass) SDK (not served here): the change a recurring-payment call makes (sent as A, U or D).
package pelriren.masterpass.util;

public enum ActionType {
    INSERT,
    UPDATE,
    DELETE
}
