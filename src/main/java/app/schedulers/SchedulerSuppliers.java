/*
 * Forces the RxJava scheduler holders to initialize in a fixed order when this class initializes:
 * new-thread, single, computation, trampoline, then IO. Only the single and computation schedulers
 * are kept in fields for other code to read. If any step throws, the static initializer throws
 * too, so this class fails to initialize.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public abstract class SchedulerSuppliers {
    public static final SingleScheduler single;
    public static final ComputationScheduler computation;

    // Every holder's scheduler is null-checked; a failure is rethrown wrapped.
    static {
        try {
            // Reading the holder's field initializes that holder class, which creates its
            // scheduler.
            Objects.requireNonNull(NewThreadSchedulerHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        SingleScheduler singleScheduler;
        try {
            singleScheduler = SingleSchedulerHolder.scheduler;
            Objects.requireNonNull(singleScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        // Each field is assigned only after its own check has passed.
        single = singleScheduler;
        ComputationScheduler computationScheduler;
        try {
            computationScheduler = ComputationSchedulerHolder.scheduler;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        computation = computationScheduler;
        // Reading this field makes sure its class is initialized.
        TrampolineScheduler ignored = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(IoSchedulerHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
