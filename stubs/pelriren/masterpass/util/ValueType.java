// Stand-in for the card-vault (MasterPass) SDK (not served here): which user value an update-user call changes (sent by its constant name).
package pelriren.masterpass.util;

/** GUESS on the constants: the SDK's update-user call changes the phone number or the e-mail address. */
public enum ValueType {
    MSISDN,
    EMAIL
}
