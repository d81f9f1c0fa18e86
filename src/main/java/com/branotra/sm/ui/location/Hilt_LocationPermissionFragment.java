/*
 * Ties the location permission screen to dependency injection. Whichever onAttach overload runs
 * first wraps the context in a LayoutInflaterContext and then fills the fragment's fields once,
 * from the object returned by generatedComponent. The fields come from two sources reached through
 * that object, router and session. getContext and onGetLayoutInflater then hand out the wrapper in
 * place of the host context.
 */
package com.branotra.sm.ui.location;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_LocationPermissionFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext contextWrapper;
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
            // Flipped before the providers are read, so repeated attaches keep the first set of
            // objects.
            componentInjected = true;
            LocationPermissionEntryPoint entryPoint = (LocationPermissionEntryPoint) generatedComponent();
            LocationPermissionFragment fragment = (LocationPermissionFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            // fragmentBackStackManager and companyLanguageHelper come from session; every other
            // field comes from router.
            fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            // The location tracker and the store texts come from component methods, not providers.
            fragment.locationHandler = singletonComponent.createLocationManager();
            fragment.sharedPrefHandler = singletonComponent.preferenceStoreProvider.get();
            fragment.mapStore = singletonComponent.mapTypeStoreProvider.get();
            fragment.companyLanguageHelper = activityComponent.createStoreParams();
            fragment.permissionEventHelper = singletonComponent.permissionManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag, read when the wrapper was made, disables
        // the fix.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = this.contextWrapper;
        // A fragment reattached to a different activity than its wrapper's fails here with
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // This LayoutInflaterContext is built fresh on each call and is not stored in
        // contextWrapper.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Made once; later calls keep this wrapper even if the raw context changes.
            contextWrapper = new LayoutInflaterContext(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_LocationPermissionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
