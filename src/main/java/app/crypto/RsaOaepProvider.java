/*
 * Bundles the RSA key pair held by the keystore base class with an RSA key factory and fixed OAEP
 * parameters into one holder object; the constructor only passes the config up, and each
 * createCipher call builds a new holder from the current field values.
 */
package app.crypto;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.config.CryptoConfig;
import app.keys.CryptoKeyProvider;
import app.keystore.KeystoreKeyHolder;
import ui.views.BindingHolder;

public final class RsaOaepProvider extends KeystoreKeyHolder {
    public CryptoKeyProvider keyFactory = CryptoKeyProvider.getInstance("RSA");

    // OAEP with SHA-256 digest and MGF1 over SHA-1
    public final OAEPParameterSpec oaepSpec = new OAEPParameterSpec("SHA-256", "MGF1",
            MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

    public RsaOaepProvider(CryptoConfig config) {
        super(config);
    }

    @Override
    public final Object createCipher() {
        // The casts throw ClassCastException if the inherited fields hold other types; keyFactory
        // is public and non-final, so a reassigned factory is used from the next call on.
        return new BindingHolder(
                (CryptoConfig) provider,
                keyFactory,
                (PrivateKey) privateKey,
                (PublicKey) publicKey,
                oaepSpec
        );
    }
}
