package com.datadog.android.rum.tracking;

import android.view.View;

/**
 * Both methods take a view and an x, y point and return an s.
 */
public interface d extends r {
    s g(View view, float x, float y);

    s i(View view, float x, float y);
}
