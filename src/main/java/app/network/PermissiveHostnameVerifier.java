/*
 * Checks hostnames by passing each call to the platform's default HTTPS verifier, so a host passes
 * exactly when that verifier accepts it.
 */
package app.network;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PermissiveHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      Map endpoints = GsonProvider.endpoints;
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
