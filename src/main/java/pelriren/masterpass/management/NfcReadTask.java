/*
 * Starts NFC card reading on an activity and turns each record read into an NfcReaderResult for
 * the listener. run() checks that the device has NFC and that it is switched on, reporting E015 or
 * E016 otherwise, then stores a new NfcForegroundReader in manager.config, enables reading on the
 * activity and attaches a callback. When a record arrives, the callback puts the token into the
 * caller's card-number field, or into a newly made card-number field, on the UI thread. It then
 * fills in card type, expiry and the first six token characters, calls onCardReadSuccess and
 * finally turns off reader mode on the activity.
 */
package pelriren.masterpass.management;

import android.app.Activity;
import android.nfc.NfcAdapter;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.nfc.MasterPassNfcReaderListener;
import pelriren.masterpass.response.NfcReaderResult;
import pelriren.masterpass.util.CardType;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.AidGroup;
import com.mirovia.BasketFlowCollector;
import com.mirovia.CardTokenRecord;
import com.mirovia.NfcForegroundReader;
import com.mirovia.NfcReadCallback;

import java.text.SimpleDateFormat;

import com.mirovia.ErrorHelper;

public class NfcReadTask implements Runnable{
    public final MasterPassNfcReaderListener listener;
    public final Activity activity;
    public final MasterPassEditText cardNumberField;
    public final MasterPassManager manager;

    public NfcReadTask(
            MasterPassManager manager,
            MasterPassNfcReaderListener listener,
            Activity activity,
            MasterPassEditText cardNumberField
    ) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
        this.cardNumberField = cardNumberField;
    }

    @Override
    public void run() {
        pelriren.masterpass.response.InternalError iError;
        try {
            if (BasketFlowCollector.isNfcAvailable(manager.context)) {
                if (BasketFlowCollector.isNfcEnabled(manager.context)) {
                    // The reader is kept in the shared manager.config, replacing any reader
                    // already stored there; reading is enabled on the activity before the callback
                    // is attached.
                    manager.config = new NfcForegroundReader();
                    manager.config.enableNfcReading(activity);
                    manager.config.callback = new NfcReadCallbackImpl(this, new NfcReadCallback() {
                        @Override
                        public void onRecordRead(CardTokenRecord record) {
                            // Kept as a final local because the UI-thread Runnables below capture
                            // it.
                            final String token = record.token;
                            // Expiry year and month both come from formatting record.issuedDate in
                            // the default time zone; for a date in March 2027 this gives year 2027
                            // and month 3, because parseInt turns "03" into 3.
                            int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(record.issuedDate));
                            int month = Integer.parseInt(new SimpleDateFormat("MM").format(record.issuedDate));
                            if (cardNumberField != null) {
                                // Only the text update is posted to the UI thread; the result is
                                // built and delivered on the current thread, so the listener may
                                // run before the field shows the token.
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        manager.textHelper.setText(cardNumberField, token);
                                    }
                                });
                                NfcReaderResult result = new NfcReaderResult();
                                // The result holds the field object itself rather than the token
                                // string.
                                result.setCardNumber(cardNumberField);
                                // Any AID group other than these three leaves the card type unset.
                                if (record.detail == AidGroup.MASTER_CARD)
                                    result.setCardType(CardType.MASTERCARD);
                                else if (record.detail == AidGroup.VISA)
                                    result.setCardType(CardType.VISA);
                                else if (record.detail == AidGroup.AMERICAN_EXPRESS)
                                    result.setCardType(CardType.AMEX);
                                result.setExpireMonth(month);
                                result.setExpireYear(year);
                                // The IIN is the token's first six characters; a token shorter
                                // than six characters makes substring throw.
                                String iin = record.token.substring(0, 6);
                                result.setIssuerIdentificationNumber(iin);
                                listener.onCardReadSuccess(result);
                            } else {
                                // With no caller field, a new field typed as CARDNUMBER is created
                                // from the manager's context so the result still carries a
                                // MasterPassEditText.
                                final MasterPassEditText text = new MasterPassEditText(manager.context);
                                text.setType(pelriren.masterpass.attributes.FieldType.CARDNUMBER);
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        manager.textHelper.setText(text, token);
                                    }
                                });
                                NfcReaderResult result = new NfcReaderResult();
                                result.setCardNumber(text);
                                if (record.detail == AidGroup.MASTER_CARD)
                                    result.setCardType(CardType.MASTERCARD);
                                else if (record.detail == AidGroup.VISA)
                                    result.setCardType(CardType.VISA);
                                else if (record.detail == AidGroup.AMERICAN_EXPRESS)
                                    result.setCardType(CardType.AMEX);
                                result.setExpireMonth(month);
                                result.setExpireYear(year);
                                String iin = record.token.substring(0, 6);
                                result.setIssuerIdentificationNumber(iin);
                                listener.onCardReadSuccess(result);
                            }
                            // Stop NFC reader mode once a card has been read
                            if (activity != null) {
                                // Skipped when the device has no default adapter or the activity
                                // is already destroyed; this runs only after the listener has been
                                // called.
                                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
                                if (defaultAdapter != null && !activity.isDestroyed()) {
                                    defaultAdapter.disableReaderMode(activity);
                                }
                            }
                        }
                    });
                } else {
                    // NFC hardware is present but switched off: E016.
                    iError = new pelriren.masterpass.response.InternalError();
                    iError.setErrorCode(InternalErrorCodes.E016.getName());
                    iError.setErrorDesc(InternalErrorCodes.E016.getValue());
                    listener.onInternalError(iError);
                }

            } else {
                // The device has no NFC hardware: E015.
                iError = new pelriren.masterpass.response.InternalError();
                iError.setErrorCode(InternalErrorCodes.E015.getName());
                iError.setErrorDesc(InternalErrorCodes.E015.getValue());
                listener.onInternalError(iError);
            }
        } catch (Exception e) {
            // Every exception from the checks and reader setup in run() becomes E000; unlike the
            // request tasks there is no separate E001 branch.
            iError = new pelriren.masterpass.response.InternalError();
            ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000, iError);
            listener.onInternalError(iError);
            e.printStackTrace();
        }
    }
}
