// Stand-in for Huawei HMS base (com.huawei.hms:base, not served): a failure the user can resolve through an intent.
package com.huawei.hms.common;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {
    /** Status of a failure that needs the user's action. */
    public static final int RESOLUTION_REQUIRED = 6;
    private final PendingIntent resolution;

    public ResolvableApiException(PendingIntent resolution, String message) {
        super(RESOLUTION_REQUIRED, message);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
