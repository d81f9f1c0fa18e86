/*
 * Immutable pair linking a hook to the suspending block it should install.
 */
package io.ktor.client.plugins.api;

import functions.SuspendLambda2;

public final class e {
    public final a_2 a;
    public final SuspendLambda2 b;

    public e(a_2 hook, SuspendLambda2 block) {
        this.a = hook;
        this.b = block;
    }
}
