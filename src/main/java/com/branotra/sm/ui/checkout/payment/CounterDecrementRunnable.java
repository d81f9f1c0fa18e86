/*
 * Runnable that lowers MasterPassManager's pending count when run, so it can be handed to any code
 * that needs to signal a finished operation.
 */
package com.branotra.sm.ui.checkout.payment;

public final class CounterDecrementRunnable implements Runnable {

    public final MasterPassManager manager;
    public final int index;

    public CounterDecrementRunnable(MasterPassManager manager, int index) {
        this.index = index;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Every branch, default included, calls decrementPending, so index does not change the
        // outcome.
        switch (index) {
            case 0:
                manager.decrementPending();
                break;
            case 1:
                manager.decrementPending();
                break;
            case 2:
                manager.decrementPending();
                break;
            default:
                manager.decrementPending();
                break;
        }
    }
}
