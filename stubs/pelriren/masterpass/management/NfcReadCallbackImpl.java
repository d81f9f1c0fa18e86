package pelriren.masterpass.management;

import com.mirovia.CardTokenRecord;
import com.mirovia.NfcReadCallback;

/**
 * Card-vault SDK stand-in (see README): the callback an NfcReadTask gives the reader
 * (NfcForegroundReader calls onCardRead and reaches the task's listener through this$0). A read that
 * gave a card record goes on to the task's own callback; one that gave none is reported as failed.
 */
public final class NfcReadCallbackImpl implements NfcReadCallback {
    public final NfcReadTask this$0;
    private final NfcReadCallback onRecord;

    public NfcReadCallbackImpl(NfcReadTask task, NfcReadCallback onRecord) {
        this.this$0 = task;
        this.onRecord = onRecord;
    }

    public void onCardRead(CardTokenRecord record) {
        if (record == null || record.token == null) {
            this$0.listener.onCardReadFail();
        } else {
            onRecordRead(record);
        }
    }

    @Override
    public void onRecordRead(CardTokenRecord record) {
        onRecord.onRecordRead(record);
    }
}
