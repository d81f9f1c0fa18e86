/*
 * ValueProvider whose get builds one of three values chosen by kind: 0 reads the data-collection
 * default into a new DataCollectionConfig, 1 creates a HeartBeatStorage, and any other kind
 * submits a MoneyViewBinding to a ViewModelSpec's executor. owner and argument are untyped and
 * cast per kind, so a caller must pair each kind with the matching object types or get a
 * ClassCastException.
 */
package app.timestamp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import app.heartbeat.HeartBeatStorage;

import binding.MoneyViewBinding;

import viewmodel.ViewModelRequest;
import viewmodel.ViewModelSpec;

import events.EventPublisher;

import config.DataCollectionConfig;

import inject.ValueProvider;

import app.timestamp.h_2;

public final class ProviderFactory implements ValueProvider {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ProviderFactory(int i, Object obj, Object obj2) {
        kind = i;
        owner = obj;
        argument = obj2;
    }

    /**
     * Sets kind 1 and puts the context in argument and the name in owner, matching the casts in
     * case 1; with the three-argument constructor the same case needs (1, string, context).
     */
    public ProviderFactory(Context context, String str) {
        kind = 1;
        argument = context;
        owner = str;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    h_2 app = (h_2) owner;
                    Context context = (Context) argument;
                    String persistenceKey = app.persistenceKey();
                    EventPublisher publisher = (EventPublisher) app.components.get(EventPublisher.class);
                    DataCollectionConfig config = new DataCollectionConfig();
                    Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
                    // Preferences live in device-protected storage under a name made from a fixed
                    // prefix plus the persistence key; mode 0 is private mode.
                    SharedPreferences sharedPreferences = storageContext.getSharedPreferences(
                            "com.google.firebase.common.prefs:".concat(persistenceKey), 0);
                    boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
                    boolean enabled = true;
                    // A stored preference wins; only when it is absent does the manifest metadata
                    // decide, and if neither gives a value, enabled stays true.
                    if (contains) {
                        enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                    } else {
                        try {
                            PackageManager packageManager = storageContext.getPackageManager();
                            if (packageManager != null) {
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                                        storageContext.getPackageName(), 128);
                                if (applicationInfo != null) {
                                    BaseBundle metaData = applicationInfo.metaData;
                                    if (metaData != null
                                            && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                    }
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    }
                    config.defaultEnabled = enabled;
                    return config;
                }
            case 1:
                {
                    Context context2 = (Context) argument;
                    String str = (String) owner;
                    return new HeartBeatStorage(context2, str);
                }
            default:
                {
                    ViewModelRequest request = (ViewModelRequest) owner;
                    ViewModelSpec viewModelSpec = (ViewModelSpec) argument;
                    // Returns the Future from submit, not the binding's result itself.
                    return viewModelSpec.executor.submit(new MoneyViewBinding(viewModelSpec, request));
                }
        }
    }
}
