/*
 * Backs the credential library's network capability with the HMS network kit REST client.
 * initConfig initializes the kit with the stored context and builds an HTTP client with the given
 * timeout, the retry count, and an SSL socket factory and trust manager that both use that
 * context. It then creates the restService proxy from the DialogDismissClickListener interface.
 */
package app.core;

import android.content.Context;

import app.errors.ComparisonUtils;
import app.helpers.AppHelpers;
import app.ssl.SslSocketFactories;
import app.ssl.SslTrustManager;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse;

public final class RestNetworkCapability implements NetworkCapability {
    /**
     * Must be set before initConfig, since it feeds the kit init and both SSL objects.
     */
    public Context context;
    /** The REST service initConfig builds. */
    public DialogDismissClickListener restService;

    @Override
    public final NetworkResponse get(NetworkRequest networkRequest) {
        NetworkResponse networkResponse = new NetworkResponse();
        networkRequest.getUrl();
        networkRequest.getHeaders();
        throw null;
    }

    @Override
    public final void initConfig(int connectionTimeout, int retryTimes) {
        // The outer catch lets the built error leave without a throws clause.
        try {
            Context ctx = this.context;
            try {
                NetworkKit.init(ctx, new NetworkInitCallback());
                RestClient.Builder builder = new RestClient.Builder();
                // One value bounds both connecting and the whole call: passing 5000 gives 5000 to
                // each.
                HttpClient.Builder httpClientBuilder = new HttpClient.Builder().connectTimeout(connectionTimeout).callTimeout(connectionTimeout);
                io.reactivex.internal.observers.o.o();
                RestClient client = builder.httpClient(httpClientBuilder.sslSocketFactory(SslSocketFactories.create(ctx, io.reactivex.internal.observers.o.a()), new SslTrustManager(ctx)).retryTimeOnConnectionFailure(retryTimes).build()).build();
                this.restService = client.create(DialogDismissClickListener.class);
            } catch (Exception exception) {
                String message = AppHelpers.newStringBuilder("RemoteRestClient init failed, ").append(exception.getMessage()).toString();
                throw ComparisonUtils.buildException("RemoteRestClient", message, new Object[0], 2001L, message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final NetworkResponse post(NetworkRequest networkRequest) {
        NetworkResponse networkResponse = new NetworkResponse();
        networkRequest.getUrl();
        networkRequest.getHeaders();
        networkRequest.getBody();
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
