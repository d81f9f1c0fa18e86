/*
 * One Function1 implementation serves four LocationTracker callbacks, chosen by type. Types 0 and
 * 2 take a LocationModel, store it in the tracker's locationState and publish LocationRetrieved.
 * Type 1 and all other values take a Throwable and publish LocationError. The flag passed to both
 * results is true for 0 and 1 and false otherwise, and only the false cases then call
 * cancelPendingRequest.
 */
package com.branotra.sm.location;

import kotlin.Unit;

public final class LocationEventHandler implements kotlin.jvm.functions.Function1 {
    public final LocationTracker owner;
    public final int type;

    public LocationEventHandler(LocationTracker locationTracker, int i) {
        type = i;
        owner = locationTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type){
            case 0:{
                LocationModel locationModel = (LocationModel) obj;
                // A null argument throws NullPointerException before any state changes.
                locationModel.getClass();
                LocationTracker locationTracker = owner;
                locationTracker.locationState.location = locationModel;
                locationTracker.resultSubject.onNext(new LocationRetrieved(locationModel, true));
                break;
            }
            case 1:{
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                LocationTracker locationTracker2 = owner;
                locationTracker2.resultSubject.onNext(new LocationError(throwable, true));
                break;
            }
            case 2:{
                LocationModel locationModel2 = (LocationModel) obj;
                locationModel2.getClass();
                LocationTracker locationTracker3 = owner;
                locationTracker3.locationState.location = locationModel2;
                locationTracker3.resultSubject.onNext(new LocationRetrieved(locationModel2, false));
                // Cancelling after publishing lets subscribers see the result before the pending
                // request is torn down.
                locationTracker3.cancelPendingRequest();
                break;
            }
            case 3:
            // Any type other than 0, 1 or 2 is handled like type 3.
            default:{
                Throwable throwable2 = (Throwable) obj;
                throwable2.getClass();
                LocationTracker locationTracker4 = owner;
                locationTracker4.resultSubject.onNext(new LocationError(throwable2, false));
                locationTracker4.cancelPendingRequest();
            }
        }
        return Unit.INSTANCE;
    }
}
