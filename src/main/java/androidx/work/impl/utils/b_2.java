/*
 * Wraps a work manager and a work name as a no-argument function that, on invoke, runs one of two
 * cancel operations in CancelWorkRunnable. The constructor that was used decides which one runs.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    /**
     * Set by the constructor: 0 for the (manager, name) argument order and 1 for the (name,
     * manager) order.
     */
    public final int kind;
    public final WorkManagerImpl workManager;
    public final String workName;

    public b_2(WorkManagerImpl workManagerImpl, String name) {
        this.kind = 0;
        this.workManager = workManagerImpl;
        this.workName = name;
    }

    public b_2(String name, WorkManagerImpl workManagerImpl) {
        this.kind = 1;
        this.workName = name;
        this.workManager = workManagerImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        WorkManagerImpl workManagerImpl = this.workManager;
        String name = this.workName;
        switch (i) {
            case 0:
                return CancelWorkRunnable.h(workManagerImpl, name);
            // Any kind other than 0 reaches this branch, so kind 1 calls CancelWorkRunnable.a.
            default:
                return CancelWorkRunnable.a(workManagerImpl, name);
        }
    }
}
