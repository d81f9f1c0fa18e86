/*
 * Holds a key pair loaded from a platform KeyStore, or, in its second form, three other objects
 * kept in the same fields. kind records which constructor ran. Kind 0 is the CryptoConfig form,
 * whose provider loadKey casts to read the keystore type. Kind 1 is the three-argument form, for
 * which toString prints the subclass's key type.
 */
package app.keystore;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import app.helpers.AppHelpers;

import app.compiler.CompilerFlags;

import app.autocomplete.AutoCompleteClickListener;

import app.naming.FqName;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import com.branotra.sm.ui.gartaro.search.GarantiPayBinding;

import app.crypto.CryptoConfig;

public abstract class KeystoreKeyHolder {
	public final int kind;

	public final Object provider;
	public Object privateKey;
	public Object publicKey;

	public KeystoreKeyHolder(CryptoConfig config) {
		this.kind = 0;
		this.provider = config;
	}

	public KeystoreKeyHolder(final AutoCompleteClickListener listener, final GarantiPayBinding searchBinding, final CompilerFlags flags) {
		this.kind = 1;
		this.privateKey = listener;
		this.publicKey = searchBinding;
		this.provider = flags;
	}

	/**
	 * Loads the keystore without an input stream, then fills both key fields from the entry under
	 * alias. A missing alias yields a null key, which ends in the bad-type exception. Any keystore
	 * failure is rethrown as KfsException carrying the cause's message.
	 */
	public void loadKey(String alias) throws KfsException {
		try {
			KeyStore keyStore;

			keyStore = KeyStore.getInstance(((CryptoConfig) provider).getKeyStoreType());

			keyStore.load(null);

			final Key key = keyStore.getKey(alias, null);

			if (key instanceof PrivateKey) {
				privateKey = (PrivateKey) key;

				publicKey = keyStore.getCertificate(alias).getPublicKey();
			} else {
				throw new KfsException("bad private key type");
			}
		}
		catch (final KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException e) {
			throw new KfsException(
					AppHelpers.newStringBuilder("keystore get key with alias failed, ").append(e.getMessage()).toString());
		}
	}

	@Override
	public String toString() {
		// Only kind 1 prints the class name and key type. Kind 0 falls back to the default text
		// from Object.
		switch (kind) {
			case 1:
				return getClass().getSimpleName() + ": " + this.getKeyType();
		}

		return super.toString();
	}

	public abstract FqName getKeyType();
}
