/*
 * Bundles the per-instance collaborators that the request tasks call, namely the API client, the
 * encryption helper, the text helper and the apiKey, and builds the first three from the given
 * Context. The static fields are shared by every instance: lastResponse carries a pending
 * verification between a purchase and the validation tasks that follow it.
 */
package pelriren.masterpass.management;

import android.content.Context;

import com.mirovia.NfcForegroundReader;
import com.mirovia.SdkConfig;

/**
 * Holds the shared state used by the MasterPass request tasks.
 */
public class MasterPassManager {

    //////////////////////////////////////
    // Static members
    /////////////////////////////////////
    public static SdkConfig sdkConfig;

    /**
     * Written by PurchaseTask and both validation tasks when a reply is a ServiceResponse, and
     * read by the validation tasks for its token. It is null until first written, so a validation
     * run before that dereferences null and is reported as E000 by the task's catch.
     */
    public static ServiceResponse lastResponse;
    public static boolean initialized = false;

    //////////////////////////////////////
    // Instance members
    /////////////////////////////////////
    public ApiClient apiClient;
    public Context context;
    public String apiKey;
    public EncryptionHelper encryptionHelper;
    public MasterPassTextHelper textHelper;
    public NfcForegroundReader config;

    public MasterPassManager(Context context, String apiKey) {
        this.context = context;
        apiClient = new ApiClient(context);
        encryptionHelper = new EncryptionHelper();
        textHelper = new MasterPassTextHelper();
        this.apiKey = apiKey;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setInitialized(boolean initialized) {
        MasterPassManager.initialized = initialized;
        return initialized;
    }
}
