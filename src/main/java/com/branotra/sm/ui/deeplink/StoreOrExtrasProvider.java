/*
 * One Function0 type serving as two lazy suppliers for the same activity: kind 0 returns its
 * ViewModelStore, and any other kind returns its default ViewModel creation extras.
 */
package com.branotra.sm.ui.deeplink;

import kotlin.jvm.functions.Function0;

public final class StoreOrExtrasProvider implements Function0 {
    public StoreOrExtrasProvider(DeepLinkActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }

    public final int kind;
    public final DeepLinkActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
