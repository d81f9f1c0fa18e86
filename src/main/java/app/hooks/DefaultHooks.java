/*
 * Collects default callbacks behind one class, the shared INSTANCE having kind 8. Most overrides
 * return fixed defaults, such as 0, null, an empty string, true or an empty screen state, or do
 * nothing. The real work is in SoLoader recovery by reunpacking sources, decryption with a
 * keystore root key under a global lock, lazy creation of the shared ProfileManager, credential
 * logging and closing released resources. Decryption requires the static keyStoreConfig to be
 * assigned before the first call.
 */
package app.hooks;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.cache.ProfileCache;
import app.callbacks.Condition;
import app.cipher.CipherBuilder;
import app.config.Config;
import com.facebook.FacebookSdk;
import app.core2.ProfileManager;
import app.crypto.CipherAlgorithm;
import app.crypto.KeyCipher;
import app.keystore.KeyStoreConfig;
import app.keystore.KeyStoreProvider;
import app.listeners.ContextListener;
import app.model.ScreenState;
import app.plugins.Plugin;
import app.products.ProductListItemFactory;
import app.references.ResourceReleaser;
import app.util.Closeables;

import com.datadog.android.core.internal.system.b_2;
import com.datadog.android.rum.tracking.d;
import com.datadog.android.rum.tracking.ViewTarget;
import com.facebook.soloader.c0;
import com.facebook.soloader.u;
import com.facebook.soloader.v;
import com.facebook.soloader.w;
import com.huawei.wisesecurity.kfs.exception.KfsException;
import com.huawei.wisesecurity.ucs.common.exception.UcsKeyStoreException;
import com.branotra.sm.data.serviceselection.SearchProductModel;

import java.io.Closeable;
import java.io.IOException;

import org.json.JSONObject;

import sdk.utils.SdkUtils;

public final class DefaultHooks implements b_2, d, ProductListItemFactory, Condition, ContextListener, ResourceReleaser, Plugin {
    public static final DefaultHooks INSTANCE = new DefaultHooks(8);
    public static final Object LOCK = new Object();

    public static KeyStoreConfig keyStoreConfig;

    public final int kind;

    public DefaultHooks(int kind) {
        this.kind = kind;
    }

    /**
     * The JSON is ignored; objects built this way always get kind 10.
     */
    public DefaultHooks(JSONObject object) {
        kind = 10;
    }

    private final void attachContext(Context context) {
    }

    private final void detachContext(Context context) {
    }

    @Override
    public void a(String version) {
    }

    @Override
    public void initialize(Context context) {
        int currentKind = kind;
    }

    @Override
    public boolean recover(UnsatisfiedLinkError error, w[] sources) {
        // Only v errors that are not the u subtype are handled. Anything else returns false so
        // another recovery can try.
        if (!(error instanceof v) || error instanceof u) {
            return false;
        }
        String libraryName = ((v) error).a();
        Log.e("SoLoader",
                new StringBuilder("Reunpacking NonApk UnpackingSoSources due to ").append(error)
                .append(libraryName == null ? "" : ", retrying for specific library ".concat(libraryName)).toString());
        for (w source : sources) {
            if (source instanceof c0) {
                c0 unpackingSource = (c0) source;
                // Sources of type com.facebook.soloader.c are left alone; every other c0 source is
                // unpacked again with d(2).
                if (!(unpackingSource instanceof com.facebook.soloader.c)) {
                    try {
                        Log.e("SoLoader", "Runpacking " + unpackingSource.b());
                        unpackingSource.d(2);
                    } catch (Exception e) {
                        Log.e("SoLoader",
                                "Encountered an exception while reunpacking " + unpackingSource.b() + " for library " + libraryName + ": ", e);
                        // The first failed reunpack stops the loop and reports failure, so later
                        // sources are not reunpacked.
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public ScreenState initialState() {
        // Each call builds a fresh screen state rather than sharing one instance.
        return new ScreenState(0, null, null, null, null, null, null, 127);
    }

    @Override
    public void handleProduct(SearchProductModel searchProductModel) {
    }

    @Override
    public ViewTarget g(View view, float x, float y) {
        return null;
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public void prepare(Context context) {
    }

    @Override
    public ViewTarget i(View view, float x, float y) {
        return null;
    }

    /**
     * Decrypts with the RSA-OAEP key stored under the fixed root-key alias. keyStoreConfig is read
     * without a null check, so it must be set first.
     */
    public byte[] decrypt(byte[] bArr) throws UcsKeyStoreException {
        byte[] rawData;
        // The static LOCK makes all decryptions in the process run one at a time, whatever the
        // instance.
        synchronized (LOCK) {
            try {
                CipherBuilder builder = new CipherBuilder((KeyStoreProvider) keyStoreConfig.provider);
                builder.keyFactory = CipherAlgorithm.RSA_OAEP;
                builder.setAlias("ucs_alias_rootKey");
                rawData = ((KeyCipher) builder.createCipher()).getDecryptHandler().from(bArr).to();
            } catch (KfsException e) {
                SdkUtils.logInfo("KeyStoreManager", "doDecrypt failed, " + e.getMessage());
                // A keystore failure is logged, then rethrown as the checked keystore exception
                // with the same message.
                throw new UcsKeyStoreException("doDecrypt failed , exception " + e.getMessage());
            }
        }
        return rawData;
    }

    /**
     * Double-checked creation: a fast path with no lock, then a second check under the lock, so at
     * most one ProfileManager is built here. It uses the application context's local broadcast
     * manager and a ProfileCache of kind 1.
     */
    public ProfileManager getBroadcastManager() {
        ProfileManager profileManager = ProfileManager.instance;
        if (profileManager == null) {
            ProfileManager profileManager2;
            synchronized (this) {
                profileManager2 = ProfileManager.instance;
                if (profileManager2 == null) {
                    final LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
                    final ProfileCache profileCache = new ProfileCache(1);
                    profileManager2 = ProfileManager.instance = new ProfileManager(localManager, profileCache);
                }
            }
            return profileManager2;
        }
        return profileManager;
    }

    public void logCredential(String str, String str2) {
        // The tag is "Credential" for a null or empty name, otherwise "Credential-" plus the name.
        SdkUtils.logError(TextUtils.isEmpty(str) ? "Credential" : "Credential-".concat(str), str2);
    }

    @Override
    public void bind(Config config, Context context) {
    }

    @Override
    public void release(Object value) {
        // A value that is not a Closeable throws ClassCastException here, before any close.
        Closeable closeable = (Closeable) value;
        try {
            Closeables.close(closeable);
        } catch (IOException e) {
            // a failed close is ignored
        }
    }

    @Override
    public boolean test(Object value) {
        // Every value passes.
        return true;
    }
}
