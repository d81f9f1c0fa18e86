/*
 * Holds one shared SingleScheduler, created when this class first initializes.
 */
package app.schedulers;

public abstract class SingleSchedulerHolder {
    public static final io.reactivex.rxjava3.internal.schedulers.SingleScheduler scheduler = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
}
