/*
 * Public key whose fields are transient. Serialization writes only its X.509 encoding, and
 * readObject parses those bytes back into parameters and an algorithm name, as
 * AsymmetricKeyFactory.createPublicKey does. The encoding is computed once from subjectInfo and
 * cached, and equals and hashCode both go through getEncoded.
 */
package keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import app.keyparams.ParameterSet;
import app.keyparams.PublicKeyParameters;
import app.mapper.MappingUtils;

import app.model.ModelUtils;

import app.publickey.PublicKeyFactory;
import app.x509.SubjectPublicKeyInfo;

import org.bouncycastle.util.f;

public final class PublicKeyImpl implements PublicKey, Key {
    private static final long serialVersionUID = 1;
    public transient String algorithm;
    /**
     * The first getEncoded call fills this cache; readObject leaves it null, so a deserialized key
     * computes it on first use.
     */
    public transient byte[] encodedCache;
    public transient PublicKeyParameters subjectInfo;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // defaultReadObject comes first to match defaultWriteObject, and the encoded bytes follow
        // as the next object.
        objectInputStream.defaultReadObject();
        PublicKeyParameters keyParameters = (PublicKeyParameters) PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance((byte[]) objectInputStream.readObject()));
        this.subjectInfo = keyParameters;
        this.algorithm = f.b(((ParameterSet) keyParameters.parameters).name);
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
        if (obj instanceof PublicKeyImpl) {
            PublicKeyImpl publicKeyImpl = (PublicKeyImpl) obj;
            return Arrays.equals(getEncoded(), publicKeyImpl.getEncoded());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        // The cache is never cleared, so assigning subjectInfo after the first call does not
        // change the bytes returned.
        if (this.encodedCache == null) {
            this.encodedCache = ModelUtils.publicKeyBytes(this.subjectInfo);
        }
        return MappingUtils.cloneBytes(this.encodedCache);
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return MappingUtils.hashBytes(getEncoded());
    }
}
