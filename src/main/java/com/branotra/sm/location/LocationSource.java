/*
 * Base for location providers: subclasses push fixes into stateSubject, and stateObservable calls
 * start on each subscription and stop when that subscription terminates or is disposed.
 */
package com.branotra.sm.location;

public abstract class LocationSource {
    public final io.reactivex.subjects.PublishSubject stateSubject;
    public final io.reactivex.Observable<LocationModel> stateObservable;

    public LocationSource(){
        io.reactivex.subjects.PublishSubject subject = io.reactivex.subjects.PublishSubject.create();
        stateSubject = subject;

        io.reactivex.Observable upstream = subject.toFlowable(io.reactivex.BackpressureStrategy.MISSING).toObservable();
        // Two subscribers mean two start calls, and whichever leaves first calls stop, which in
        // the shown sources removes the single shared callback.
        io.reactivex.Observable observable = upstream.doOnSubscribe(disposable -> start())
                .doOnTerminate(new StopRunnable(this, 0))
                .doOnDispose(new StopRunnable(this, 1));
        observable.getClass();
        stateObservable = observable;
    }

    public abstract void start();
    public abstract void stop();
}
