package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.i;

public abstract class ComputationSchedulerHolder {
    /**
     * One shared instance, created on class initialization and null-checked by SchedulerSuppliers.
     */
    public static final i scheduler = new i();
}
