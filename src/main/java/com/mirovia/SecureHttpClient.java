/*
 * Opens and configures HTTP or HTTPS connections, reads response and error bodies fully, and turns
 * a Retry-After header into seconds. openSecureConnection can build an SSL context from a
 * caller-supplied CA certificate, wraps its socket factory, and installs a host check against the
 * hostName field. Both open methods pass through configure, so the method, headers and timeouts
 * all come from this object's fields. Callers set urlString, method, caCertificate and hostName
 * before opening; a secure connection requires hostName to be non-null.
 */
package com.mirovia;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.security.auth.x500.X500Principal;

public class SecureHttpClient {

    public String urlString;
    public String payload;
    public String method;
    public byte[] caCertificate;

    public String hostName;

    
    public SecureHttpClient() {

        method = "POST";

    }

    public static boolean verifyHostname(SecureHttpClient secureHttpClient, SSLSession session) {

        // Returns false when the peer is unverified or the first peer certificate is expired or
        // not yet valid; otherwise true only if its common name equals hostName exactly, case
        // included.
        boolean result = false;
        X509Certificate[] certs = null;
            try {
                certs = (X509Certificate[]) session.getPeerCertificates();
                if (certs != null) {
                    X509Certificate x509 = certs[0];
                    for (int i = 0; i <= certs.length; i++) {
                        try {

                            x509.checkValidity();
                        } catch (CertificateExpiredException e) {

                            e.printStackTrace();
                            return false;
                        } catch (CertificateNotYetValidException e) {
                            e.printStackTrace();
                            return false;
                        }
                    }

                    String commonName = commonNameOf(x509);

                    if (commonName != null && commonName.equals(secureHttpClient.hostName)) {
                        result = true;
                    }

                }
            } catch (SSLPeerUnverifiedException e) {
                e.printStackTrace();
                return false;
            }

        return result;
    }

    /**
     * Splits the RFC 2253 subject name at unescaped commas and returns the text after the first
     * CN= part, matched in any case, or null if there is none. A backslash skips the next
     * character, so for CN=a\,b,O=Co the split happens only before O and the result is a\,b.
     */
    private static String commonNameOf(X509Certificate cert) {
        String dn = cert.getSubjectX500Principal().getName(X500Principal.RFC2253);
        int start = 0;
        // The bound includes dn.length() so the last part, which has no trailing comma, is still
        // checked.
        for (int i = 0; i <= dn.length(); i++) {
            if (i < dn.length() && dn.charAt(i) == '\\') {
                i++;
                continue;
            }
            if (i == dn.length() || dn.charAt(i) == ',') {
                String rdn = dn.substring(start, i);
                if (rdn.regionMatches(true, 0, "CN=", 0, 3)) {
                    return rdn.substring(3);
                }
                start = i + 1;
            }
        }
        return null;
    }

    /**
     * POST enables output and sends JSON Content-Type and Accept headers; any other method only
     * gets a wider Accept list.
     */
    public final HttpURLConnection configure(HttpURLConnection connection) throws ProtocolException {

        connection.setRequestMethod(method);
        connection.setDoInput(true);

        if (method.equalsIgnoreCase("POST")) {

            connection.setDoOutput(true);

            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
        } else
            connection.setRequestProperty("Accept", "text/plain, application/octet-stream, application/json");

        // Both connecting and each read wait up to 60000 ms, one minute.
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);

