/*
 * Follows the same flow as the Play services checker, but through the HMS location settings
 * client. When the GPS provider is off, a settings check for one high-priority request runs.
 * Success sets gpsEnabled to TRUE through one LocationSettingsCallback, and failure goes to a
 * second one that decides by status code. The client is created lazily on the first check, and the
 * request is built once in the constructor.
 */
package app.location;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.SettingsClient;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HuaweiLocationChecker extends LocationChecker {
    public final Context context;
    public final Lazy settingsClient;
    public final LocationManager locationManager;
    public final LocationSettingsRequest settingsRequest;

    public HuaweiLocationChecker(Context context) {
        super();
        this.context = context;
        this.settingsClient = LazyKt.lazy(() -> com.huawei.hms.location.LocationServices.getSettingsClient(context));
        Object systemService = context.getSystemService("location");
        this.locationManager = (LocationManager) systemService;
        // Interval 60 s and fastest interval 10 s, both given in milliseconds.
        LocationRequest create = LocationRequest.create();
        create.setPriority(100);
        create.setInterval(60000L);
        create.setFastestInterval(10000L);
        LocationSettingsRequest.Builder addLocationRequest = new LocationSettingsRequest.Builder().addLocationRequest(create);
        LocationSettingsRequest build = addLocationRequest.build();
        this.settingsRequest = build;
    }

    @Override // app.location.LocationChecker
    public final boolean isGpsEnabled() {
        return this.locationManager.isProviderEnabled("gps");
    }

    @Override // app.location.LocationChecker
    public final void requestEnable() {
        // Returns early without touching gpsEnabled when the provider is already on.
        if (isGpsEnabled()) {
            return;
        }
        Task checkLocationSettings = ((SettingsClient) this.settingsClient.getValue()).checkLocationSettings(this.settingsRequest);
        // Each LocationSettingsCallback implements both OnSuccessListener and OnFailureListener. Two
        // separate instances are attached to the same task.
        LocationSettingsCallback locationSettingsCallback = new LocationSettingsCallback(this);
        // The success listener runs on the UI thread because its callback calls
        // MutableLiveData.setValue, which must run on the main thread.
        Executor executor = TaskExecutors.uiThread();
        checkLocationSettings.addOnSuccessListener(executor, locationSettingsCallback);
        checkLocationSettings.addOnFailureListener(new LocationSettingsCallback(this));
    }
}
