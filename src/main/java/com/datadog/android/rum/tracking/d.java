package com.datadog.android.rum.tracking;

import android.view.View;

/**
 * Both methods take a view and an x, y point and return a ViewTarget.
 */
public interface d extends r {
    ViewTarget g(View view, float x, float y);

    ViewTarget i(View view, float x, float y);
}
