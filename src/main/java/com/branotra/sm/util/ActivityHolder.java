/*
 * Wraps one AppCompatActivity and exposes that same instance through two final fields; it is a
 * LifecycleObserver with no callbacks declared.
 */
package com.branotra.sm.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

public final class ActivityHolder implements LifecycleObserver {
    public final AppCompatActivity activity;
    public final AppCompatActivity hostActivity;

    public ActivityHolder(AppCompatActivity activity) {
        this.activity = activity;
        this.hostActivity = activity;
    }
}
