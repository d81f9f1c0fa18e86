package app.crypto2;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

public interface Signer {
    /**
     * Both from overloads return a Signer, so setup calls can chain into sign().
     */
    Signer from(String keyStorePassword);

    Signer from(byte[] signatureText);

    /**
     * Signs the data given to this handler.
     */
    byte[] sign() throws CryptoException;
}
