// Stand-in for the card-vault (MasterPass) SDK (not served here): what the app hears after a card scan.
package pelriren.masterpass.cardIO;

/** The card number went into the secure field; the app gets only the expiry. */
public interface MasterPassCardIOListener {
    void onSuccess(String cardExpireMonth, String cardExpireYear);
}
