package pelriren.masterpass.attributes;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

/** Card-vault SDK stand-in (see README): SSL errors MasterPassWebView meets. */
public interface SSLErrorListener {
    void onSSLError(SslErrorHandler handler, SslError error);
}
