/*
 * Suspension state for LocationTracker.fetchLocation: on resume it stores the delivered value,
 * sets the sign bit of label and calls fetchLocation again with itself.
 */
package com.branotra.sm.location;

public final class LocationSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final LocationTracker owner;

    public LocationSourceContinuation(LocationTracker locationTracker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = locationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetchLocation(this);
    }
}
