/*
 * The constructor fixes the mode for each instance. In mode 0, setValue raises hasReadEvent and
 * observe wraps the observer so that delivering a value clears the flag; the two only work as a
 * pair. Mode 1 leaves the flag null, so no mode 0 path may run on such an instance.
 */
package com.branotra.sm.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;


import java.util.concurrent.atomic.AtomicBoolean;

import app.logging2.AppLogger;

/**
 * LiveData with two modes.
 * Mode 0 flags every new value in [hasReadEvent] and wraps the observer;
 * mode 1 runs [afterSet] before each non-null value is set.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final int mode;
    public final kotlin.jvm.functions.Function1 afterSet;
    public final AtomicBoolean hasReadEvent;

    public SingleEventLiveData() {
        this.mode = 0;
        this.afterSet = null;
        this.hasReadEvent = new AtomicBoolean(false);
    }

    /**
     * A null defaultValue leaves the LiveData with no value, so observers get nothing until the
     * first set.
     */
    public SingleEventLiveData(T defaultValue, kotlin.jvm.functions.Function1 afterSet) {
        this.mode = 1;
        this.hasReadEvent = null;
        this.afterSet = afterSet;
        if (defaultValue != null) {
            super.setValue(defaultValue);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (this.mode != 0) {
            super.observe(owner, observer);
            return;
        }
        // Only warns: the second observer is still registered, but the shared flag lets just one
        // wrapper deliver each value.
        if (hasActiveObservers()) {
            AppLogger.warn("Multiple observers registered but only one will be notified of changes.");
        }
        
        // Clearing the flag atomically means at most one observer receives each new value.
        super.observe(owner, value -> {
            // Because delivery clears the flag, an observer that re-subscribes (for example after
            // its owner restarts) is not given an already consumed value again.
            if (hasReadEvent.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public final void setValue(T value) {
        if (this.mode == 0) {
            // The flag is set before super.setValue, because LiveData dispatches to active
            // observers inside that call and the wrapper must find it true.
            this.hasReadEvent.set(true);
            super.setValue(value);
            return;
        }
        kotlin.jvm.functions.Function1 function1 = this.afterSet;
        // With no callback or a null value, the value is stored without calling afterSet.
        // Otherwise afterSet sees the value before any observer does.
        if (function1 == null || value == null) {
            super.setValue(value);
        } else {
            function1.invoke(value);
            super.setValue(value);
        }
    }
}
