/*
 * Kotlin Function0 that returns the activity's default ViewModel factory each time it is invoked,
 * so the factory is fetched only when needed.
 */
package com.branotra.sm.ui.deeplink;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider implements Function0 {
    public FactoryProvider(DeepLinkActivity activity) {
        this.activity = activity;
    }

    public final DeepLinkActivity activity;

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
