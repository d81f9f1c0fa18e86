package com.branotra.sm.data.time;

import android.content.Context;

import dr.c;

public final class TimeFormatter_Factory implements c {
    private final c contextProvider;

    private TimeFormatter_Factory(c contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TimeFormatter_Factory create(c contextProvider) {
        return new TimeFormatter_Factory(contextProvider);
    }

    public static TimeFormatter newInstance(Context context) {
        return new TimeFormatter(context);
    }

    @Override
    public TimeFormatter get() {
        // A new TimeFormatter per call, built from whatever Context the provider returns at that
        // moment.
        return newInstance((Context) contextProvider.get());
    }
}
