/*
 * Supplies signing and verifying handlers; either getter may throw CryptoException.
 */
package app.crypto2;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

public interface CryptoHandlerFactory {
    Signer getSignHandler() throws CryptoException;

    Verifier getVerifyHandler() throws CryptoException;
}
