package com.branotra.sm.ui.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.ActivityComponentImpl;
import app.FragmentComponentImpl;
import app.SingletonComponentImpl;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.ui.base.BaseBindingFragment;
import fragmentnav.FragmentNavigator;
import permission.PermissionManager;
import app.settings.PreferenceStore;

import io.reactivex.internal.observers.o;

/**
 * Base for LocationPermissionFragment. It is built on BaseBindingFragment rather than the action
 * bar variant.
 */
public abstract class Hilt_LocationPermissionFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public ar.l_2 contextWrapper;
    public boolean disableGetContextFix;
    public boolean componentInjected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Fills the injected fields from the fragment component, only once.
    @Override
    public final void inject() {
        if (!componentInjected) {
            // Marked before the eight assignments, so a failing provider is not retried.
            componentInjected = true;
            LocationPermissionEntryPoint entryPoint = (LocationPermissionEntryPoint) d();
            LocationPermissionFragment fragment = (LocationPermissionFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = (CompanyStore) singletonComponent.companyStoreProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.navigator = (FragmentNavigator) activityComponent.fragmentNavigatorProvider.get();
            // locationService and permissionLauncher come from component methods, not providers.
            // The launcher is built by the activity component.
            fragment.locationService = singletonComponent.locationService();
            fragment.preferenceStore = (PreferenceStore) singletonComponent.preferenceStoreProvider.get();
            fragment.mapTypeStore = (MapTypeStore) singletonComponent.mapTypeStoreProvider.get();
            fragment.permissionLauncher = activityComponent.permissionLauncher();
            fragment.permissionManager = (PermissionManager) singletonComponent.permissionManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Gives null while detached unless the flag is set. Otherwise it gives the wrapper, never
        // the raw host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ar.l_2 wrapper = this.contextWrapper;
        // Holds on first attach. After that, the host activity must stay the same.
        os.b_2.b(wrapper == null || ar.h_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made per call, separate from contextWrapper.
        return inflater.cloneInContext(new ar.l_2(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ar.l_2(context, this);
            disableGetContextFix = o.n(super.getContext());
        }
    }

    public Hilt_LocationPermissionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
