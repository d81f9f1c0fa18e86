package pelriren.masterpass.management;

import android.content.Context;

import com.google.gson.Gson;
import com.mirovia.MasterPassException;
import com.mirovia.SecureHttpClient;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import pelriren.masterpass.util.MasterPassInfo;

/**
 * Card-vault SDK stand-in (see README): sends a request object as JSON to MasterPassInfo's service
 * URL + path through the SDK's SecureHttpClient and returns the answer's text, which the request
 * object parses. The client id travels as the X-Client-Id header. No answer (no URL, no server, an
 * HTTP error) throws MasterPassException, which the tasks report as E001.
 */
public class ApiClient {
    private final Gson gson = new Gson();

    public ApiClient(Context context) {
    }

    public String sendRequest(Object request, String path) throws Exception {
        String base = MasterPassInfo.getUrl();
        if (base == null || base.isEmpty()) {
            throw new MasterPassException("No card-vault service URL is set.");
        }
        URL url = new URL(base.replaceAll("/+$", "") + path);
        SecureHttpClient http = new SecureHttpClient();
        http.urlString = url.toString();
        http.payload = gson.toJson(request);
        http.hostName = url.getHost();
        HttpURLConnection connection = "https".equals(url.getProtocol())
                ? http.openSecureConnection(url) : http.openConnection(url);
        if (MasterPassInfo.getClientID() != null) {
            connection.setRequestProperty("X-Client-Id", MasterPassInfo.getClientID());
        }
        if (MasterPassInfo.getLanguage() != null) {
            connection.setRequestProperty("Accept-Language", MasterPassInfo.getLanguage());
        }
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(http.payload.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new MasterPassException(status, http.readErrorBody(connection));
            }
            return new String(http.readAll(connection.getInputStream()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new MasterPassException(e.getMessage(), e);
        } finally {
            connection.disconnect();
        }
    }

    /** YYMM, as the service takes expiry dates; a month outside 1-12 is refused. */
    public String encodeExpiryDate(int month, int year) throws MasterPassException {
        if (month < 1 || month > 12 || year < 0) {
            throw new MasterPassException("Expiry date is not valid.");
        }
        return String.format(Locale.US, "%02d%02d", year % 100, month);
    }

    /**
     * Merchant-side features (local card reading without the service) come with merchant system
     * credentials, which this app never sets: none is enabled.
     */
    public boolean isFeatureEnabled(String feature) {
        return false;
    }
}
