package com.datadog.android.rum.tracking;

import android.content.Context;

public interface r {
    void b(Context context);

    void r(f2.d core, Context context);
}
