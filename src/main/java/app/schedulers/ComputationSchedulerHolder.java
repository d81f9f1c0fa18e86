/*
 * Holds one shared ComputationScheduler, created when this class first initializes.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

public abstract class ComputationSchedulerHolder {
    public static final ComputationScheduler scheduler = new ComputationScheduler();
}
