/*
 * Checks TLS server certificates against a given KeyStore, then also requires the first presented
 * certificate's public key to match the key of the KeyStore entry aliased "ca". The constructor
 * builds the platform X509 trust manager from that KeyStore. checkServerTrusted first delegates to
 * it and, only if it rejects the chain, reorders the certificates with buildChain and runs a PKIX
 * path validation against the same KeyStore with revocation checks off. Client checks go to the
 * delegate unchanged.
 */
package com.mirovia;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KeyStoreTrustManager implements X509TrustManager {
    /**
     * Platform trust manager built from keyStore; all client checks and the first server check go
     * through it.
     */
    public final X509TrustManager trustManager;
    /**
     * Kept so the fallback PKIX validation and the "ca" public-key comparison use the same store
     * as the delegate.
     */
    public final java.security.KeyStore keyStore;

    public KeyStoreTrustManager(java.security.KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        this.keyStore = keyStore;

        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
        trustManagerFactory.init(this.keyStore);

        // Takes the first trust manager the factory returns and casts it to X509TrustManager.
        this.trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(
            final java.security.cert.X509Certificate[] certificates,
            final String authType) throws CertificateException {
        this.trustManager.checkClientTrusted(certificates, authType);
    }

    /**
     * Orders the given certificates into a chain, with the certificate whose issuer
     * is not in the list (or is itself) at the end.
     */
    public final X509Certificate[] buildChain(
            final X509Certificate[] certificates) {
        // The chain is filled from the end backwards: the starting certificate goes in the last
        // slot, and each certificate it issued goes one slot earlier.
        final X509Certificate[] chain = new X509Certificate[certificates.length];

        final List<X509Certificate> certificateList = Arrays.asList(certificates);

        int lastIndex = certificates.length - 1;

        // Finds the start: the first certificate whose issuer DN matches no subject in the list,
        // or matches itself. For [leaf, intermediate, root], leaf and intermediate each find their
        // issuer, and root finds itself, so current becomes root.
        X509Certificate current = null;
        for (X509Certificate cert : certificateList) {
            X509Certificate targetCert = null;
            for (X509Certificate next : certificateList) {
                if (next.getSubjectDN().equals(cert.getIssuerDN())) {
                    targetCert = next;
                    break;
                }
            }

            if (targetCert == null || targetCert.equals(cert)) {
                current = cert;
                break;
            }
        }

        chain[lastIndex] = current;

        // Each pass looks for a certificate issued by current's subject, other than current, and
        // places it one slot earlier. Continuing the example: chain[2] is root, intermediate goes
        // to chain[1], leaf to chain[0], and the next pass stops.
        while (true) {
            X509Certificate next = null;
            for (X509Certificate cert : certificateList) {
                final Principal target = current.getSubjectDN();
                if (cert.getIssuerDN().equals(target) && !cert.equals(current)) {
                    next = cert;
                    break;
                }
            }

            current = next;
            // Stops when no child is found or slot 0 is already filled; slots never reached stay
            // null.
            if (current == null || lastIndex <= 0) {
                return chain;
            }

            lastIndex--;
            chain[lastIndex] = current;
        }
    }

    @Override
    public void checkServerTrusted(
            final java.security.cert.X509Certificate[] certificates,
            final String authType) throws CertificateException {
        try
        {
            // If the delegate accepts the chain as presented, the fallback is skipped and only the
            // public-key check below runs.
            this.trustManager.checkServerTrusted(certificates, authType);
        }
        catch (CertificateException ce)
        {
            try
            {
                // Fallback for chains the delegate rejected: reorder the certificates, then
                // validate them as a PKIX cert path whose trust anchors come from keyStore.
                final X509Certificate[] chain = buildChain(certificates);
                final CertPathValidator certPathValidator = CertPathValidator.getInstance("PKIX");
                final CertPath certPath = CertificateFactory.getInstance("X509").generateCertPath(Arrays.asList(chain));

                final PKIXParameters validatorParameters = new PKIXParameters(this.keyStore);
                validatorParameters.setRevocationEnabled(false);

                certPathValidator.validate(certPath, validatorParameters);
            }
            catch (Exception ex)
            {
                // Any failure in the fallback, including one raised while building the chain,
                // surfaces as the delegate's original CertificateException.
                throw ce;
            }
        }

        try
        {
            // Runs after either path succeeds. Both encoded keys are turned into unsigned hex
            // strings with BigInteger(1, ...) and compared ignoring case. The received key is
            // taken from certificates[0] as presented, not from the reordered chain.
            final String encodedPublicKey = new BigInteger(1, this.keyStore.getCertificate("ca").getPublicKey().getEncoded())
                    .toString(16);
            final String receivedPuplicKey = new BigInteger(1, certificates[0].getPublicKey().getEncoded())
                    .toString(16);

            if (!encodedPublicKey.equalsIgnoreCase(receivedPuplicKey))
            {
                throw new CertificateException("checkServerTrusted: Invalid Public key received.");
            }
        }
        catch (KeyStoreException e)
        {
            // A KeyStoreException while reading the "ca" entry is wrapped, so callers only see
            // CertificateException.
            e.printStackTrace();
            throw new CertificateException("checkServerTrusted: Unable to read public key.", e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, so no issuers are reported as accepted.
        return new X509Certificate[0];
    }
}
