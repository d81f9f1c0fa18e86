package com.datadog.android.rum.tracking;

import android.content.Context;

public interface r {
    void b(Context context);

    void r(com.datadog.android.api.SdkCore core, Context context);
}
