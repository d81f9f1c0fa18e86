package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.i;
import io.reactivex.rxjava3.internal.schedulers.r;

import java.util.Objects;

/**
 * Only single and computation are kept in fields. The new-thread and io holders are read just to
 * check and initialize them.
 */
public abstract class SchedulerSuppliers {
    public static final io.reactivex.rxjava3.internal.schedulers.e single;
    public static final i computation;

    // Every holder's scheduler is null-checked; a failure is rethrown wrapped.
    static {
        try {
            Objects.requireNonNull(NewThreadSchedulerHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            // The throw lets no path leave the catch, so singleScheduler and computationScheduler
            // are definitely assigned before the final fields are set.
            throw io.reactivex.rxjava3.internal.util.c.b(ex);
        }
        // Assigned inside the try; the final field is set only after the check passes.
        io.reactivex.rxjava3.internal.schedulers.e singleScheduler;
        try {
            singleScheduler = SingleSchedulerHolder.scheduler;
            Objects.requireNonNull(singleScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw io.reactivex.rxjava3.internal.util.c.b(ex);
        }
        single = singleScheduler;
        i computationScheduler;
        try {
            computationScheduler = ComputationSchedulerHolder.scheduler;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw io.reactivex.rxjava3.internal.util.c.b(ex);
        }
        computation = computationScheduler;
        // Reading this field makes sure its class is initialized.
        int ignored = r.a;
        try {
            Objects.requireNonNull(IoSchedulerHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw io.reactivex.rxjava3.internal.util.c.b(ex);
        }
    }
}
