/*
 * Creates TimeFormatter objects from an Android Context obtained through a provider. get resolves
 * the context at call time, and newInstance constructs a new formatter on each call.
 */
package com.branotra.sm.data.time;

import android.content.Context;

import dagger.internal.Provider;

public final class TimeFormatter_Factory implements Provider {
    private final Provider contextProvider;

    private TimeFormatter_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TimeFormatter_Factory create(Provider contextProvider) {
        return new TimeFormatter_Factory(contextProvider);
    }

    public static TimeFormatter newInstance(Context context) {
        return new TimeFormatter(context);
    }

    @Override
    public TimeFormatter get() {
        return newInstance((Context) contextProvider.get());
    }
}
