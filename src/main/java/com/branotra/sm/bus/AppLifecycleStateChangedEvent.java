/*
 * Bus event carrying the lifecycle event the app moved through; equality and hash follow that
 * single value.
 */
package com.branotra.sm.bus;

import androidx.lifecycle.Lifecycle;

public final class AppLifecycleStateChangedEvent extends BusEvent9 {
    public final Lifecycle.Event state;

    public AppLifecycleStateChangedEvent(Lifecycle.Event state) {
        super();
        this.state = state;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // Lifecycle.Event is an enum, so == is the same test as equals here.
            return object instanceof AppLifecycleStateChangedEvent && state == ((AppLifecycleStateChangedEvent)object).state;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An enum's hash is identity-based, so it varies between runs but stays consistent with
        // equals.
        return state.hashCode();
    }

    @Override
    public String toString() {
        Lifecycle.Event state = this.state;
        return "AppLifecycleStateChanged(state=" + state + ")";
    }
}
