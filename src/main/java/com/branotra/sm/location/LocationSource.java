package com.branotra.sm.location;

import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler;
import com.branotra.sm.data.home.domain.ActivityResultHandler;

/**
 * Base for location providers. Subclasses push LocationModel values into stateSubject.
 */
public abstract class LocationSource {
    public final io.reactivex.subjects.PublishSubject stateSubject;
    public final io.reactivex.Observable<LocationModel> stateObservable;

    public LocationSource(){
        io.reactivex.subjects.PublishSubject subject = io.reactivex.subjects.PublishSubject.create();
        stateSubject = subject;

        // Emissions reach stateObservable only through this chain.
        io.reactivex.Observable upstream = new io.reactivex.internal.operators.completable.i(subject.toFlowable(io.reactivex.BackpressureStrategy.MISSING), 4);
        // Both termination and disposal stop the source, so updates are removed whether the stream
        // ends or the subscriber leaves.
        io.reactivex.Observable observable = upstream.doOnSubscribe(new ActivityResultHandler(new CheckoutCallbackHandler(this, 11), 17))
                .doOnTerminate(new StopRunnable(this, 0))
                .doOnDispose(new StopRunnable(this, 1));
        observable.getClass();
        stateObservable = observable;
    }

    public abstract void start();
    public abstract void stop();
}
