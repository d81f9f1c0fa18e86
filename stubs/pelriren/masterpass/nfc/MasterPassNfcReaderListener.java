package pelriren.masterpass.nfc;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.NfcReaderResult;

/** Card-vault SDK stand-in (see README): answer of a contactless card read. */
public interface MasterPassNfcReaderListener {
    void onCardReadSuccess(NfcReaderResult result);

    void onCardReadFail();

    void onInternalError(InternalError error);
}
