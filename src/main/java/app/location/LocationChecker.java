package app.location;

import androidx.lifecycle.MutableLiveData;

import data.mapping.MappingFunction;

import mt.l_2;

public abstract class LocationChecker {
    public final MutableLiveData gpsEnabled = new MutableLiveData();
    /**
     * Receives the resolution PendingIntent when settings need user action. It is public and
     * mutable so an owner can replace the default.
     */
    public l_2 resolutionHandler = new MappingFunction(29);

    public abstract boolean isGpsEnabled();

    public abstract void requestEnable();
}
