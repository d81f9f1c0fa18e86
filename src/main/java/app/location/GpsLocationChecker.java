/*
 * Checks whether the GPS provider is on and, when it is off, asks the Play services settings
 * client whether one high-priority location request could be met. A passing check pushes TRUE into
 * the inherited gpsEnabled LiveData. A resolvable failure passes its PendingIntent to the
 * inherited resolutionHandler so the caller can start the resolution.
 */
package app.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GpsLocationChecker extends LocationChecker {
    public final Context context;
    public final Lazy settingsClient;
    public final LocationManager locationManager;
    public final LocationSettingsRequest settingsRequest;

    public GpsLocationChecker(Context context) {
        this.context = context;
        // Lazy, so the settings client is only created once requestEnable first gets past the GPS
        // check.
        this.settingsClient = LazyKt.lazy(() -> LocationServices.getSettingsClient(context));
        Object systemService = context.getSystemService("location");
        this.locationManager = (LocationManager) systemService;
        // The interval is 60000 ms, one minute; the request is built once here and reused on every
        // check.
        LocationRequest locationRequest = new LocationRequest.Builder(100, 60000L).build();
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        this.settingsRequest = settingsRequest;
    }

    @Override // app.location.LocationChecker
    public final boolean isGpsEnabled() {
        return this.locationManager.isProviderEnabled("gps");
    }

    @Override // app.location.LocationChecker
    public final void requestEnable() {
        if (isGpsEnabled()) {
            return;
        }
        // Listeners added without an executor run on the main thread, which
        // MutableLiveData.setValue requires; failures that are not resolvable are dropped and
        // gpsEnabled keeps its value.
        Task task = ((SettingsClient) this.settingsClient.getValue()).checkLocationSettings(this.settingsRequest);
        // Success marks GPS as enabled; a failure the user can resolve hands its intent to resolutionHandler.
        task.addOnSuccessListener(response -> gpsEnabled.setValue(Boolean.TRUE)).addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                resolutionHandler.invoke(((ResolvableApiException) e).getResolution());
            }
        });
    }
}