        return connection;
    }

    /**
     * Reads until end of stream in 2048-byte chunks and returns every byte read, leaving the
     * stream open.
     */
    public byte[] readAll(InputStream inputStream) throws IOException {


        ByteArrayOutputStream byteArraryOutputStream = new ByteArrayOutputStream();

        int coutresult = 0;
        byte[] buff = new byte[2048];
        byte[] tempbuff;

        while ((coutresult = inputStream.read(buff)) != -1) {

            // A short read is copied into an exact-length array so that leftover bytes from an
            // earlier, longer read are not written.
            if (coutresult == buff.length)
                byteArraryOutputStream.write(buff);
            else {
                tempbuff = new byte[coutresult];
                System.arraycopy(buff, 0, tempbuff, 0, coutresult);
                byteArraryOutputStream.write(tempbuff);
            }

        }


        return byteArraryOutputStream.toByteArray();
    }

    public final HttpsURLConnection openSecureConnection(URL url) throws KeyManagementException, NoSuchAlgorithmException, IllegalArgumentException, IOException, MasterPassException {

        SSLContext sslContext = SSLContext.getInstance("TLS");
        TrustManager[] trustmanagers = null;
        KeyManager[] keymanagers = null;
        final SecureHttpClient secureHttpClient = this;
        try {
            // With no CA bytes, both manager arrays stay null, and SSLContext.init then uses the
            // platform's default key and trust managers.
            if (caCertificate != null && caCertificate.length > 0) {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509");
                ByteArrayInputStream bais = new ByteArrayInputStream(caCertificate);
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                Certificate ca;

                ca = cf.generateCertificate(bais);
                // Create a KeyStore containing our trusted CAs
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                keyStore.load(null, null);
                // The single certificate is stored under alias ca in an empty in-memory key store,
                // which backs both the trust manager and the key manager factory.
                keyStore.setCertificateEntry("ca", ca);
                trustmanagers = new TrustManager[]{new KeyStoreTrustManager(keyStore)};
                kmf.init(keyStore, null);
                keymanagers = kmf.getKeyManagers();
            }

            sslContext.init(keymanagers, trustmanagers, new SecureRandom());
        } catch (CertificateException e) {
            e.printStackTrace();
            throw new MasterPassException("Error in Certificate");
        } catch (Exception e) {
            if (e.getCause() != null)
                e.getCause().printStackTrace();
            else
                e.printStackTrace();
            throw new MasterPassException("Error in ssl context preparation");
        }

        // The cast to HttpsURLConnection requires an https URL; any other scheme throws
        // ClassCastException here.
        HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        TlsSocketFactory socketFactory = new TlsSocketFactory(sslContext.getSocketFactory());

        connection.setSSLSocketFactory(socketFactory);

        // Checked before the verifier is installed, because that verifier compares against
        // hostName.
        if (hostName == null)
            throw new MasterPassException("No host name found");

        connection.setHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Accepts only when the requested host matches hostName ignoring case and the peer
                // certificate's common name also passes verifyHostname.
                return hostname != null && hostname.equalsIgnoreCase(secureHttpClient.hostName)
                        && verifyHostname(secureHttpClient, session);
            }
        });
        return (HttpsURLConnection) configure(connection);
    }

    /**
     * Same instrumentation and configure step as the secure variant, with no custom SSL setup.
     */
    public final HttpURLConnection openConnection(URL url) throws IOException {
        return configure((HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection()));
    }

    /**
     * Returns null when the connection has no error stream; otherwise reads it fully, decodes it
     * with the platform default charset and closes it.
     */
    public final String readErrorBody(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        String errorString = null;
        if (errorStream != null) {
            byte[] errorStringbytes = readAll(errorStream);
            errorString = new String(errorStringbytes);
            errorStream.close();
        }
        return errorString;
    }

    /**
     * Returns 0 without the header. A numeric first value is taken as seconds; otherwise it is
     * parsed as an HTTP date and converted to whole seconds from now, truncated, so a date 90.5 s
     * ahead gives 90 and a past date gives a negative number.
     */
    public final int getRetryAfter(HttpURLConnection connection) throws IOException, MasterPassException {

        int retryAfter = 0;
        if (connection.getHeaderFields() != null && connection.getHeaderFields().containsKey("Retry-After")) {
            List<String> retryAfterValues = connection.getHeaderFields().get("Retry-After");

            try {
                retryAfter = Integer.parseInt(retryAfterValues.get(0));
            } catch (NumberFormatException nfe) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);

                    Date date = sdf.parse(retryAfterValues.get(0));
                    retryAfter = Long.valueOf((date.getTime() - System.currentTimeMillis()) / 1000).intValue();
                } catch (Exception e1) {
                    // The MasterPassException carries the response status code instead of the
                    // default code.
                    throw new MasterPassException(connection.getResponseCode(), "Error in parsing retry after value");
                }
            }
        }
        return retryAfter;
    }

    /**
     * Parses urlString on each call, throwing MalformedURLException when it is not a valid URL.
     */
    public final URL getUrl() throws MalformedURLException {
        return new URL(urlString);
    }
}
