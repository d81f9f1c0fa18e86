/*
 * Refreshes the auto event setup flag from the server in the background, for the timestamp given
 * at construction. The run goes ahead only if the manager's SDK-initialized state is enabled, the
 * fetched app settings allow auto event setup, and an advertiser id is available. It then asks the
 * "app" Graph path for the auto_event_setup_enabled field. It writes the answer into the manager's
 * shared state with this timestamp and saves it through the manager's store. Throwables are handed
 * to the crash shield instead of escaping the runnable.
 */
package app.core2;

import android.os.Bundle;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.internal.AdvertiserIdProvider;
import app.internal.AdvertisingInfo;
import app.internal.FetchedAppSettings;
import app.internal.FetchedAppSettingsManager;
import app.search.FoodSearchResultFactory;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {
    public final long timestamp;

    public AutoEventSetupTask(final long ts) {
        this.timestamp = ts;
    }

    @Override
    public final void run() {
        final long ts = this.timestamp;
        // Once the crash shield has flagged the manager class, the task does nothing at all, and
        // the in-progress flag is left as it is.
        if (CrashShieldHandler.isObjectCrashing(AutoEventSetupManager.class)) {
            return;
        }
        try {
            if (AutoEventSetupManager.sdkInitialized.isEnabled()) {
                final FetchedAppSettings appSettings = FetchedAppSettingsManager.getAppSettings(FacebookSdk.getApplicationId(), false);
                // Passing false as the second argument, null settings or a disabled setting ends
                // the run with no request.
                if (appSettings != null && appSettings.autoEventSetupEnabled) {
                    final AdvertisingInfo advertisingInfo = AdvertiserIdProvider.getAdvertisingInfo(FacebookSdk.getApplicationContext());
                    String advertiserId;
                    // A missing info object and a missing id both lead to no request.
                    if (advertisingInfo != null && advertisingInfo.getAdvertiserId() != null) {
                        advertiserId = advertisingInfo.getAdvertiserId();
                    } else {
                        advertiserId = null;
                    }
                    if (advertiserId != null) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("advertiser_id", advertiserId);
                        bundle.putString("fields", "auto_event_setup_enabled");
                        final GraphRequest newGraphRequest = FoodSearchResultFactory.newGraphRequest(null, "app", null);
                        newGraphRequest.parameters = bundle;
                        JSONObject jsonObject = newGraphRequest.executeAndWait().jsonObject;
                        if (jsonObject != null) {
                            final AutoEventSetupState state = AutoEventSetupManager.state;
                            // A response without the field counts as disabled, because optBoolean
                            // falls back to false.
                            state.autoEventSetupEnabled = jsonObject.optBoolean("auto_event_setup_enabled", false);
                            // The stored time is the one captured when the task was created, not
                            // the moment the response arrived.
                            state.lastUpdated = ts;
                            AutoEventSetupManager.store.save(state);
                        }
                    }
                }
            }
            // Reached whenever the body finishes without throwing, whether or not a request was
            // made; the catch path skips it.
            AutoEventSetupManager.inProgress.set(false);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, AutoEventSetupManager.class);
        }
    }
}
