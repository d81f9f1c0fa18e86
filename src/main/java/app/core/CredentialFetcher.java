/*
 * Fetches a credential through a CredentialRequest built from a DispatchHolder that carries the
 * client, context, key provider and network capability. Each field must be set before
 * fetchCredential runs, since each is read directly when the request is assembled. After the
 * request, the storage type it reports is mapped to a key store name in keyType.
 */
package app.core;

import android.content.Context;

import app.binding.BaseBinding;
import app.credential.CredentialRequest;
import app.support.DispatchHolder;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

public final class CredentialFetcher {
    public CredentialClient credentialClient;
    public Context context;
    public NetworkCapability networkCapability;
    public BaseBinding keyProvider;
    public CredentialConfig config;
    public String clientId;
    public String keyType;

    /**
     * Passes the type, alias prefix and credential id straight through; the app id comes from
     * config and the client id from the field.
     */
    public final Credential fetchCredential(int credentialType, String aliasPrefix, String credentialId) throws UcsException {
        DispatchHolder params = new DispatchHolder(17, false);
        params.primary = credentialClient;
        params.secondary = context;

        params.quaternary = keyProvider;

        params.tertiary = networkCapability;
        CredentialRequest requestBuilder = new CredentialRequest(params);
        // Because keyType is set in finally, it names the store even when requestCredential
        // throws.
        try {
            return requestBuilder.requestCredential(credentialType, config.getAppId(), clientId, aliasPrefix,
                    credentialId, requestBuilder);
        } finally {
            // Records which key store backed the request.
            switch (requestBuilder.storageType) {
                case 0:
                    keyType = "Kid";
                    break;
                case 1:
                    keyType = "AndroidKS";
                    break;
                case 2:
                    keyType = "AndroidKS_EC";
                    break;
                case 3:
                    keyType = "Huks_EC";
                    break;
                // An unknown storage code clears keyType to empty rather than keeping the previous
                // call's value.
                default:
                    keyType = "";
                    break;
            }
        }
    }
}
