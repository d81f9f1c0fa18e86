/*
 * Remembers the most recently started or resumed BaseActivity through a weak reference and forces
 * a font scale of 1.0 on each created activity. The other lifecycle callbacks only null-check
 * their arguments.
 */
package com.branotra.sm.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branotra.sm.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

public final class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks{

    /**
     * Being weak, it does not keep an activity alive, but stop and destroy do not clear it, so it
     * can point at a stopped activity until that activity is collected.
     */
    public WeakReference currentActivity;

    /**
     * Returns null before any BaseActivity has started or after the referent is collected; the
     * referent is cast to AppCompatActivity.
     */
    public final AppCompatActivity getActivity() {
        WeakReference weakReference = currentActivity;

        if (weakReference != null) {
            return (AppCompatActivity) weakReference.get();
        }
        return null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        Context baseContext = activity.getBaseContext();
        Configuration configuration = baseContext.getResources().getConfiguration();
        // Resetting fontScale on the base context's resources makes sp-sized text in this activity
        // render at scale 1.0 whatever the system font size setting is.
        configuration.fontScale = 1.0f;
        baseContext.getResources().updateConfiguration(configuration, baseContext.getResources().getDisplayMetrics());
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }


    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }


    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        if (activity instanceof BaseActivity) {
            // Activities that are not a BaseActivity leave the previous reference in place.
            currentActivity = new WeakReference(activity);
        }
    }


    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }


    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        if (activity instanceof BaseActivity) {
            currentActivity = new WeakReference(activity);
        }
    }


    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
