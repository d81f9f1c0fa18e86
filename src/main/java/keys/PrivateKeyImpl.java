/*
 * Private key whose fields are all transient. Serialization writes only its PKCS#8 encoding, and
 * readObject rebuilds the attributes, parsed parameters and algorithm name from those bytes, the
 * same way AsymmetricKeyFactory.createPrivateKey does. equals and hashCode compare that encoding,
 * which getEncoded rebuilds from keyInfo and params on every call with no caching.
 */
package keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import app.asn1.Asn1Set;
import app.keyparams.ParameterSet;
import app.keyparams.PrivateKeyParameters;
import app.mapper.MappingUtils;
import app.parsing.PrivateKeyFactory;
import app.parsing.PrivateKeyInfoFactory;
import app.pkcs.PrivateKeyInfo;

import org.bouncycastle.util.f;

public final class PrivateKeyImpl implements PrivateKey, Key {
    private static final long serialVersionUID = 1;
    public transient String algorithm;
    public transient PrivateKeyParameters keyInfo;
    public transient Asn1Set params;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // defaultReadObject must come first to match defaultWriteObject in writeObject; the
        // encoded bytes are then read as the next object in the same order they were written.
        objectInputStream.defaultReadObject();
        PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance((byte[]) objectInputStream.readObject());
        this.params = privateKeyInfo.attributes;
        PrivateKeyParameters parse = (PrivateKeyParameters) PrivateKeyFactory.createKey(privateKeyInfo);
        this.keyInfo = parse;
        this.algorithm = f.b(((ParameterSet) parse.parameters).name);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivateKeyImpl) {
            PrivateKeyImpl privateKeyImpl = (PrivateKeyImpl) obj;
            // When encoding fails for both keys, both sides are null and Arrays.equals treats them
            // as equal.
            return Arrays.equals(getEncoded(), privateKeyImpl.getEncoded());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // An encoding failure returns null instead of throwing, so callers such as equals,
            // hashCode and writeObject can receive null.
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyInfo, this.params).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return MappingUtils.hashBytes(getEncoded());
    }
}
