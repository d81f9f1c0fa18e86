package app.crypto2;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

public interface Verifier {
    /** Sets the data to verify. */
    Verifier fromData(byte[] data);

    /**
     * Input comes from fromData, and a failed check can still throw CryptoException.
     */
    boolean verify(byte[] verifyCertificate) throws CryptoException;
}
