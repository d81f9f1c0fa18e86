package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.j_2;

public abstract class IoSchedulerHolder {
    /**
     * One shared instance, created on class initialization and null-checked by SchedulerSuppliers.
     */
    public static final j_2 scheduler = new j_2();
}
