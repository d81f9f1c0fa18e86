package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.q;

public abstract class NewThreadSchedulerHolder {
    /**
     * One shared instance, created on class initialization and null-checked by SchedulerSuppliers.
     */
    public static final q scheduler = new q();
}
