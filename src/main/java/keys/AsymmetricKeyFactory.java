/*
 * Key factory for the six algorithm identifiers added in the static block, which are handed to
 * BaseKeyFactory. It turns parsed PrivateKeyInfo and SubjectPublicKeyInfo structures into
 * PrivateKeyImpl and PublicKeyImpl objects. Each key is filled with the parsed key parameters and
 * an algorithm name obtained through f.b from the parameter set's name. It converts only its own
 * key classes back to PKCS#8 or X.509 specs, and it accepts only those classes for translation.
 */
package keys;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import app.keyfactory.BaseKeyFactory;
import app.keyparams.ParameterSet;
import app.keyparams.PrivateKeyParameters;
import app.keyparams.PublicKeyParameters;
import app.oids.AlgorithmOids;
import app.parsing.PrivateKeyFactory;
import app.pkcs.PrivateKeyInfo;
import app.publickey.PublicKeyFactory;
import app.x509.SubjectPublicKeyInfo;

import org.bouncycastle.util.f;

public final class AsymmetricKeyFactory extends BaseKeyFactory {
    /**
     * The set is static and shared by every instance, and it is filled once when the class loads.
     */
    public static final HashSet supportedAlgorithms = new HashSet<>();

    static {
        supportedAlgorithms.add(AlgorithmOids.B1);
        supportedAlgorithms.add(AlgorithmOids.C1);
        supportedAlgorithms.add(AlgorithmOids.D1);
        supportedAlgorithms.add(AlgorithmOids.E1);
        supportedAlgorithms.add(AlgorithmOids.F1);
        supportedAlgorithms.add(AlgorithmOids.G1);
    }

    public AsymmetricKeyFactory() {
        super(supportedAlgorithms);
    }

    @Override
    public final PrivateKey createPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        // Attributes are taken from the info before parsing. If parsing throws IOException, the
        // partly built key is dropped and the exception propagates.
        PrivateKeyImpl privateKeyImpl = new PrivateKeyImpl();
        privateKeyImpl.params = privateKeyInfo.attributes;
        // The cast expects the parser to return PrivateKeyParameters; any other result type ends
        // in ClassCastException.
        PrivateKeyParameters parse = (PrivateKeyParameters) PrivateKeyFactory.createKey(privateKeyInfo);
        privateKeyImpl.keyInfo = parse;
        privateKeyImpl.algorithm = f.b(((ParameterSet) parse.parameters).name);
        return privateKeyImpl;
    }

    @Override
    public final PublicKey createPublicKey(SubjectPublicKeyInfo publicKeyInfo) throws IOException {
        PublicKeyImpl publicKeyImpl = new PublicKeyImpl();
        PublicKeyParameters keyParameters = (PublicKeyParameters) PublicKeyFactory.createKey(publicKeyInfo);
        publicKeyImpl.subjectInfo = keyParameters;
        publicKeyImpl.algorithm = f.b(((ParameterSet) keyParameters.parameters).name);
        return publicKeyImpl;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
        // Each key class maps to one spec: a private key to PKCS8EncodedKeySpec and a public key
        // to X509EncodedKeySpec, each including subclasses. isAssignableFrom needs specClass to be
        // that spec class or below it, so asking for the general KeySpec class falls through to
        // the unknown-specification exception.
        if (key instanceof PrivateKeyImpl) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new PKCS8EncodedKeySpec(((PrivateKeyImpl) key).getEncoded());
            }
        } else if (key instanceof PublicKeyImpl) {
            if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new X509EncodedKeySpec(((PublicKeyImpl) key).getEncoded());
            }
        } else {
            // A null key also reaches this branch, where getClass throws NullPointerException
            // before the message is built.
            throw new InvalidKeySpecException("Unsupported key type: " + String.valueOf(key.getClass()) + ".");
        }
        throw new InvalidKeySpecException(androidx.compose.ui.node.Outlines.concat("Unknown key specification: ", specClass, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Both own key classes are returned as the same instance with no conversion, and any other
        // key class is refused.
        if (!(key instanceof PrivateKeyImpl)) {
            if (key instanceof PublicKeyImpl) {
                return key;
            }
            throw new InvalidKeyException("Unsupported key type");
        }
        return key;
    }
}
