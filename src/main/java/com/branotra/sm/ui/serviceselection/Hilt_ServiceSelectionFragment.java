/*
 * Wraps the fragment's context in a LayoutInflaterContext and fills ServiceSelectionFragment's
 * injected fields when it attaches. Both onAttach overloads create the wrapper if needed and then
 * call inject, which does its work only once. getContext and the layout inflater hand out the
 * wrapper instead of the plain host context.
 */
package com.branotra.sm.ui.serviceselection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.ui.base.BaseBindingFragment;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ServiceSelectionFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public LayoutInflaterContext componentContext;
    public boolean contextCreated;
    public boolean injected;

    public Hilt_ServiceSelectionFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper means views inflated for this fragment see the
        // wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = this.componentContext;
        // If the fragment attaches to a different activity, this check throws
        // IllegalStateException, because the wrapper from the first attach is kept and still
        // refers to the old activity.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and the flag false, this returns null. Once
        // contextCreated is true, the existing wrapper is returned even when the host context is
        // gone.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContext(context, this);
            // contextCreated is true only when FragmentGetContextFix reports the fix as disabled
            // for this context.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag means a second call, such as one from each onAttach overload, keeps the first
        // set of injected fields.
        if (!injected) {
            injected = true;
            // The generated component must implement both ServiceSelectionEntryPoint and
            // ScreenHost, or these casts throw ClassCastException. Dependencies come from its
            // router and session components.
            ServiceSelectionEntryPoint entryPoint = (ServiceSelectionEntryPoint) generatedComponent();
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) this;
            ScreenHost fragmentComponent = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = fragmentComponent.router;
            fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            fragment.companyStore = singletonComponent.companyStoreProvider.get();
            ActivityComponent activityComponent = fragmentComponent.session;
            fragment.fragmentBackStackManager =
                    activityComponent.fragmentNavigatorProvider.get();
            fragment.deepLinkDispatcher = singletonComponent.deepLinkDispatcherProvider.get();
            fragment.sharedPrefHandler = singletonComponent.preferenceStoreProvider.get();
            fragment.locationHandler = singletonComponent.createLocationManager();
            MapTypeStore mapTypeStore = singletonComponent.mapTypeStoreProvider.get();
            fragment.appSettings = singletonComponent.searchFilterStateProvider.get();
            fragment.sessionManager =
                    singletonComponent.favouritePickUpStoreManagerProvider.get();
            fragment.utilHelper = activityComponent.activityHolderProvider.get();
            fragment.marketingCloudManager =
                    singletonComponent.marketingCloudManagerProvider.get();
        }
    }
}
