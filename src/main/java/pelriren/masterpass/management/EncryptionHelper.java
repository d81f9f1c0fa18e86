/*
 * Encrypts either a field's raw text or a plain string through the single MasterPassCrypto created
 * with this helper, and lets any encryption exception reach the caller.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

class EncryptionHelper {
	
	public MasterPassCrypto masterpassCrypto = new MasterPassCrypto();
	
	public EncryptionHelper() {}
	
	public String getEncData (MasterPassEditText mpEditText) throws Exception {
		return masterpassCrypto.encrypt(mpEditText.getRawText());
	}
	
	public String getEncData (String plainData) throws Exception {
		return masterpassCrypto.encrypt(plainData);
	}
}
