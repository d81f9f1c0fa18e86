/*
 * Copies a scanned card's number into the given card-number field through the manager's text
 * helper, then passes the scanned expiry month and year to the listener's onSuccess.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.cardIO.MasterPassCardIOListener;

import com.mirovia.CardScanCallback;

public class CardIOCallback implements CardScanCallback {
    public final MasterPassEditText cardNumberField;
    public final MasterPassCardIOListener listener;
    public final MasterPassManager manager;

    public CardIOCallback(MasterPassManager manager, MasterPassEditText cardNumberField, MasterPassCardIOListener listener) {
        this.manager = manager;
        this.cardNumberField = cardNumberField;
        this.listener = listener;
    }

    @Override
    public void onCardScanned(String cardNo, String cardExpireMonth, String cardExpireYear) {
        manager.textHelper.setText(cardNumberField, cardNo);
        this.listener.onSuccess(cardExpireMonth, cardExpireYear);
        // Cleared on every scan result, after the field and listener have been updated, so any
        // later reader of the shared static sdkConfig sees null.
        MasterPassManager.sdkConfig = null;
    }
}
